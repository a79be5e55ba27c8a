/*
 * Checks that a card's tap area and share icon hand the file to other apps through a content uri
 * that resolves back to the file's bytes. Launching with one video and one song fills each tab
 * with a single card. The started intents are read from `run.foreignIntents`, and their uris are
 * opened through the app's content resolver. When no activity can take the view intent, an alert
 * box must show instead.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class OpenShareTest {
	/** The child of a card in the given tab: 3 rename, 4 share, 5 delete, 6 the tap area. */
	static View cardView(RecyclerView rv, int card, int child) {
		// Laying out the list first makes sure the card children exist.
		DownloadsListTest.cards(rv);
		return ((ViewGroup) ((ViewGroup) rv.getChildAt(card)).getChildAt(0)).getChildAt(child);
	}

	static AppRun launchWithFiles() throws Exception {
		AppRun run = new AppRun();
		// One file per tab, both with the same time; each file holds its own name as content.
		DownloadsListTest.put(run.downloadFolder(), "a.mp4", 1_700_000_000_000L);
		DownloadsListTest.put(run.downloadFolder(), "b.mp3", 1_700_000_000_000L);
		return run.launch();
	}

	static String read(AppRun run, Uri uri) throws Exception {
		// Reading through the resolver proves the uri points at the right file, since each file's
		// content is its name.
		try (InputStream in = run.app.getContentResolver().openInputStream(uri)) {
			return new String(in.readAllBytes());
		}
	}

	@Test
	public void tappingACardOpensTheFileInAViewer() throws Exception {
		AppRun run = launchWithFiles();
		cardView((RecyclerView) acitivy_download.mostCurrent._recycler_video.getObject(), 0, 6).performClick();
		run.settle();
		Intent view = run.foreignIntents.get(0);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("video/*", view.getType());
		assertEquals("content", view.getData().getScheme());
		assertEquals("a.mp4", read(run, view.getData()));
	}

	@Test
	public void theShareIconSendsTheStreamWithReadPermission() throws Exception {
		AppRun run = launchWithFiles();
		cardView((RecyclerView) acitivy_download.mostCurrent._recycler_music.getObject(), 0, 4).performClick();
		run.settle();
		Intent send = run.foreignIntents.get(0);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/*", send.getType());
		assertEquals("b.mp3", read(run, (Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
		// Without the read grant, the receiving app could not open the stream uri.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void aViewerThatCannotStartShowsTheErrorBox() throws Exception {
		AppRun run = launchWithFiles();
		// With activity checking on, Robolectric throws when no activity resolves the intent, so
		// the app's error path runs.
		shadowOf(run.app).checkActivities(true);
		cardView((RecyclerView) acitivy_download.mostCurrent._recycler_video.getObject(), 0, 6).performClick();
		run.settle();
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(box);
		assertEquals("Error when open file", shadowOf(box).getMessage().toString());
	}
}
