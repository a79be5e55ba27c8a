// Stand-in for the Amir_RecyclerView library's adapter: item count, creation and binding come from the app's event subs.
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
	/**
	 * Subs raised: <event>_getitemcount() → int, <event>_oncreateviewholder(PanelWrapper, int viewType) and
	 * <event>_onbindviewholder(PanelWrapper, int position). Every item has the given view type.
	 */
	public void Initialize(BA ba, String eventName, int viewType) {
		setObject(new Adapter(this, ba, eventName.toLowerCase(BA.cul), viewType));
	}

	public void NotifyDataSetChanged() {
		getObject().notifyDataSetChanged();
	}

	static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel = new PanelWrapper();
		int baseHeight, bottomMargin;

		Holder(BALayout layout) {
			super(layout);
			panel.setObject(layout);
		}
	}

	static class Adapter extends RecyclerView.Adapter<Holder> {
		final Amir_RVAdapter owner;
		private final BA ba;
		private final String event;
		private final int viewType;

		Adapter(Amir_RVAdapter owner, BA ba, String event, int viewType) {
			this.owner = owner;
			this.ba = ba;
			this.event = event;
			this.viewType = viewType;
		}

		@Override
		public int getItemCount() {
			Object n = ba.raiseEvent2(owner, true, event + "_getitemcount", false);
			return n instanceof Number ? ((Number) n).intValue() : 0;
		}

		@Override
		public int getItemViewType(int position) {
			return viewType;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int type) {
			RecyclerView rv = (RecyclerView) parent;
			int width = rv.getWidth() > 0 ? rv.getWidth() : rv.getMeasuredWidth() > 0 ? rv.getMeasuredWidth() : ViewWrapper.lpWidth(rv);
			width = Math.max(0, width - rv.getPaddingLeft() - rv.getPaddingRight());
			RecyclerView.LayoutManager lm = rv.getLayoutManager();
			if (lm instanceof GridLayoutManager)
				width /= ((GridLayoutManager) lm).getSpanCount();
			BALayout layout = new BALayout(parent.getContext());
			RecyclerView.LayoutParams lp = lm != null ? lm.generateDefaultLayoutParams() : new RecyclerView.LayoutParams(0, 0);
			lp.width = width;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layout.setLayoutParams(lp);
			Holder h = new Holder(layout);
			ba.raiseEvent2(owner, true, event + "_oncreateviewholder", false, h.panel, type);
			// The height the create sub gave, and the gap it left under its lowest child, are kept when binding.
			h.baseHeight = layout.getLayoutParams().height;
			h.bottomMargin = Math.max(0, h.baseHeight - childrenBottom(layout));
			return h;
		}

		@Override
		public void onBindViewHolder(Holder h, int position) {
			ba.raiseEvent2(owner, true, event + "_onbindviewholder", false, h.panel, position);
			// Children that grew while binding enlarge the cell, so the whole card shows.
			if (h.baseHeight >= 0) {
				View v = h.itemView;
				ViewGroup.LayoutParams lp = v.getLayoutParams();
				int height = Math.max(h.baseHeight, childrenBottom((ViewGroup) v) + h.bottomMargin);
				if (lp.height != height) {
					lp.height = height;
					v.setLayoutParams(lp);
				}
			}
		}

		private static int childrenBottom(ViewGroup g) {
			int b = 0;
			for (int i = 0; i < g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				if (c.getVisibility() != View.GONE)
					b = Math.max(b, ViewWrapper.lpTop(c) + Math.max(0, ViewWrapper.lpHeight(c)));
			}
			return b;
		}
	}
}
