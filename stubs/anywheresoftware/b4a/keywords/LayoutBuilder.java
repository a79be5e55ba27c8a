// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file into a panel, binds its designer views, runs its designer script (AutoScale).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static final String APP_PACKAGE = "valrelio.wesing.music.karaoke.video.downloader";
	private static double scaleRate = 0;
	private static int layoutWidth, layoutHeight;
	private static Context context;

	/** A designer view with its anchors (0 left/top, 1 right/bottom, 2 both) and distances to the parent's right/bottom edges. */
	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw;
		public final ViewWrapperAndAnchor parent;
		public int hanchor, vanchor, right, bottom;

		public ViewWrapperAndAnchor(ConcreteViewWrapper vw, ViewWrapperAndAnchor parent) {
			this.vw = vw;
			this.parent = parent;
		}
	}

	public static void setScaleRate(double rate) { scaleRate = rate; }

	private static DisplayMetrics metrics() {
		Context c = context != null ? context : BA.applicationContext;
		return c.getResources().getDisplayMetrics();
	}

	/** AutoScale: the screen's size in dip against the 320x480 reference, weighted by the scale rate. */
	public static double autoScale() {
		DisplayMetrics dm = metrics();
		double dev = (dm.widthPixels + dm.heightPixels) / (double) dm.density;
		return (dev / (320 + 480) - 1) * scaleRate + 1;
	}

	/** Scales every view's position, size and text size; anchors keep stretched and right/bottom-anchored views in place. Parents first. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double d = autoScale();
		if (d == 1) return;
		for (ViewWrapperAndAnchor a : views.values()) {
			ConcreteViewWrapper vw = a.vw;
			int pw = a.parent == null ? layoutWidth : a.parent.vw.getWidth();
			int ph = a.parent == null ? layoutHeight : a.parent.vw.getHeight();
			int l = vw.getLeft(), t = vw.getTop(), w = vw.getWidth(), h = vw.getHeight();
			a.right = (int) Math.round(a.right * d);
			a.bottom = (int) Math.round(a.bottom * d);
			if (a.hanchor == 2) { l = (int) Math.round(l * d); w = pw - l - a.right; }
			else if (a.hanchor == 1) { w = (int) Math.round(w * d); l = pw - a.right - w; }
			else { l = (int) Math.round(l * d); w = (int) Math.round(w * d); }
			if (a.vanchor == 2) { t = (int) Math.round(t * d); h = ph - t - a.bottom; }
			else if (a.vanchor == 1) { h = (int) Math.round(h * d); t = ph - a.bottom - h; }
			else { t = (int) Math.round(t * d); h = (int) Math.round(h * d); }
			vw.SetLayout(l, t, w, h);
			View v = vw.getObject();
			if (v instanceof TextView)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * d));
		}
	}

	/** Diagonal of the screen in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = metrics();
		return Math.hypot(dm.widthPixels / (double) dm.xdpi, dm.heightPixels / (double) dm.ydpi);
	}

	public static boolean isPortrait() {
		DisplayMetrics dm = metrics();
		return dm.heightPixels >= dm.widthPixels;
	}

	/**
	 * Inflates res/layout/<name>.xml (a merge of views placed by BALayout params; designer views carry android:tag = designer name)
	 * into target of the given size, binds each designer view to the field _<name> of the module/class behind ba, wires its events
	 * to <name>_<event>, then runs designerscripts.LS_<name>.LS_general.
	 */
	public static void loadLayout(BA ba, String name, ViewGroup target, int width, int height) throws Exception {
		String lname = name.toLowerCase(BA.cul);
		if (lname.endsWith(".bal")) lname = lname.substring(0, lname.length() - 4);
		Context ctx = target.getContext();
		// This stub reads an Android layout resource named after the file, without the .bal
		// ending. B4A loads the .bal file itself from the assets.
		int id = ctx.getResources().getIdentifier(lname, "layout", ctx.getPackageName());
		if (id == 0 && BA.applicationContext != null)
			id = ctx.getResources().getIdentifier(lname, "layout", BA.applicationContext.getPackageName());
		if (id == 0) throw new RuntimeException("Layout not found: " + name);
		BALayout root = new BALayout(ctx);
		LayoutInflater.from(ctx).inflate(id, root, true);
		resolve(root, width, height);

		// designer views, parents first
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		IdentityHashMap<View, ViewWrapperAndAnchor> byView = new IdentityHashMap<>();
		ArrayList<View> order = new ArrayList<>();
		collect(root, order);
		for (View v : order) {
			ViewWrapperAndAnchor parent = null;
			for (Object p = v.getParent(); p instanceof View && p != root; p = ((View) p).getParent())
				if ((parent = byView.get(p)) != null) break;
			ConcreteViewWrapper cw = new ConcreteViewWrapper();
			cw.setObject(v);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor(cw, parent);
			if (v.getLayoutParams() instanceof BALayout.LayoutParams) {
				BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
				a.hanchor = lp.hanchor; a.vanchor = lp.vanchor; a.right = lp.right; a.bottom = lp.bottom;
			}
			byView.put(v, a);
			views.put(((String) v.getTag()).toLowerCase(BA.cul), a);
		}
		while (root.getChildCount() > 0) {
			View c = root.getChildAt(0);
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			root.removeViewAt(0);
			target.addView(c, lp);
		}
		for (java.util.Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
			View v = e.getValue().vw.getObject();
			// Clearing the tag that held the designer name leaves every loaded view with an empty
			// Tag. B4A gives each view the Tag set in the designer.
			v.setTag("");
			bind(ba, e.getKey(), v);
		}
		runScript(ba, lname, views, width, height, ctx);
	}

	private static void collect(View v, ArrayList<View> out) {
		if (v.getTag() instanceof String) out.add(v);
		if (v instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}
	private static void collect(BALayout root, ArrayList<View> out) {
		for (int i = 0; i < root.getChildCount(); i++) collect(root.getChildAt(i), out);
	}

	/** Turns match_parent and right/bottom anchors from the file into absolute px in a parent of size pw x ph. */
	private static void resolve(ViewGroup g, int pw, int ph) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			if (!(c.getLayoutParams() instanceof BALayout.LayoutParams)) continue;
			BALayout.LayoutParams lp = (BALayout.LayoutParams) c.getLayoutParams();
			if (lp.hanchor == 2) lp.width = Math.max(0, pw - lp.left - lp.right);
			else if (lp.hanchor == 1 && lp.width >= 0) lp.left = pw - lp.right - lp.width;
			if (lp.vanchor == 2) lp.height = Math.max(0, ph - lp.top - lp.bottom);
			else if (lp.vanchor == 1 && lp.height >= 0) lp.top = ph - lp.bottom - lp.height;
			if (c instanceof BALayout) resolve((ViewGroup) c, lp.width, lp.height);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, String name, View v) throws Exception {
		Object owner = null;
		Class<?> cls = null;
		if (ba.eventsTarget != null) {
			owner = ba.eventsTarget;
			cls = owner.getClass();
		} else if (ba.className != null) {
			try { cls = Class.forName(ba.className); } catch (ClassNotFoundException e) { }
			if (cls != null && ba.activity != null && cls.isInstance(ba.activity)) owner = ba.activity;
		}
		Field f = null;
		for (Class<?> k = cls; k != null && f == null; k = k.getSuperclass())
			try { f = k.getDeclaredField("_" + name); } catch (NoSuchFieldException e) { }
		AbsObjectWrapper w;
		if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
		else w = new ConcreteViewWrapper();
		w.setObject(v);
		if (w instanceof ViewWrapper) ((ViewWrapper) w).innerInitialize(ba, name, true);
		else new ConcreteViewWrapper() {{ setObject(v); innerInitialize(ba, name, true); }};
		if (f != null) {
			f.setAccessible(true);
			if (Modifier.isStatic(f.getModifiers())) f.set(null, w);
			else if (owner != null) f.set(owner, w);
		}
	}

	private static void runScript(BA ba, String lname, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, Context ctx) throws Exception {
		String pkg = APP_PACKAGE;
		Class<?> script = null;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + lname);
		} catch (ClassNotFoundException e) {
			if (ba.className != null && ba.className.lastIndexOf('.') > 0) {
				pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
				try { script = Class.forName(pkg + ".designerscripts.LS_" + lname); } catch (ClassNotFoundException e2) { }
			}
		}
		if (script == null) return;
		// Only LS_general runs here. B4A also runs the script section of the layout variant that
		// best fits the screen.
		Method m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
		int ow = layoutWidth, oh = layoutHeight;
		Context oc = context;
		layoutWidth = width; layoutHeight = height; context = ctx;
		try {
			m.invoke(null, views, width, height, ctx.getResources().getDisplayMetrics().density);
		} catch (java.lang.reflect.InvocationTargetException e) {
			if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
			throw e;
		} finally {
			layoutWidth = ow; layoutHeight = oh; context = oc;
		}
	}
}
