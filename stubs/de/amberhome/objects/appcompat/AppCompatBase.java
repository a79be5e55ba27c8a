// Stand-in for the AppCompat library's AppCompatBase: only the member this app calls.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The value of a theme attribute (e.g. "colorPrimary") in the context's theme; app attribute first, then android's. */
	public int GetThemeAttribute(BA ba, String attribute) {
		Context ctx = ba.context != null ? ba.context : BA.applicationContext;
		int id = ctx.getResources().getIdentifier(attribute, "attr", ctx.getPackageName());
		TypedValue tv = new TypedValue();
		if (id == 0 || !ctx.getTheme().resolveAttribute(id, tv, true)) {
			id = ctx.getResources().getIdentifier(attribute, "attr", "android");
			if (id == 0 || !ctx.getTheme().resolveAttribute(id, tv, true))
				throw new RuntimeException("Theme attribute not found: " + attribute);
		}
		return tv.data;
	}
}
