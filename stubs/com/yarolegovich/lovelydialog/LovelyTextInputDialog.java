// Stand-in for LovelyDialog's LovelyTextInputDialog: a text box with confirm and negative buttons.
package com.yarolegovich.lovelydialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public class LovelyTextInputDialog extends LovelyDialogBase<LovelyTextInputDialog> {
	public interface OnTextInputConfirmListener {
		void onTextInputConfirmed(String text);
	}

	private String initialInput = "", hint;
	private EditText input;

	public LovelyTextInputDialog(Activity activity) {
		super(activity);
	}

	public LovelyTextInputDialog setInitialInput(String text) {
		initialInput = text;
		return this;
	}

	public LovelyTextInputDialog setHint(String text) {
		hint = text;
		return this;
	}

	public LovelyTextInputDialog setNegativeButton(String text, View.OnClickListener listener) {
		// The negative listener receives the text box as its view, unlike the LovelyDialog
		// library, which passes the button that was clicked.
		return addButton(text, listener == null ? null : () -> listener.onClick(input));
	}

	public LovelyTextInputDialog setConfirmButton(String text, OnTextInputConfirmListener listener) {
		return addButton(text, listener == null ? null : () -> listener.onTextInputConfirmed(input.getText().toString()));
	}

	@Override
	View createContent() {
		input = new EditText(activity);
		input.setSingleLine(true);
		input.setText(initialInput);
		input.setHint(hint);
		input.setSelection(input.getText().length());
		return input;
	}
}
