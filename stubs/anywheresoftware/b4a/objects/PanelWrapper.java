// Stand-in for the B4A runtime's PanelWrapper: a BALayout panel with absolute child placement and LoadLayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(contextOf(ba)));
		innerInitialize(ba, eventName, false);
	}
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
	public void RemoveAllViews() { getObject().removeAllViews(); }
	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper c = new ConcreteViewWrapper();
		c.setObject(getObject().getChildAt(index));
		return c;
	}
	public int getSize() { return getObject().getChildCount(); }
	public Object Get(int index) { return getObject().getChildAt(index); }
	/** Builds res/layout/<name>.xml into this panel, binds its designer views and runs its designer script. */
	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(ba, layout, getObject(), getWidth(), getHeight());
	}
}
