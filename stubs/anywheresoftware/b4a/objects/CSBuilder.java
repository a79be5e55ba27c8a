// Stand-in for the B4A runtime's CSBuilder: a SpannableStringBuilder with a stack of open styles.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}
	public CSBuilder Append(CharSequence s) {
		getObject().append(s);
		return this;
	}
	private CSBuilder push(Object span) {
		open.push(new Object[] {span, getObject().length()});
		return this;
	}
	public CSBuilder Typeface(Typeface t) { return push(new TypefaceSpan(t)); }
	public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
	/** Closes the most recently opened style over the text appended since. */
	public CSBuilder Pop() {
		Object[] o = open.pop();
		getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}
	public CSBuilder PopAll() {
		while (!open.isEmpty()) Pop();
		return this;
	}
}
