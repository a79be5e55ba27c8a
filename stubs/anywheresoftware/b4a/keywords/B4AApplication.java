// Stand-in for the B4A runtime's Application keyword: package name, label and icon of the running app.
package anywheresoftware.b4a.keywords;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static String getLabelName() {
		ApplicationInfo ai = BA.applicationContext.getApplicationInfo();
		return String.valueOf(BA.applicationContext.getPackageManager().getApplicationLabel(ai));
	}

	/** The application icon drawable (a BitmapDrawable for a bitmap icon). */
	public static Drawable getIcon() {
		ApplicationInfo ai = BA.applicationContext.getApplicationInfo();
		return BA.applicationContext.getPackageManager().getApplicationIcon(ai);
	}
}
