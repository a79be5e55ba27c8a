/*
 * Fills the download folder with files of fixed modification times before launch, then reads the
 * cards bound in the video and music RecyclerViews to check which tab each file lands in and in
 * what order. `put` and `cards` are shared with the open, share, rename and delete tests. An empty
 * folder must give the placeholder image and leave the video list uninitialized.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadsListTest {
	/**
	 * Each file's content is its own name, so later checks can tell which file ended up where by
	 * reading it.
	 */
	static void put(File dir, String name, long modified) throws Exception {
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(name.getBytes());
		}
		// The modification time is what the list orders by and shows on the card.
		f.setLastModified(modified);
	}

	/** The cards of a tab: title and "time - date" of each bound item, in order. */
	static List<String> cards(RecyclerView rv) {
		// A RecyclerView only binds children after measure and layout, so without these calls
		// `getChildCount` stays 0; 4000 px is tall enough for the few cards used.
		rv.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		rv.layout(0, 0, 640, 4000);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < rv.getChildCount(); i++) {
			// Each item holds the card as child 0; in the card, child 1 is the title and child 2
			// is the time line.
			ViewGroup card = (ViewGroup) ((ViewGroup) rv.getChildAt(i)).getChildAt(0);
			out.add(((TextView) card.getChildAt(1)).getText() + " | " + ((TextView) card.getChildAt(2)).getText());
		}
		return out;
	}

	static String when(long t) {
		// Formats time, then date, in the JVM's default time zone, matching the "time - date" text
		// on a card.
		return new SimpleDateFormat("HH:mm:ss").format(new Date(t)) + " - " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(t));
	}

	@Test
	public void videosAndSongsGoToTheirTabsNewestFirst() throws Exception {
		AppRun run = new AppRun();
		File dir = run.downloadFolder();
		long t = 1_700_000_000_000L;
		put(dir, "a.mp4", t);
		// Newer by one minute, so it comes first; the upper-case extension must still count as
		// video.
		put(dir, "new.MP4", t + 60_000);
		put(dir, "b.mp3", t);
		// A .txt file shows in neither tab.
		put(dir, "c.txt", t);
		run.launch();
		acitivy_download screen = acitivy_download.mostCurrent;
		assertEquals(List.of("new.MP4 | " + when(t + 60_000), "a.mp4 | " + when(t)), cards((RecyclerView) screen._recycler_video.getObject()));
		assertEquals(List.of("b.mp3 | " + when(t)), cards((RecyclerView) screen._recycler_music.getObject()));
		// The first dialog shown at launch is the reading dialog, and it is closed once the lists
		// are built.
		Dialog reading = ShadowDialog.getShownDialogs().get(0);
		assertNotNull(RenameDeleteTest.find(reading.getWindow().getDecorView(), TextView.class, "Reading list files"));
		assertFalse(reading.isShowing());
	}

	@Test
	public void anEmptyFolderShowsTheEmptyLayout() {
		AppRun run = new AppRun();
		run.downloadFolder();
		run.launch();
		acitivy_download screen = acitivy_download.mostCurrent;
		// With no files, the panel's first child is the placeholder image, and the video list is
		// never initialized.
		View empty = ((ViewGroup) screen._pnl_itemsdownload.getObject()).getChildAt(0);
		assertTrue(empty instanceof android.widget.ImageView);
		assertNotNull(((android.widget.ImageView) empty).getDrawable());
		assertFalse(screen._recycler_video.IsInitialized());
	}
}
