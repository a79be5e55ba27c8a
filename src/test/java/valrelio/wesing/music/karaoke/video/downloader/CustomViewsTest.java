/*
 * Checks the clipboard helper and three designer-built custom views on a launched download screen
 * under Robolectric. Each view is built as the designer builds it: `_initialize` with the
 * activity's BA and a shared `viewowner`, then `_designercreateview` with a new base panel from
 * `base()`, the shared label and a props Map from `props`. Interaction goes through real Android
 * calls such as focus changes, `setText` and `performClick`, each followed by `run.settle()` so
 * queued events run before the assertions. Events the views raise are checked as strings in
 * `owner.got`.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The clipboard class and the three custom views, built as the designer builds them on the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
	/**
	 * Launching in the field initializer means the download activity is up before the next field
	 * reads `mostCurrent`, because field initializers run in order.
	 */
	AppRun run = new AppRun().launch();
	BA ba = acitivy_download.mostCurrent.activityBA;
	viewowner owner = new viewowner();
	LabelWrapper lbl = new LabelWrapper();
	/**
	 * 40 dip in pixels at the test density; the layout assertions count the icon slots in units of
	 * this.
	 */
	int dip40 = anywheresoftware.b4a.keywords.Common.DipToCurrent(40);

	/** A 400x60 base panel on the screen, the designer's label and the props Map (no CornerRadius or BorderWidth). */
	Map props(boolean password) {
		// Owner and label are initialized again on every call, so a second view built in the same
		// test reuses the same owner.
		owner._initialize(ba);
		lbl.Initialize(ba, "");
		Map m = new Map();
		m.Initialize();
		// Keys and values alternate; colours are ARGB ints, and -1 is opaque white.
		Object[] kv = { "ActiveColor", 0xFF1562D1, "BackgroundColor", -1, "TextColor", 0xFF000000, "HintColor", 0xFF9E9E9E,
				"IconDeleteColor", 0xFFF54B4D, "HintText", "Paste a link", "TextSize", 16, "IconSize", 20, "PasswordMode", password };
		// Steps by two, taking the key at i and its value at i + 1; an odd-length array would
		// throw ArrayIndexOutOfBoundsException on the last key.
		for (int i = 0; i < kv.length; i += 2)
			m.Put(kv[i], kv[i + 1]);
		return m;
	}

	/**
	 * The panel is added to the activity at 400x60 so the custom view has a sized parent to lay
	 * out against; the native view is returned because `_designercreateview` takes it as an
	 * Object.
	 */
	Object base() {
		B4XViewWrapper b = new B4XViewWrapper.XUI().CreatePanel(ba, "");
		acitivy_download.mostCurrent._activity.AddView((View) b.getObject(), 0, 0, 400, 60);
		return b.getObject();
	}

	/**
	 * Settling after the click lets the view's click handler finish before the caller asserts.
	 */
	void click(B4XViewWrapper v) {
		((View) v.getObject()).performClick();
		run.settle();
	}

	/**
	 * Expects password mode at the start; each tap on the eye icon switches the glyph and switches
	 * the transformation between a PasswordTransformationMethod and null, and two taps restore the
	 * starting state.
	 */
	void eyeToggles(B4XViewWrapper eye, EditText e) {
		assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
		click(eye);
		assertEquals("\uf06e", eye.getText());
		assertNull(e.getTransformationMethod());
		click(eye);
		assertEquals("\uf070", eye.getText());
		assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	@Test
	public void clipboardSetsReadsAndAnswersHasText() throws Exception {
		clipboardclass c = new clipboardclass();
		c._initialize(ba);
		// A new clipboard object reports no copied text until something is set.
		assertFalse(c._hastextcopied());
		assertTrue(c._settextclipboard("https://example.org/v"));
		assertEquals("https://example.org/v", c._getclipboardtext());
		assertTrue(c._hastextcopied());
	}

	@Test
	public void searchViewLaysOutAnimatesAndForwardsItsEvents() throws Exception {
		um_searchview_modify sv = new um_searchview_modify();
		sv._initialize(ba, owner, "bar");
		sv._designercreateview(base(), lbl, props(false));
		// The inner panel is inset 4 px on every side of the 400x60 base: 400 - 8 = 392 wide and
		// 60 - 8 = 52 high.
		assertEquals(Arrays.asList(4, 4, 392, 52), Arrays.asList(sv._panel.getLeft(), sv._panel.getTop(), sv._panel.getWidth(), sv._panel.getHeight()));
		assertEquals(15f, ((GradientDrawable) ((View) sv._panel.getObject()).getBackground()).getCornerRadius(), 0);
		// The edit field takes the panel width less three 40 dip icon slots, 392 - 3 * dip40.
		assertEquals(392 - 3 * dip40, sv._editfield.getWidth());
		assertEquals("Paste a link", sv._hintlabel.getText());
		EditText e = (EditText) sv._editfield.getObject();
		e.requestFocus();
		run.settle();
		// Focus puts the view in its shown state: the icon label appears and the hint hides.
		assertTrue(sv._shown && sv._iconlabel.getVisible() && !sv._hintlabel.getVisible());
		// The active bar spans the whole 400 px base, not the 392 px inset panel.
		assertEquals(400, sv._activebar.getWidth());
		e.setText("abc");
		run.settle();
		assertTrue(sv._deleteicon.getVisible());
		// The delete icon clears the text and then hides itself, because the field is empty again.
		click(sv._deleteicon);
		assertEquals("", sv._gettext());
		assertFalse(sv._deleteicon.getVisible());
		e.clearFocus();
		run.settle();
		// Losing focus reverses the shown state: the hint comes back and the active bar hides.
		assertTrue(!sv._shown && sv._hintlabel.getVisible() && !sv._activebar.getVisible());
		click(sv._pasteicon); // empty clipboard: the field stays empty
		assertEquals("", sv._gettext());
		// Text set through a separate clipboard object is what the paste icon then reads into the
		// field.
		clipboardclass c = new clipboardclass();
		c._initialize(ba);
		c._settextclipboard("https://example.org/v");
		click(sv._pasteicon);
		assertEquals("https://example.org/v", sv._gettext());
		// The IME done action raises the EnterPressed event asserted below.
		e.onEditorAction(EditorInfo.IME_ACTION_DONE);
		click(sv._iconlabel);
		// Text events read old>new, so typing "abc" into an empty field gives ">abc" and deleting
		// it gives "abc>". containsAll checks neither order nor repeats.
		assertTrue(owner.got.containsAll(Arrays.asList("FocusChanged true", "TextChanged >abc", "TextChanged abc>", "FocusChanged false",
				"TextChanged >https://example.org/v", "EnterPressed", "ClickedIcon")));
		// After a resize to 300, the panel is 300 - 8 = 292 wide; paste takes the last slot at 292
		// - dip40, delete the one before at 292 - 2 * dip40, and the field shrinks by the same
		// three slots.
		sv._base_resize(300, 50);
		assertEquals(292 - 3 * dip40, sv._editfield.getWidth());
		assertEquals(Arrays.asList(292 - dip40, 292 - 2 * dip40), Arrays.asList(sv._pasteicon.getLeft(), sv._deleteicon.getLeft()));
		// The active colour becomes the text colour of the icon label.
		sv._setactivecolor(0xFF00AA00);
		assertEquals(0xFF00AA00, ((TextView) sv._iconlabel.getObject()).getCurrentTextColor());

		// A second view in password mode on its own base panel, sharing the same owner.
		um_searchview_modify pw = new um_searchview_modify();
		pw._initialize(ba, owner, "bar");
		pw._designercreateview(base(), lbl, props(true));
		((EditText) pw._editfield.getObject()).setText("secret");
		run.settle();
		eyeToggles(pw._passicon, (EditText) pw._editfield.getObject());
	}

	@Test
	public void addressBarLaysOutAnimatesAndForwardsItsEvents() throws Exception {
		um_addressbar ab = new um_addressbar();
		ab._initialize(ba, owner, "bar");
		ab._designercreateview(base(), lbl, props(false));
		// Same three-slot layout as the search view: the 392 px inset width less three 40 dip
		// icons.
		assertEquals(392 - 3 * dip40, ab._edtview.getWidth());
		EditText e = (EditText) ab._edtview.getObject();
		e.requestFocus();
		e.setText("abc");
		run.settle();
		// Focus together with text opens the bar: the indicator shows and the hint hides.
		assertTrue(ab._searchopen && ab._pnlindicator.getVisible() && !ab._lblhint.getVisible());
		click(ab._lbldelete);
		click(ab._lblpaste);
		click(ab._lblicon);
		// The delete, paste and icon labels raise RefreshPage, GoPage and BackPage through the
		// owner, not text or click events.
		assertTrue(owner.got.containsAll(Arrays.asList("FocusChanged true", "TextChanged >abc", "RefreshPage", "GoPage", "BackPage")));
		ab._setactivecolor(0xFF00AA00);
		assertEquals(0xFF00AA00, ((TextView) ab._lblicon.getObject()).getCurrentTextColor());
		ab._base_resize(300, 50);
		// After a resize to 300, the icons take the same slots as in the search view and are 42 px
		// tall.
		assertEquals(Arrays.asList(292 - dip40, 292 - 2 * dip40, 42), Arrays.asList(ab._lblpaste.getLeft(), ab._lbldelete.getLeft(), ab._lbldelete.getHeight()));

		// Here the eye is checked before any text is typed, unlike the search view.
		um_addressbar pw = new um_addressbar();
		pw._initialize(ba, owner, "bar");
		pw._designercreateview(base(), lbl, props(true));
		eyeToggles(pw._lblpass, (EditText) pw._edtview.getObject());
	}

	@Test
	public void madeWithLoveShowsItsTextAndFollowsResize() throws Exception {
		// madewithlove writes its text into the designer's label, which is read back from `lbl`.
		madewithlove m = new madewithlove();
		m._initialize(ba, owner, "mwl");
		m._designercreateview(base(), lbl, props(false));
		TextView t = (TextView) lbl.getObject();
		assertEquals("Made with \uf004 in B4X", t.getText().toString());
		// Exactly one red span is expected, covering the single icon character at index 10 (end
		// 11).
		ForegroundColorSpan red = ((Spanned) t.getText()).getSpans(0, t.length(), ForegroundColorSpan.class)[0];
		assertEquals(10, ((Spanned) t.getText()).getSpanStart(red));
		assertEquals(11, ((Spanned) t.getText()).getSpanEnd(red));
		// The first child of the root view fills the 400 px base and follows it on resize to
		// 200x80.
		assertEquals(400, m.rootView.GetView(0).getWidth());
		m._base_resize(200, 80);
		assertEquals(Arrays.asList(200, 80), Arrays.asList(m.rootView.GetView(0).getWidth(), m.rootView.GetView(0).getHeight()));
	}
}
