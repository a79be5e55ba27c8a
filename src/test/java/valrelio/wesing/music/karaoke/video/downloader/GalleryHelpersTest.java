/*
 * Covers the helpers behind the gallery, text parsing, redirects and XUI views. `Media` stands in
 * for the phone's media provider under the "media" authority: inserts keep copied rows tagged with
 * their collection uri, deletes match one column, and each row id maps to a cache file that the
 * app writes through the content resolver. Adding to the gallery finishes asynchronously, so `add`
 * waits for one more "Added to gallery" log line. The redirect check runs a local HTTP server with
 * a chain, a relative Location and a loop.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.graphics.Color;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryHelpersTest {
	/** The media provider a phone has, as far as the gallery code uses it: rows per collection uri and a file behind each row. */
	public static class Media extends ContentProvider {
		/**
		 * Rows in insert order; deleted rows drop out, so a re-added file ends up last.
		 */
		final ArrayList<ContentValues> rows = new ArrayList<>();
		long next = 1;

		File file(long id) { return new File(getContext().getCacheDir(), "media" + id); }
		@Override public boolean onCreate() { return true; }
		@Override public Uri insert(Uri uri, ContentValues v) {
			// Copies the caller's values before adding `_id` and the collection uri, so the
			// caller's object is left unchanged.
			v = new ContentValues(v);
			v.put("_id", next);
			v.put("collection", uri.toString());
			rows.add(v);
			// Ids start at 1 and rise by one per insert; the returned uri carries that id, which
			// `openFile` maps back to a file.
			return ContentUris.withAppendedId(uri, next++);
		}
		@Override public int delete(Uri uri, String where, String[] args) {
			// Only a where clause of the form "column = ?" with one argument is understood; for
			// example "_display_name = ?" becomes "_display_name", and rows in the same collection
			// whose value equals args[0] are removed. It returns how many rows were removed.
			String column = where.replace(" = ?", "");
			int n = rows.size();
			rows.removeIf(r -> uri.toString().equals(r.get("collection")) && args[0].equals(r.get(column)));
			return n - rows.size();
		}
		@Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			// The mode string from the caller, such as "w", is parsed so the app can write the
			// row's bytes into the cache file.
			return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
		}
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri uri) { return null; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Counts every "Added to gallery" line under the B4A tag; `add` compares counts before and
	 * after.
	 */
	private static long completions() {
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals("Added to gallery")).count();
	}

	private static void add(AppRun run, String name, String bytes) throws Exception {
		Files.write(new File(starter._downloadfolder, name).toPath(), bytes.getBytes());
		long before = completions();
		// The file is written to the download folder first, because the gallery code reads it from
		// there.
		acitivy_download.mostCurrent._filemanager._addfiletogallery(starter._downloadfolder, name);
		run.until(() -> completions() > before, 500);
		// Exactly one completion per add; a second log line would mean the work ran twice.
		assertEquals(before + 1, completions());
	}

	@Test
	public void videoAndSongGetOneMediaStoreRowEachWithTheirBytes() throws Exception {
		Media media = Robolectric.setupContentProvider(Media.class, "media");
		AppRun run = new AppRun().launch();
		add(run, "clip.mp4", "first video");
		add(run, "song.mp3", "a song");
		// Re-adding clip.mp4 must replace its row rather than add one: the final rows are the
		// song, then the second clip.
		add(run, "clip.mp4", "second video");
		// SDK 18 takes the scanner broadcast path, which adds no row; the finally block sets
		// SDK_INT back to 35 so later code sees the normal value.
		org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 18);
		try { // the scanner broadcast of a phone before SDK 19
			add(run, "old.mp4", "old phone");
		} finally {
			org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
		}
		// Two rows only: the first clip row was replaced and old.mp4 added none.
		assertEquals(2, media.rows.size());
		String[][] expected = { { "song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString(), "Music/VideoDownloader", "a song" },
				{ "clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString(), "Movies/VideoDownloader", "second video" } };
		for (int i = 0; i < 2; i++) {
			ContentValues row = media.rows.get(i);
			assertEquals(expected[i][0], row.get("_display_name"));
			assertEquals(expected[i][1], row.get("collection"));
			assertEquals(expected[i][2], row.get("relative_path"));
			assertEquals(expected[i][3], new String(Files.readAllBytes(media.file(row.getAsLong("_id")).toPath())));
		}
	}

	@Test
	public void textHelpersGiveWhatTheirCommentsSay() throws Exception {
		new AppRun().launch();
		anywheresoftware.b4a.BA ba = acitivy_download.mostCurrent.activityBA;
		assertEquals("[http://a.com/x?y=1, HTTPS://b.org/p, www.c.net]",
				mdlcolor._extracturls(ba, "see http://a.com/x?y=1\nor HTTPS://b.org/p or www.c.net and d.com").getObject().toString());
		assertEquals("song.mp4", mdlcolor._getfilename(ba, "/x/song.mp4"));
		// A path without a slash comes back whole.
		assertEquals("song", mdlcolor._getfilename(ba, "song"));
		// Only the last extension is stripped, so "my.song.mp4" gives "my.song".
		assertEquals("my.song", mdlcolor._getfilebasename(ba, "/x/my.song.mp4"));
		assertEquals("mp4", mdlcolor._getfileextension(ba, "/x/my.song.mp4"));
		// A name without a dot gives the whole name as its extension.
		assertEquals("song", mdlcolor._getfileextension(ba, "song"));
		// With true the first bracketed text is returned; with false, "2" here.
		assertEquals("1", mdlcolor._substringbetween(ba, "a[1]b[2]c", "[", "]", true));
		assertEquals("2", mdlcolor._substringbetween(ba, "a[1]b[2]c", "[", "]", false));
		// The host match ignores case, while the word appearing only in the path does not count.
		assertTrue(mdlcolor._iswesingurl(ba, "https://M.WeSingApp.com/x"));
		assertFalse(mdlcolor._iswesingurl(ba, "https://example.com/wesing"));
		assertEquals(0xFF1E88E5, mdlcolor._getprimarycolor(ba));
	}

	@Test
	public void redirectedUrlFollowsALocalServerOrGivesError() throws Exception {
		new AppRun().launch();
		anywheresoftware.b4a.BA ba = acitivy_download.mostCurrent.activityBA;
		// Port 0 lets the system pick a free port, read back on the next line.
		com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			// Routes: /a answers 302 to an absolute /b, /b answers 301 with "c", which resolves
			// against /b to /c, /c answers 200 with no Location, and /loop answers 302 to itself.
			if (!path.equals("/c")) // /b answers with a relative Location, /loop with itself
				ex.getResponseHeaders().add("Location", path.equals("/a") ? base + "/b" : path.equals("/b") ? "c" : base + path);
			ex.sendResponseHeaders(path.equals("/a") || path.equals("/loop") ? 302 : path.equals("/b") ? 301 : 200, -1);
			ex.close();
		});
		server.start();
		try {
			assertEquals(base + "/c", mdlcolor._getredirectedurl(ba, base + "/a"));
			String[] loop = new String[1];
			// Runs on a daemon thread with a 20 s join, so an endless redirect loop fails the
			// assertion instead of hanging the run.
			Thread t = new Thread(() -> loop[0] = mdlcolor.getFinalRedirectedUrl(base + "/loop"));
			t.setDaemon(true);
			t.start();
			t.join(20000);
			assertEquals("ERROR", loop[0]);
		} finally {
			server.stop(0);
		}
		// With the server stopped, the connection fails and the same call gives "ERROR".
		assertEquals("ERROR", mdlcolor._getredirectedurl(ba, base + "/a"));
	}

	/**
	 * A list of the given height with `items` panels, each 100 px tall.
	 */
	private static b4a.example3.customlistview list(anywheresoftware.b4a.BA ba, int height, int items) {
		b4a.example3.customlistview clv = new b4a.example3.customlistview();
		clv._initialize(ba, null, "clv");
		acitivy_download.mostCurrent._activity.AddView((android.view.View) clv._asview().getObject(), 0, 0, 300, height);
		for (int i = 0; i < items; i++) {
			B4XViewWrapper p = xuiviewsutils.xui.CreatePanel(ba, "");
			p.SetLayoutAnimated(0, 0, 0, 300, 100);
			clv._add(p, "");
		}
		return clv;
	}

	@Test
	public void xuiHelpersFillTheGapAndBuildViews() throws Exception {
		new AppRun().launch();
		anywheresoftware.b4a.BA ba = acitivy_download.mostCurrent.activityBA;
		// Three cases: no items, two items taller than the view (200 > 150), and two items shorter
		// than it (200 < 800).
		b4a.example3.customlistview empty = list(ba, 800, 0), full = list(ba, 150, 2), shortList = list(ba, 800, 2);
		xuiviewsutils.addFillerPanel(ba, empty, Color.RED);
		xuiviewsutils.addFillerPanel(ba, full, Color.RED);
		xuiviewsutils.addFillerPanel(ba, shortList, Color.RED);
		// The filler is added only to the short list; the empty and full lists keep their sizes.
		assertEquals(0, empty._getsize());
		assertEquals(2, full._getsize());
		assertEquals(3, shortList._getsize());
		b4a.example3.customlistview._clvitem filler = shortList._getrawlistitem(2);
		// The filler fills what is left below the last item, less 3 dip: 800 - offset of item 1 -
		// 100 - 3 dip, so with item 1 at offset 100 it is 600 - 3 dip.
		assertEquals(800 - shortList._getrawlistitem(1).Offset - 100 - Common.DipToCurrent(3), filler.Panel.getHeight());
		assertEquals(Color.RED, ((android.graphics.drawable.ColorDrawable) ((android.view.View) filler.Panel.getObject()).getBackground()).getColor());
		// The scroll content ends exactly at the bottom of the filler.
		assertEquals(filler.Offset + filler.Panel.getHeight(), shortList._sv.getScrollViewContentHeight());

		assertTrue(xuiviewsutils.createImageView(ba) != null);
		B4XViewWrapper label = xuiviewsutils.createLabel(ba);
		xuiviewsutils.setText(ba, label, "hello");
		xuiviewsutils.setAlpha(ba, label, 0.5f);
		xuiviewsutils.performHapticFeedback(ba, label);
		android.widget.TextView tv = (android.widget.TextView) label.getObject();
		assertEquals("hello", tv.getText().toString());
		assertEquals(0.5f, tv.getAlpha(), 0);
		assertEquals(1, org.robolectric.Shadows.shadowOf(tv).lastHapticFeedbackPerformed());
		B4XViewWrapper image = new B4XViewWrapper();
		image.setObject(new android.widget.ImageView(ba.context));
		B4XViewWrapper.B4XBitmapWrapper bmp = new B4XViewWrapper.B4XBitmapWrapper();
		bmp.setObject(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
		xuiviewsutils.setBitmap(ba, image, bmp);
		android.widget.ImageView iv = (android.widget.ImageView) image.getObject();
		assertEquals(android.widget.ImageView.ScaleType.FIT_XY, iv.getScaleType());
		assertEquals(bmp.getObject(), ((android.graphics.drawable.BitmapDrawable) iv.getDrawable()).getBitmap());
	}

	private static void assertCentred(android.view.View v) {
		// Reads widths from the layout params, because the designer script sets those.
		int parent = ((android.view.View) v.getParent()).getLayoutParams().width, w = v.getLayoutParams().width;
		assertTrue(w > 0);
		// Centring uses integer halves: for a parent 300 wide and a view 101 wide, left is 150 -
		// 50 = 100.
		assertEquals(parent / 2 - w / 2, ((anywheresoftware.b4a.BALayout.LayoutParams) v.getLayoutParams()).left);
	}

	@Test
	public void designerScriptsCentreImageview1() throws Exception {
		AppRun run = new AppRun().launch();
		// The first child of the items panel is the placeholder image, which the script must
		// centre.
		assertCentred(acitivy_download.mostCurrent._pnl_itemsdownload.getObject().getChildAt(0));
		((android.view.View) acitivy_download.mostCurrent._lbl_removeads.getObject()).performClick();
		run.settle();
		assertCentred(activity_removeads.mostCurrent._imageview1.getObject());
	}
}
