// Stand-in for the B4A runtime's LabelWrapper: a TextView wrapper with the members this app calls.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		TextView tv = new TextView(contextOf(ba));
		tv.setGravity(android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL);
		setObject(tv);
		innerInitialize(ba, eventName, false);
	}
	public String getText() { return getObject().getText().toString(); }
	public void setText(CharSequence s) { getObject().setText(s); }
	public void setTextColor(int c) { getObject().setTextColor(c); }
	public void setTextSize(float sp) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }
	public void setTypeface(Typeface t) { getObject().setTypeface(t); }
	public void setGravity(int g) { getObject().setGravity(g); }
	public void setSingleLine(boolean b) { getObject().setSingleLine(b); }
	/** "NONE", "START", "MIDDLE", "END" or "MARQUEE". */
	public void setEllipsize(String s) {
		getObject().setEllipsize(s == null || s.equalsIgnoreCase("NONE") ? null : TextUtils.TruncateAt.valueOf(s.toUpperCase(BA.cul)));
	}
}
