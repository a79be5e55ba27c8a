// Stand-in for the B4A runtime's IntentWrapper: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	/** uri "" means no data. */
	public void Initialize(String action, String uri) {
		setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	/** Keeps the data already set (Intent.setType alone would clear it). */
	public void SetType(String type) {
		Intent i = getObject();
		if (i.getData() != null) i.setDataAndType(i.getData(), type);
		else i.setType(type);
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
		else if (value instanceof String) i.putExtra(name, (String) value);
		else if (value instanceof Integer) i.putExtra(name, (Integer) value);
		else if (value instanceof Long) i.putExtra(name, (Long) value);
		else if (value instanceof Boolean) i.putExtra(name, (Boolean) value);
		else if (value instanceof Double) i.putExtra(name, (Double) value);
		else if (value instanceof Float) i.putExtra(name, (Float) value);
		else if (value instanceof String[]) i.putExtra(name, (String[]) value);
		else if (value instanceof CharSequence) i.putExtra(name, (CharSequence) value);
		else if (value instanceof java.io.Serializable) i.putExtra(name, (java.io.Serializable) value);
		else i.putExtra(name, String.valueOf(value));
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}
}
