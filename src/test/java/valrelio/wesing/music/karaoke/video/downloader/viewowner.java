/*
 * Each instance gets its own BA whose events target is the instance. Raised events reach these
 * methods by their name without the leading underscore, lowercased (for example bar_textchanged),
 * and each appends one line to got for a test to compare. The sub table is built by reflection
 * only once and is then shared by all later instances through the static field.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

/** Test-only B4A-style class module: owns the custom views' "bar" events and records each one it gets. */
public class viewowner extends B4AClass.ImplB4AClass {
	private static HashMap<String, java.lang.reflect.Method> htSubs;
	public final ArrayList<String> got = new ArrayList<>();

	public String _initialize(BA _ba) {
		// On the first call htSubs is still null, so loadHtSubs creates the BA's own map, which is
		// then kept for later instances.
		ba = new BA(_ba, this, htSubs, getClass().getName());
		if (htSubs == null) {
			ba.loadHtSubs(getClass());
			htSubs = ba.htSubs;
		}
		return "";
	}
	/**
	 * For old "a" and new "ab" this records "TextChanged a>ab"; a raised event must carry exactly
	 * two arguments, or BA skips the call with a warning.
	 */
	public String _bar_textchanged(String old, String now) { got.add("TextChanged " + old + ">" + now); return ""; }
	public String _bar_focuschanged(boolean focus) { got.add("FocusChanged " + focus); return ""; }
	public String _bar_enterpressed() { got.add("EnterPressed"); return ""; }
	public String _bar_clickedicon() { got.add("ClickedIcon"); return ""; }
	public String _bar_backpage() { got.add("BackPage"); return ""; }
	public String _bar_refreshpage() { got.add("RefreshPage"); return ""; }
	public String _bar_gopage() { got.add("GoPage"); return ""; }
}
