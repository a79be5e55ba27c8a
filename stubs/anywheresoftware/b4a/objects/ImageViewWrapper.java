// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView wrapper with the members this app calls.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		ImageView iv = new ImageView(contextOf(ba));
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		setObject(iv);
		innerInitialize(ba, eventName, false);
	}
	/** Gravity.FILL stretches the image over the view; CENTER keeps its size; other values fit it inside. */
	public void setGravity(int g) {
		ImageView iv = getObject();
		if (g == Gravity.FILL) iv.setScaleType(ImageView.ScaleType.FIT_XY);
		else if (g == Gravity.CENTER) iv.setScaleType(ImageView.ScaleType.CENTER);
		else iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
}
