// Stand-in for the B4A runtime's BALayout: a ViewGroup placing each child at an absolute left/top/width/height (px).
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	/**
	 * Empty in this stub, so the scale is ignored; the B4A runtime's BALayout stores it as the
	 * device scale that its layouts use.
	 */
	public static void setDeviceScale(float f) { }

	public BALayout(Context context) { super(context); }
	public BALayout(Context context, AttributeSet attrs) { super(context, attrs); }

	/** Absolute position and size. The anchor fields are design-time hints read from a layout file. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;
		/** 0 = left/top, 1 = right/bottom, 2 = both (stretched); right/bottom are the distances to the parent's edges. */
		public int hanchor, vanchor, right, bottom;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
		public LayoutParams() { this(0, 0, WRAP_CONTENT, WRAP_CONTENT); }
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() { return new LayoutParams(); }
	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		if (p instanceof MarginLayoutParams) {
			MarginLayoutParams m = (MarginLayoutParams) p;
			return new LayoutParams(m.leftMargin, m.topMargin, p.width, p.height);
		}
		return new LayoutParams(0, 0, p.width, p.height);
	}
	/** From a layout file: layout_width/height, layout_marginLeft/Top/Right/Bottom and layout_gravity (right/bottom anchors). */
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		MarginLayoutParams m = new MarginLayoutParams(getContext(), attrs);
		TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
		int g = a.getInt(0, 0);
		a.recycle();
		LayoutParams lp = new LayoutParams(m.leftMargin, m.topMargin, m.width, m.height);
		lp.right = m.rightMargin;
		lp.bottom = m.bottomMargin;
		lp.hanchor = m.width == LayoutParams.MATCH_PARENT ? 2 : (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? 1 : 0;
		lp.vanchor = m.height == LayoutParams.MATCH_PARENT ? 2 : (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? 1 : 0;
		return lp;
	}

	private static int spec(int size, int parent) {
		if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(Math.max(0, parent), MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(Math.max(0, parent), parent > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wm = MeasureSpec.getMode(widthMeasureSpec), hm = MeasureSpec.getMode(heightMeasureSpec);
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		int maxR = 0, maxB = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			ViewGroup.LayoutParams p = c.getLayoutParams();
			int l = 0, t = 0;
			if (p instanceof LayoutParams) { l = ((LayoutParams) p).left; t = ((LayoutParams) p).top; }
			c.measure(spec(p.width, wm == MeasureSpec.UNSPECIFIED ? 0 : w - l), spec(p.height, hm == MeasureSpec.UNSPECIFIED ? 0 : h - t));
			maxR = Math.max(maxR, l + c.getMeasuredWidth());
			maxB = Math.max(maxB, t + c.getMeasuredHeight());
		}
		setMeasuredDimension(wm == MeasureSpec.EXACTLY ? w : wm == MeasureSpec.AT_MOST ? Math.min(w, maxR) : maxR,
				hm == MeasureSpec.EXACTLY ? h : hm == MeasureSpec.AT_MOST ? Math.min(h, maxB) : maxB);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE) continue;
			ViewGroup.LayoutParams p = c.getLayoutParams();
			int x = 0, y = 0;
			if (p instanceof LayoutParams) { x = ((LayoutParams) p).left; y = ((LayoutParams) p).top; }
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
		}
	}

	@Override
	public boolean shouldDelayChildPressedState() { return false; }
}
