// Stand-in for the B4A runtime's ContentResolverWrapper (with ContentValuesWrapper, UriWrapper): only the members this app calls.
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ContentResolverWrapper extends AbsObjectWrapper<ContentResolver> {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
		setObject(BA.applicationContext.getContentResolver());
	}

	/** Returns the new row's uri (uninitialized wrapper when the insert fails). */
	public UriWrapper Insert(UriWrapper uri, ContentValues values) {
		UriWrapper u = new UriWrapper();
		u.setObject(getObject().insert(uri.getObject(), values));
		return u;
	}

	public int Delete(Uri uri, String where, String[] args) {
		return getObject().delete(uri, where, args);
	}

	public int Update(Uri uri, ContentValues values, String where, String[] args) {
		return getObject().update(uri, values, where, args);
	}

	public Cursor Query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		return getObject().query(uri, projection, selection, args, sortOrder);
	}

	public static class ContentValuesWrapper extends AbsObjectWrapper<ContentValues> {
		public void Initialize() {
			setObject(new ContentValues());
		}

		public void PutString(String key, String value) {
			getObject().put(key, value);
		}

		public void PutInteger(String key, int value) {
			getObject().put(key, value);
		}

		public void PutLong(String key, long value) {
			getObject().put(key, value);
		}
	}

	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}

		@Override
		public String toString() {
			return getObjectOrNull() == null ? "null" : getObjectOrNull().toString();
		}
	}
}
