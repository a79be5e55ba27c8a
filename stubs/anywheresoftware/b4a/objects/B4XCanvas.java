// Stand-in for the B4A runtime's B4XCanvas: an android Canvas over a Bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
	private Bitmap bitmap;
	private Canvas canvas;
	private B4XRect target;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static class B4XRect {
		public float Left, Top, Right, Bottom;
		public void Initialize(float left, float top, float right, float bottom) {
			Left = left; Top = top; Right = right; Bottom = bottom;
		}
		public float getTop() { return Top; }
		public float getHeight() { return Bottom - Top; }
		public float getCenterX() { return (Left + Right) / 2; }
		public float getCenterY() { return (Top + Bottom) / 2; }
	}

	/** A bitmap of the view's current size (at least 1x1) to draw on. */
	public void Initialize(B4XViewWrapper view) {
		// Drawing never reaches the view here, unlike B4A, whose canvas draws on the passed view;
		// results show only through CreateBitmap.
		int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		target = new B4XRect();
		target.Initialize(0, 0, w, h);
	}
	public B4XRect getTargetRect() { return target; }

	private void setFont(B4XViewWrapper.B4XFont font) {
		paint.setTypeface(font.typeface);
		paint.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
	}
	/** The text's bounds relative to its baseline origin (Top is negative). */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		setFont(font);
		Rect r = new Rect();
		paint.getTextBounds(text, 0, text.length(), r);
		B4XRect b = new B4XRect();
		b.Initialize(r.left, r.top, r.right, r.bottom);
		return b;
	}
	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		setFont(font);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(align);
		canvas.drawText(text, x, y, paint);
	}
	/** A copy of what was drawn so far. */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		return b;
	}
	public void Release() {
		canvas = null;
		bitmap = null;
	}
}
