// Stand-in for LovelyDialog's LovelyStandardDialog: a message with positive and negative buttons.
package com.yarolegovich.lovelydialog;

import android.app.Activity;
import android.view.View;

public class LovelyStandardDialog extends LovelyDialogBase<LovelyStandardDialog> {
	public enum ButtonLayout { HORIZONTAL, VERTICAL }

	private final ButtonLayout buttonLayout;

	public LovelyStandardDialog(Activity activity, ButtonLayout buttonLayout) {
		super(activity);
		this.buttonLayout = buttonLayout;
	}

	public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
		return button(text, listener);
	}

	public LovelyStandardDialog setNegativeButton(String text, View.OnClickListener listener) {
		return button(text, listener);
	}

	private LovelyStandardDialog button(String text, View.OnClickListener listener) {
		// The click action hands the listener the dialog's decor view, unlike the LovelyDialog
		// library, which passes the button that was clicked.
		return addButton(text, listener == null ? null : () -> listener.onClick(dialog.getWindow().getDecorView()));
	}

	@Override
	boolean verticalButtons() {
		return buttonLayout == ButtonLayout.VERTICAL;
	}
}
