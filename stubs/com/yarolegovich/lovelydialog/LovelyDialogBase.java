// Stand-in shared by the LovelyDialog stand-ins: an AlertDialog with a coloured icon bar, title, message, content and buttons.
package com.yarolegovich.lovelydialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
abstract class LovelyDialogBase<T extends LovelyDialogBase<T>> {
	final Activity activity;
	private int topColor = Color.GRAY, topTitleColor = Color.WHITE, titleGravity = Gravity.START, messageGravity = Gravity.START;
	private Integer iconTint;
	private Bitmap icon;
	private String topTitle, title, message;
	private boolean cancelable = true;
	final java.util.List<Object[]> buttons = new java.util.ArrayList<>(); // {text, Runnable or null}
	Dialog dialog;

	LovelyDialogBase(Activity activity) {
		this.activity = activity;
	}

	public T setTopColor(int color) { topColor = color; return (T) this; }
	public T setTopTitle(String text) { topTitle = text; return (T) this; }
	public T setTopTitleColor(int color) { topTitleColor = color; return (T) this; }
	public T setIcon(Bitmap bitmap) { icon = bitmap; return (T) this; }
	public T setIconTintColor(int color) { iconTint = color; return (T) this; }
	public T setTitle(String text) { title = text; return (T) this; }
	public T setTitleGravity(int gravity) { titleGravity = gravity; return (T) this; }
	public T setMessage(String text) { message = text; return (T) this; }
	public T setMessageGravity(int gravity) { messageGravity = gravity; return (T) this; }
	public T setCancelable(Boolean value) {
		// A null argument counts as cancelable here; the library's setter takes a plain boolean.
		cancelable = value == null || value;
		if (dialog != null)
			dialog.setCancelable(cancelable);
		return (T) this;
	}

	/** Adds a button; its action runs on a click, then the dialog closes (a null action only closes it). */
	T addButton(String text, Runnable action) {
		buttons.add(new Object[] { text, action });
		return (T) this;
	}

	/** The view between the message and the buttons, or null. */
	View createContent() {
		return null;
	}

	boolean verticalButtons() {
		return false;
	}

	int dp(int v) {
		return Math.round(v * activity.getResources().getDisplayMetrics().density);
	}

	/** Builds the dialog and shows it. */
	public Dialog show() {
		// While the dialog is up, a second call returns it unchanged; otherwise each call builds a
		// new dialog from the current settings, unlike the library, which creates its single
		// dialog in the constructor and shows that same one every time.
		if (dialog != null && dialog.isShowing())
			return dialog;
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout top = new LinearLayout(activity);
		top.setOrientation(LinearLayout.VERTICAL);
		top.setGravity(Gravity.CENTER);
		top.setBackgroundColor(topColor);
		top.setPadding(dp(16), dp(16), dp(16), dp(16));
		if (icon != null) {
			ImageView iv = new ImageView(activity);
			iv.setImageBitmap(icon);
			if (iconTint != null)
				iv.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
			top.addView(iv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		if (topTitle != null)
			top.addView(text(topTitle, topTitleColor, 18, Gravity.CENTER));
		root.addView(top, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout body = new LinearLayout(activity);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setPadding(dp(20), dp(12), dp(20), dp(8));
		if (title != null && !title.isEmpty())
			body.addView(text(title, Color.rgb(33, 33, 33), 18, titleGravity));
		if (message != null && !message.isEmpty())
			body.addView(text(message, Color.rgb(97, 97, 97), 15, messageGravity));
		View content = createContent();
		if (content != null)
			body.addView(content);
		root.addView(body);
		if (!buttons.isEmpty()) {
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(verticalButtons() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.END);
			for (Object[] b : buttons) {
				Button btn = new Button(activity);
				btn.setText((String) b[0]);
				btn.setTextColor(topColor);
				btn.setBackgroundColor(Color.TRANSPARENT);
				final Runnable action = (Runnable) b[1];
				btn.setOnClickListener(v -> {
					if (action != null)
						action.run();
					dismiss();
				});
				row.addView(btn);
			}
			root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		dialog = new AlertDialog.Builder(activity).setView(root).setCancelable(cancelable).create();
		dialog.show();
		return dialog;
	}

	/** Closes the dialog if it is showing. */
	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	private TextView text(String s, int color, int sizeSp, int gravity) {
		TextView tv = new TextView(activity);
		tv.setText(s);
		tv.setTextColor(color);
		tv.setTextSize(sizeSp);
		tv.setGravity(gravity);
		tv.setPadding(0, dp(4), 0, dp(4));
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return tv;
	}
}
