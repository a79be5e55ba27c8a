// Stand-in for the B4A runtime's TabStripViewPager: a tab strip (one TextView per tab) over an androidx ViewPager.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<TabStripViewPager.TabStripView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().ba = ba;
		getObject().eventName = this.eventName;
	}

	/** Adds a page built from the layout, with a tab showing the title. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		TabStripView v = getObject();
		BALayout page = new BALayout(v.getContext());
		int w = getWidth(), h = getHeight() - v.stripHeight;
		page.setLayoutParams(new BALayout.LayoutParams(0, 0, w, h));
		LayoutBuilder.loadLayout(v.ba, layout, page, w, h);
		v.addPage(page, title);
	}

	/** The pager clamps a page past the last one to the last page. */
	public void ScrollTo(int index, boolean smooth) { getObject().pager.setCurrentItem(index, smooth); }
	public int getCurrentPage() { return getObject().pager.getCurrentItem(); }

	/** The strip: a horizontal scroll view holding tabsContainer, one TextView per tab. */
	public static class TabStrip extends HorizontalScrollView {
		public final LinearLayout tabsContainer;
		public TabStrip(Context c) {
			super(c);
			setHorizontalScrollBarEnabled(false);
			setFillViewport(true);
			tabsContainer = new LinearLayout(c);
			tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
			addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public static class TabStripView extends LinearLayout {
		public final TabStrip tabStrip;
		public final ViewPager pager;
		final int stripHeight;
		BA ba;
		String eventName = "";
		final ArrayList<View> pages = new ArrayList<>();

		public TabStripView(Context c, AttributeSet attrs) {
			super(c, attrs);
			setOrientation(VERTICAL);
			stripHeight = (int) (48 * c.getResources().getDisplayMetrics().density);
			tabStrip = new TabStrip(c);
			addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stripHeight));
			pager = new ViewPager(c);
			pager.setId(View.generateViewId());
			addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
			pager.setAdapter(new PagerAdapter() {
				public int getCount() { return pages.size(); }
				public boolean isViewFromObject(View view, Object o) { return view == o; }
				public Object instantiateItem(ViewGroup container, int position) {
					View p = pages.get(position);
					if (p.getParent() instanceof ViewGroup) ((ViewGroup) p.getParent()).removeView(p);
					container.addView(p);
					return p;
				}
				public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
			});
			pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					markSelected(position);
					if (ba != null && eventName.length() > 0)
						ba.raiseEventFromUI(TabStripView.this, eventName + "_pageselected", position);
				}
			});
		}

		void addPage(View page, CharSequence title) {
			final int index = pages.size();
			pages.add(page);
			TextView tab = new TextView(getContext());
			tab.setText(title);
			tab.setGravity(Gravity.CENTER);
			tab.setTextColor(Color.WHITE);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			int pad = (int) (16 * getResources().getDisplayMetrics().density);
			tab.setPadding(pad, 0, pad, 0);
			tab.setOnClickListener(v -> pager.setCurrentItem(index, true));
			tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			pager.getAdapter().notifyDataSetChanged();
			markSelected(pager.getCurrentItem());
		}

		void markSelected(int position) {
			for (int i = 0; i < tabStrip.tabsContainer.getChildCount(); i++)
				tabStrip.tabsContainer.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
		}
	}
}
