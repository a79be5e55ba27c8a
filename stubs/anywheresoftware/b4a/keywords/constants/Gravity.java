// Stand-in for the B4A runtime's Gravity keyword: Android's gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int TOP = android.view.Gravity.TOP, LEFT = android.view.Gravity.LEFT, FILL = android.view.Gravity.FILL;
}
