// Stand-in for the B4A runtime's ViewWrapper: base of the view wrappers; position and size live in the view's layout params.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** The activity of this BA (or of its module) if there is one, else the BA's context. */
	public static Context contextOf(BA ba) {
		Context a = ba.currentActivity();
		return a != null ? a : ba.context;
	}

	public static boolean hasSub(BA ba, String sub) {
		return ba.subExists(sub) || ba.processBA != null && ba.processBA.subExists(sub);
	}

	/** Stores the BA and the lower-case event prefix and wires the events whose subs exist. */
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
		final String ev = this.eventName;
		View v = getObject();
		if (ev.length() == 0) return;
		if (hasSub(ba, ev + "_click"))
			v.setOnClickListener(view -> ba.raiseEventFromUI(view, ev + "_click"));
		if (hasSub(ba, ev + "_longclick"))
			v.setOnLongClickListener(view -> { ba.raiseEventFromUI(view, ev + "_longclick"); return true; });
	}

	// ---- layout-param helpers shared with B4XViewWrapper and LayoutBuilder
	public static int lpLeft(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : v.getLeft();
	}
	public static int lpTop(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : v.getTop();
	}
	public static int lpWidth(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p != null && p.width >= 0 ? p.width : v.getWidth();
	}
	public static int lpHeight(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p != null && p.height >= 0 ? p.height : v.getHeight();
	}
	/** mask bits: 1 left, 2 top, 4 width, 8 height. */
	public static void place(View v, int l, int t, int w, int h, int mask) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null) p = new BALayout.LayoutParams(0, 0, v.getWidth() > 0 ? v.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
				v.getHeight() > 0 ? v.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
		if (p instanceof BALayout.LayoutParams) {
			BALayout.LayoutParams b = (BALayout.LayoutParams) p;
			if ((mask & 1) != 0) b.left = l;
			if ((mask & 2) != 0) b.top = t;
		}
		if ((mask & 4) != 0) p.width = w;
		if ((mask & 8) != 0) p.height = h;
		v.setLayoutParams(p);
	}

	public int getLeft() { return lpLeft(getObject()); }
	public int getTop() { return lpTop(getObject()); }
	public int getWidth() { return lpWidth(getObject()); }
	public int getHeight() { return lpHeight(getObject()); }
	public void setLeft(int v) { place(getObject(), v, 0, 0, 0, 1); }
	public void setTop(int v) { place(getObject(), 0, v, 0, 0, 2); }
	public void setWidth(int v) { place(getObject(), 0, 0, v, 0, 4); }
	public void setHeight(int v) { place(getObject(), 0, 0, 0, v, 8); }
	public void SetLayout(int left, int top, int width, int height) { place(getObject(), left, top, width, height, 15); }
	/** The final layout is applied at once; getters read it right away. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) { SetLayout(left, top, width, height); }

	public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof android.graphics.drawable.GradientDrawable) ((android.graphics.drawable.GradientDrawable) d.mutate()).setColor(color);
		else getObject().setBackgroundColor(color);
	}
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public void setElevation(float e) { getObject().setElevation(e); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
	public static void sendToBack(View v) {
		if (!(v.getParent() instanceof ViewGroup)) return;
		ViewGroup g = (ViewGroup) v.getParent();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		g.removeView(v);
		g.addView(v, 0, p);
	}
}
