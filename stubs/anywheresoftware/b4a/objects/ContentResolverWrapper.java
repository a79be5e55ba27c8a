// Stand-in for the B4A runtime's ContentResolverWrapper (with ContentValuesWrapper, UriWrapper): only the members this app calls.
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.content.ContentValues;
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

	public static class ContentValuesWrapper extends AbsObjectWrapper<ContentValues> {
		public void Initialize() {
			setObject(new ContentValues());
		}

		public void PutString(String key, String value) {
			getObject().put(key, value);
		}
	}

	public static class UriWrapper extends AbsObjectWrapper<Uri> {
	}
}
