// Stand-in for LovelyDialog's LovelyProgressDialog: a message with an indeterminate progress bar, shown and dismissed by the caller.
package com.yarolegovich.lovelydialog;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

public class LovelyProgressDialog extends LovelyDialogBase<LovelyProgressDialog> {
	public LovelyProgressDialog(Activity activity) {
		super(activity);
	}

	@Override
	View createContent() {
		ProgressBar bar = new ProgressBar(activity);
		bar.setIndeterminate(true);
		return bar;
	}
}
