// Stand-in for Amir_RecyclerView's Amir_RVUtils: measures wrapped text height.
package com.aghajari.rv;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class Amir_RVUtils {
	/** Height of the text laid out at the view's width (its layout width when not yet laid out), plus padding. */
	public int GetTextHeight(TextView tv, CharSequence text) {
		ViewGroup.LayoutParams lp = tv.getLayoutParams();
		int width = tv.getWidth() > 0 ? tv.getWidth() : lp != null && lp.width > 0 ? lp.width : tv.getMeasuredWidth();
		width = Math.max(1, width - tv.getPaddingLeft() - tv.getPaddingRight());
		if (text == null)
			text = "";
		StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding()).build();
		return sl.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
	}
}
