// Stand-in for the B4A runtime's B4XViewWrapper (XUI view), with nested XUI, B4XFont and B4XBitmapWrapper: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() { return (View) getObject(); }
	private TextView tv() { return (TextView) getObject(); }

	public void AddView(View v, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
	}
	public B4XViewWrapper GetView(int index) {
		B4XViewWrapper b = new B4XViewWrapper();
		b.setObject(((ViewGroup) getObject()).getChildAt(index));
		return b;
	}

	public int getLeft() { return ViewWrapper.lpLeft(view()); }
	public int getTop() { return ViewWrapper.lpTop(view()); }
	public int getWidth() { return ViewWrapper.lpWidth(view()); }
	public int getHeight() { return ViewWrapper.lpHeight(view()); }
	/** The final layout is applied at once (getters read it right away). */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration is ignored in this stub. B4XView.SetLayoutAnimated moves the view to the
		// new layout over that time.
		ViewWrapper.place(view(), left, top, width, height, 15);
	}
	/** Shows (fading in over the duration) or hides the view; getVisible reflects the new state at once. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		View v = view();
		v.animate().cancel();
		if (visible) {
			if (v.getVisibility() != View.VISIBLE && duration > 0) {
				v.setAlpha(0f);
				v.setVisibility(View.VISIBLE);
				v.animate().alpha(1f).setDuration(duration).start();
			} else {
				v.setAlpha(1f);
				v.setVisibility(View.VISIBLE);
			}
		} else {
			// Hiding is immediate here, with no fade-out. B4X fades the view out over the duration
			// as well.
			v.setVisibility(View.INVISIBLE);
			v.setAlpha(1f);
		}
	}
	public boolean getVisible() { return view().getVisibility() == View.VISIBLE; }
	public void setVisible(boolean b) { view().setVisibility(b ? View.VISIBLE : View.INVISIBLE); }

	/**
	 * The duration is ignored and the size changes at once. B4X animates the text size over it.
	 */
	public void SetTextSizeAnimated(int duration, float size) { setTextSize(size); }
	public float getTextSize() { return tv().getTextSize() / tv().getResources().getDisplayMetrics().scaledDensity; }
	public void setTextSize(float sp) { tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }
	public String getText() { return tv().getText().toString(); }
	public void setText(CharSequence s) { tv().setText(s); }
	public void setTextColor(int c) { tv().setTextColor(c); }
	public void setFont(B4XFont f) {
		tv().setTypeface(f.typeface);
		tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, f.size);
	}
	/** vertical: TOP / CENTER / BOTTOM; horizontal: LEFT / CENTER / RIGHT. */
	public void SetTextAlignment(String vertical, String horizontal) {
		int g;
		switch (vertical.toUpperCase(BA.cul)) {
			case "TOP": g = Gravity.TOP; break;
			case "BOTTOM": g = Gravity.BOTTOM; break;
			default: g = Gravity.CENTER_VERTICAL;
		}
		switch (horizontal.toUpperCase(BA.cul)) {
			case "LEFT": g |= Gravity.LEFT; break;
			case "RIGHT": g |= Gravity.RIGHT; break;
			default: g |= Gravity.CENTER_HORIZONTAL;
		}
		tv().setGravity(g);
	}

	/** A rounded rectangle background filled with color, with a border of the given width and colour. */
	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(color);
		gd.setStroke(borderWidth, borderColor);
		gd.setCornerRadius(cornerRadius);
		view().setBackground(gd);
	}
	public void setColor(int color) {
		Drawable d = view().getBackground();
		if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(color);
		else view().setBackgroundColor(color);
	}
	public void SetBitmap(Bitmap b) {
		if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(b);
		else view().setBackground(new BitmapDrawable(view().getResources(), b));
	}
	public void BringToFront() {
		view().bringToFront();
		if (view().getParent() instanceof View) ((View) view().getParent()).invalidate();
	}
	public void SendToBack() { ViewWrapper.sendToBack(view()); }
	public Object getTag() { return view().getTag(); }
	public void setTag(Object o) { view().setTag(o); }

	public static class B4XFont {
		public Typeface typeface;
		public float size;
		public B4XFont() { this(Typeface.DEFAULT, 14); }
		public B4XFont(Typeface t, float size) { this.typeface = t; this.size = size; }
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper b = new B4XViewWrapper();
			b.setObject(p.getObject());
			return b;
		}
		public B4XFont CreateFont(Typeface t, float size) { return new B4XFont(t, size); }
		public B4XFont CreateFontAwesome(float size) { return new B4XFont(TypefaceWrapper.getFONTAWESOME(), size); }
		public B4XFont CreateMaterialIcons(float size) { return new B4XFont(TypefaceWrapper.getMATERIALICONS(), size); }
		/** The designer's colour: an int, or a wrapper of one. */
		public int PaintOrColorToColor(Object o) {
			if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObject();
			return ((Number) o).intValue();
		}
		/** True when target (a class instance or a module class) has the sub with that number of parameters. */
		public boolean SubExists(BA ba, Object target, String sub, int argCount) {
			if (target == null) return false;
			Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
			String name = "_" + sub.toLowerCase(BA.cul);
			for (Class<?> k = cls; k != null && k != Object.class; k = k.getSuperclass())
				for (Method m : k.getDeclaredMethods())
					if (m.getName().equals(name) && m.getParameterTypes().length == argCount) return true;
			return false;
		}
		public boolean getIsB4J() { return false; }
	}
}
