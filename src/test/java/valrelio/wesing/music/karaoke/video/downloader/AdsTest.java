/*
 * Tests the downloads screen's ad area and its exits in Robolectric, each test starting a fresh
 * process through AppRun. They cover the banner's placement, and its hiding when a vip.txt file
 * exists in the files folder. They also cover the exit label, opening and closing the remove-ads
 * screen, and the three answers of the rate prompt. Some checks read the messages logged under the
 * B4A tag.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import anywheresoftware.b4a.keywords.Common;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Joins every B4A-tagged message with a trailing newline, so a search that ends in "\n"
	 * matches a whole message and not a prefix.
	 */
	private static String log() {
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("B4A")) sb.append(i.msg).append('\n');
		return sb.toString();
	}

	@Test
	public void bannerUnderHeaderUnlessVipThenListTakesItsRoom() throws Exception {
		new AppRun().launch();
		acitivy_download d = acitivy_download.mostCurrent;
		View banner = d._bannerad.getObject(), header = (View) d._pnlheader.getObject();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(header.getBottom(), banner.getTop());
		// The banner is 50 dip tall, converted to pixels for the test density.
		assertEquals(Common.DipToCurrent(50), banner.getHeight());
		assertEquals(banner.getBottom(), ((View) d._pnl_itemsdownload.getObject()).getTop());
		assertTrue(log().contains("Consent: NOT_REQUIRED\n"));
		assertTrue(log().contains("BannerAdFixedSize_ReceiveAd"));

		// A second fresh run resets the modules' static state, so the screen is created again and
		// now sees the VIP file.
		AppRun run = new AppRun();
		File vip = new File(run.app.getFilesDir(), "vip.txt");
		assertTrue(vip.createNewFile());
		run.launch();
		d = acitivy_download.mostCurrent;
		// the user leaves the screen and comes back: the resume hides the banner
		androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(d);
		androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(d);
		run.settle();
		assertNotEquals(View.VISIBLE, d._bannerad.getObject().getVisibility());
		assertEquals(((View) d._pnlheader.getObject()).getBottom(), ((View) d._pnl_itemsdownload.getObject()).getTop());
		// Removed so that later tests run without VIP.
		vip.delete();
	}

	@Test
	public void exitLabelClosesTheScreen() {
		AppRun run = new AppRun().launch();
		acitivy_download d = acitivy_download.mostCurrent;
		((View) d._lblexit.getObject()).performClick();
		run.settle();
		assertTrue(d.isFinishing());
	}

	@Test
	public void removeAdsLabelOpensVipScreenAndThankYouClosesIt() throws Exception {
		AppRun run = new AppRun().launch();
		((View) acitivy_download.mostCurrent._lbl_removeads.getObject()).performClick();
		run.settle();
		// The newest activity AppRun created is the one the label started.
		activity_removeads r = (activity_removeads) run.activities.get(run.activities.size() - 1);
		assertTrue(r._imageview1.IsInitialized());
		assertFalse(r.isFinishing());
		// The notice dialog's thank-you function is called with an empty argument, as the dialog
		// would call it.
		acitivy_download.mostCurrent._noticedialog._thankyou_func("");
		run.settle();
		assertTrue(r.isFinishing());
	}

	@Test
	public void ratePromptAnswersStartStoreOrMailOrNothingThenAnInterstitial() throws Exception {
		AppRun run = new AppRun().launch();
		// Each pass answers a new prompt with one button, and after every answer a second dialog
		// must be showing.
		int[] buttons = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL };
		for (int b : buttons) {
			acitivy_download._give_goodrate();
			run.settle();
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			prompt.getButton(b).performClick();
			run.settle();
			Dialog ad = ShadowDialog.getLatestDialog();
			assertNotSame(prompt, ad);
			assertTrue(ad.isShowing());
			ad.dismiss();
		}
		// Only two answers start an outside app, the store link and then a mail; the third starts
		// nothing that lacks a loadable component.
		assertEquals(2, run.foreignIntents.size());
		Intent market = run.foreignIntents.get(0), mail = run.foreignIntents.get(1);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + run.app.getPackageName(), market.getDataString());
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Suggesttion for "));
	}
}
