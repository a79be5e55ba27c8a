// Stand-in for LovelyDialog's LovelyChoiceDialog: a list of items; a tap reports the item and closes the dialog.
package com.yarolegovich.lovelydialog;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class LovelyChoiceDialog extends LovelyDialogBase<LovelyChoiceDialog> {
	public interface OnItemSelectedListener<T> {
		void onItemSelected(int position, T item);
	}

	private String[] items = new String[0];
	private OnItemSelectedListener<String> listener;

	public LovelyChoiceDialog(Activity activity) {
		super(activity);
	}

	public LovelyChoiceDialog setItems(String[] items, OnItemSelectedListener<String> listener) {
		this.items = items;
		this.listener = listener;
		return this;
	}

	@Override
	View createContent() {
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
		list.setOnItemClickListener((parent, view, position, id) -> {
			if (listener != null)
				listener.onItemSelected(position, items[position]);
			dismiss();
		});
		return list;
	}
}
