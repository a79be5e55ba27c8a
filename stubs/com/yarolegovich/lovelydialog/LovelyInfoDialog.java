// Stand-in for LovelyDialog's LovelyInfoDialog: a message with one confirm button.
package com.yarolegovich.lovelydialog;

import android.app.Activity;

public class LovelyInfoDialog extends LovelyDialogBase<LovelyInfoDialog> {
	public LovelyInfoDialog(Activity activity) {
		super(activity);
		addButton("OK", null);
	}

	public LovelyInfoDialog setConfirmButtonText(String text) {
		buttons.get(0)[0] = text;
		return this;
	}
}
