// Stand-in for the xCustomListView class (b4a.example3.customlistview): items stacked vertically in a ScrollView's inner panel.
package b4a.example3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class customlistview {
	/** One list item: its panel and its offset from the top of the content. */
	public static class _clvitem {
		public B4XViewWrapper Panel;
		public int Offset;
	}

	/** The ScrollView and its inner panel, whose height is the scrollable content height. */
	public static class ScrollViewWrapper {
		ScrollView scroll;
		BALayout inner;

		public int getScrollViewContentHeight() {
			return Math.max(0, inner.getLayoutParams().height);
		}

		public void setScrollViewContentHeight(int height) {
			ViewGroup.LayoutParams lp = inner.getLayoutParams();
			lp.height = height;
			inner.setLayoutParams(lp);
		}
	}

	public final ScrollViewWrapper _sv = new ScrollViewWrapper();
	private final ArrayList<_clvitem> items = new ArrayList<>();
	private FrameLayout base;
	private int dividerSize;

	/**
	 * Callback and event name are ignored, so no list events are raised here, unlike
	 * xCustomListView.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		Context ctx = ViewWrapper.contextOf(ba);
		base = new FrameLayout(ctx);
		_sv.scroll = new ScrollView(ctx);
		_sv.inner = new BALayout(ctx) {
			@Override
			protected void onMeasure(int widthSpec, int heightSpec) {
				// The content height is the one set on the panel, not the measured children (the ScrollView measures unbounded).
				super.onMeasure(widthSpec, heightSpec);
				setMeasuredDimension(getMeasuredWidth(), Math.max(0, getLayoutParams().height));
			}
		};
		_sv.scroll.addView(_sv.inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		base.addView(_sv.scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dividerSize = Common.DipToCurrent(2);
		return "";
	}

	public B4XViewWrapper _asview() {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
	}

	public int _getsize() {
		return items.size();
	}

	public _clvitem _getrawlistitem(int index) {
		return items.get(index);
	}

	public int _getdividersize() {
		return dividerSize;
	}

	/** Appends the panel under the last item, as wide as the list, and grows the content by its height plus a divider. */
	public String _add(B4XViewWrapper panel, Object value) {
		View v = (View) panel.getObject();
		int width = ViewWrapper.lpWidth(base) > 0 ? ViewWrapper.lpWidth(base) : panel.getWidth();
		int height = Math.max(0, panel.getHeight());
		_clvitem item = new _clvitem();
		item.Panel = panel;
		item.Offset = _sv.getScrollViewContentHeight();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
		_sv.inner.addView(v, new BALayout.LayoutParams(0, item.Offset, width, height));
		items.add(item);
		_sv.setScrollViewContentHeight(item.Offset + height + dividerSize);
		return "";
	}
}
