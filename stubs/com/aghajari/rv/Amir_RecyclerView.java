// Stand-in for the Amir_RecyclerView library view: a wrapper over androidx RecyclerView (grid layout only).
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Amir_RecyclerView extends AbsObjectWrapper<RecyclerView> {
	/** Layout type of a grid (GridView) recycler; the item subs size their cards by it. */
	public static final int LAYOUT_GRID = 2;
	private int layoutType;

	public Builder Initializer(BA ba, String eventName) {
		return new Builder(ba);
	}

	public class Builder {
		private final BA ba;
		private int spanCount = 1;

		Builder(BA ba) {
			this.ba = ba;
		}

		/** A vertical grid with the given number of columns. */
		public Builder GridView(int spanCount) {
			this.spanCount = Math.max(1, spanCount);
			return this;
		}

		public Amir_RecyclerView Build() {
			RecyclerView rv = new RecyclerView(anywheresoftware.b4a.objects.ViewWrapper.contextOf(ba));
			rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
			layoutType = LAYOUT_GRID;
			setObject(rv);
			return Amir_RecyclerView.this;
		}
	}

	public int getLayoutType() {
		return layoutType;
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/** Removes the recycler from its parent. */
	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		getObject().setAdapter(adapter);
	}

	/** The adapter as an Amir_RVAdapter wrapper. */
	public Amir_RVAdapter getAdapter2() {
		RecyclerView.Adapter<?> a = getObject().getAdapter();
		if (a instanceof Amir_RVAdapter.Adapter)
			return ((Amir_RVAdapter.Adapter) a).owner;
		Amir_RVAdapter w = new Amir_RVAdapter();
		w.setObject(a);
		return w;
	}
}
