// Stand-in for the XUI Views B4XImageView class: an ImageView filling a base panel, with resize mode, background and rounding.
package valrelio.wesing.music.karaoke.video.downloader;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview {
	private ViewGroup base;
	private ImageView iv;

	/**
	 * The callback and event name are ignored here, while B4XImageView stores them.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		return "";
	}

	/** Props: Round (Boolean), ResizeMode (FIT, FILL, FILL_NO_DISTORTIONS, NONE; others fit), BackgroundColor, CornersRadius (dip). */
	public String _designercreateview(Object baseView, LabelWrapper lbl, Map props) {
		base = (ViewGroup) baseView;
		iv = new ImageView(base.getContext());
		base.addView(iv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		String mode = BA.ObjectToString(props.GetDefault("ResizeMode", "FIT")).toUpperCase(BA.cul);
		iv.setScaleType(mode.equals("FILL") ? ImageView.ScaleType.FIT_XY
				: mode.equals("FILL_NO_DISTORTIONS") ? ImageView.ScaleType.CENTER_CROP
				: mode.equals("NONE") ? ImageView.ScaleType.CENTER
				: ImageView.ScaleType.FIT_CENTER);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor((int) BA.ObjectToNumber(props.GetDefault("BackgroundColor", 0)));
		if (BA.ObjectToBoolean(props.GetDefault("Round", false)))
			bg.setShape(GradientDrawable.OVAL);
		else
			bg.setCornerRadius(Common.DipToCurrent((int) BA.ObjectToNumber(props.GetDefault("CornersRadius", 0))));
		base.setBackground(bg);
		// The image is clipped to the rounded or oval background.
		base.setClipToOutline(true);
		return "";
	}
}
