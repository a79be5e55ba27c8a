// Stand-in for the B4A runtime's ActivityWrapper: wraps the activity's BALayout content view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String name) {
		BALayout root = ba.vg;
		ViewGroup content = root != null ? null : ba.activity.findViewById(android.R.id.content);
		if (content != null)
			for (int i = 0; i < content.getChildCount() && root == null; i++)
				if (content.getChildAt(i) instanceof BALayout) root = (BALayout) content.getChildAt(i);
		if (root == null) {
			root = new BALayout(ba.activity);
			ba.activity.setContentView(root);
		}
		setObject(root);
		innerInitialize(ba, name, false);
	}

	public void reinitializeForShell(BA ba, String name) { }

	/**
	 * Returns nothing in this stub, whereas B4A's Activity.LoadLayout returns the layout's
	 * LayoutValues.
	 */
	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(ba, layout, getObject(), getWidth(), getHeight());
	}
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
	public void setColor(int color) { getObject().setBackgroundColor(color); }
	public void Finish() { ba.activity.finish(); }
}
