/*
 * Drives the rename and delete dialogs opened from a card's icons and checks both the files on
 * disk and the rebuilt list. `find` looks up dialog views by type and text, and `rename` taps the
 * first video card's rename icon, types a name and confirms. The rename test walks through the
 * refused cases first (blank, the same name, a name already taken) before a real rename. Deleting
 * happens only after the Delete button, never after Cancel.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenameDeleteTest {
	/**
	 * Depth-first and returns the first match; a null text matches any view of the type. When text
	 * is given, the view is cast to TextView, so the type must be a TextView subclass.
	 */
	static <T extends View> T find(View v, Class<T> type, String text) {
		if (type.isInstance(v) && (text == null || text.equals(((android.widget.TextView) v).getText().toString())))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type, text);
				if (t != null)
					return t;
			}
		return null;
	}

	static View dialog() {
		// Always the latest dialog, so it must be called right after the dialog opens.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	static RecyclerView videos() {
		return (RecyclerView) acitivy_download.mostCurrent._recycler_video.getObject();
	}

	/** Taps the rename icon of the first video card, types the name and confirms. */
	static void rename(AppRun run, String name) {
		OpenShareTest.cardView(videos(), 0, 3).performClick();
		run.settle();
		EditText input = find(dialog(), EditText.class, null);
		input.setText(name);
		find(dialog(), Button.class, "Rename").performClick();
		run.settle();
	}

	@Test
	public void renameChangesTheFileAndTheListAndKeepsItsRefusals() throws Exception {
		AppRun run = new AppRun();
		File dir = run.downloadFolder();
		DownloadsListTest.put(dir, "a.mp4", 1_700_000_000_000L);
		DownloadsListTest.put(dir, "taken.mp4", 1_600_000_000_000L);
		run.launch();
		OpenShareTest.cardView(videos(), 0, 3).performClick();
		run.settle();
		// The dialog starts with the name without its extension.
		assertEquals("a", find(dialog(), EditText.class, null).getText().toString());
		// A blank name is refused: the file keeps its name and content, and the list still starts
		// with it.
		rename(run, " ");
		assertEquals("a.mp4", new String(java.nio.file.Files.readAllBytes(new File(dir, "a.mp4").toPath())));
		assertTrue(DownloadsListTest.cards(videos()).get(0).startsWith("a.mp4 | "));
		rename(run, "a");
		// "taken" is refused because taken.mp4 exists; both files keep their names and contents.
		rename(run, "taken");
		assertTrue(new File(dir, "a.mp4").exists());
		assertEquals("taken.mp4", new String(java.nio.file.Files.readAllBytes(new File(dir, "taken.mp4").toPath())));
		// The extension is kept, so "clip" gives clip.mp4 holding a.mp4's bytes.
		rename(run, "clip");
		assertFalse(new File(dir, "a.mp4").exists());
		assertEquals("a.mp4", new String(java.nio.file.Files.readAllBytes(new File(dir, "clip.mp4").toPath())));
		assertTrue(DownloadsListTest.cards(videos()).get(0).startsWith("clip.mp4 | "));
		// Changing the extension to .mp3 moves the file out of the video tab, which keeps only
		// taken.mp4.
		acitivy_download._renamefilefix_here("clip.mp4", "clip.mp3");
		run.settle();
		List<String> left = DownloadsListTest.cards(videos());
		assertEquals(1, left.size());
		assertTrue(left.get(0).startsWith("taken.mp4 | "));
	}

	@Test
	public void deleteRemovesTheFileOnlyWhenConfirmed() throws Exception {
		AppRun run = new AppRun();
		File dir = run.downloadFolder();
		DownloadsListTest.put(dir, "b.mp3", 1_700_000_000_000L);
		DownloadsListTest.put(dir, "c.mp3", 1_600_000_000_000L);
		run.launch();
		RecyclerView songs = (RecyclerView) acitivy_download.mostCurrent._recycler_music.getObject();
		// Child 5 is the delete icon; Cancel must leave the file in place.
		OpenShareTest.cardView(songs, 0, 5).performClick();
		run.settle();
		find(dialog(), Button.class, "Cancel").performClick();
		run.settle();
		assertTrue(new File(dir, "b.mp3").exists());
		OpenShareTest.cardView(songs, 0, 5).performClick();
		run.settle();
		find(dialog(), Button.class, "Delete").performClick();
		run.settle();
		assertFalse(new File(dir, "b.mp3").exists());
		// The list is rebuilt after the delete, and only c.mp3 remains.
		List<String> left = DownloadsListTest.cards(songs);
		assertEquals(1, left.size());
		assertTrue(left.get(0).startsWith("c.mp3 | "));
	}
}
