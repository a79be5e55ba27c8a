/*
 * Opens each dialog of the screen's notice-dialog object in turn and checks, through the latest
 * shown dialog, its title, text and a white 52 dip icon. Progress dialogs are first set up by a
 * show-dialog call, then shown by `_showloading` and closed by `_hidedialogloading`. The choice
 * dialogs are answered through their ListView, and the choice is checked in the B4A log tag. The
 * thank-you dialog's OK button must start the remove-ads activity, which finishes. `shows`
 * collects texts and bitmaps from the decor view through the recursive `views` walk.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode gives bitmaps real pixels, which the white-pixel count in `shows` needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {
	@Test
	public void dialogsShowTitleTextAndIconAndTheirChoicesReachTheApp() throws Exception {
		AppRun run = new AppRun().launch();
		hopthoaithongbao d = acitivy_download.mostCurrent._noticedialog;
		d._dialog_baoloi();
		shows("Wrong WeSing Url", "Please enter correct link!!");
		d._dialog_baoloiunknow();
		shows("Error when download", "Please try again or check your Internet or email for us to fix!!");
		// Setting up a progress dialog shows nothing by itself; `_showloading` then shows it with
		// the title set here.
		d._showdownloaddialog();
		d._showloading();
		shows("Starting to download", "Please wait a little...");
		d._hidedialogloading();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		d._showconvertingdialog("mp3");
		d._showloading();
		shows("Starting to convert to mp3", "Please wait a little...");
		d._hidedialogloading();
		d._showreadingdialog();
		d._showloading();
		shows("Reading list files", "Please wait a little...");
		d._hidedialogloading();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		d._showchoicedialog("run");
		// Picks position 0 in the run list and position 1 in the share list; the log lines below
		// tie each position to its entry and its run flag.
		views(shows("Select app to run"), ListView.class).get(0).performItemClick(null, 0, 0);
		d._showchoicedialog("share");
		views(shows("Select app to share"), ListView.class).get(0).performItemClick(null, 1, 1);
		run.settle();
		String log = ShadowLog.getLogsForTag("B4A").toString();
		assertTrue(log.contains("First app chosen, run = true"));
		assertTrue(log.contains("Second app chosen, run = false"));

		d._dialog_thankyou();
		// Of all the dialog's text views, only the one reading exactly "OK" is clicked.
		for (TextView b : views(shows("Thank you for your purchase!", "OK"), TextView.class))
			if (b.getText().toString().equals("OK"))
				b.performClick();
		run.settle();
		// The last activity started must be the remove-ads screen, and it must already be
		// finishing.
		Activity last = run.activities.get(run.activities.size() - 1);
		assertTrue(last instanceof activity_removeads && last.isFinishing());
	}

	/** Asserts the latest dialog shows with these texts and a 52dip icon drawn in white; returns its view. */
	static View shows(String... texts) {
		// Always checks the latest dialog, so the caller must open the dialog just before calling.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View root = dialog.getWindow().getDecorView();
		List<String> shown = new ArrayList<>();
		for (TextView t : views(root, TextView.class))
			shown.add(t.getText().toString());
		for (String t : texts)
			assertTrue(t + " in " + shown, shown.contains(t));
		int white = 0;
		// Every ImageView holding a bitmap must be 52 dip wide, and pure white pixels are summed
		// over all of them; more than 100 are needed.
		for (ImageView iv : views(root, ImageView.class))
			if (iv.getDrawable() instanceof BitmapDrawable) {
				Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
				assertEquals(Common.DipToCurrent(52), b.getWidth());
				// Walks the pixels in row order: x = p % width and y = p / width, so with width 4,
				// p = 5 is pixel (1, 1).
				for (int p = 0; p < b.getWidth() * b.getHeight(); p++)
					white += b.getPixel(p % b.getWidth(), p / b.getWidth()) == 0xFFFFFFFF ? 1 : 0;
			}
		assertTrue(white > 100);
		return root;
	}

	/**
	 * Depth-first and pre-order, and the starting view is included when it matches, so parents
	 * come before their children.
	 */
	static <T extends View> List<T> views(View v, Class<T> c) {
		List<T> r = new ArrayList<>();
		if (c.isInstance(v))
			r.add(c.cast(v));
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			r.addAll(views(((ViewGroup) v).getChildAt(i), c));
		return r;
	}
}
