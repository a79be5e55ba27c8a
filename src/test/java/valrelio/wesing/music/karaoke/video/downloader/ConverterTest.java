/*
 * Tests the converter service end to end with the ffmpeg and ffprobe programs, which must be on
 * the PATH. The first test makes a short real clip, converts it in each of the three modes and
 * checks the notification and the reopened downloads screen. It also checks the output streams,
 * and that a file that is not a video shows no success. It ends by asking for a file's info. The
 * second test traces _extractvideoinfo over a table of sizes.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
	/**
	 * Runs an outside command with its error output discarded, returns its standard output
	 * trimmed, and fails with the command as the message on a nonzero exit code.
	 */
	private static String run(String... cmd) throws Exception {
		Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String out = new String(p.getInputStream().readAllBytes()).trim();
		assertEquals(Arrays.toString(cmd), 0, p.waitFor());
		return out;
	}

	private static String probe(File f, String entries) throws Exception {
		// csv=p=0 prints only the values, comma-separated with one line per stream, for example
		// "320,240" for a video stream's width and height.
		return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", f.getPath());
	}

	@Test
	public void eachModeConvertsInTheServiceAndMainShowsTheNewFile() throws Exception {
		AppRun app = new AppRun().launch();
		File in = new File(starter._downloadfolder, "clip.mp4");
		// Five seconds of a 320x240 test pattern at 10 frames per second, with a sine tone as
		// audio.
		run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-f", "lavfi", "-i", "sine",
				"-t", "5", "-shortest", "-pix_fmt", "yuv420p", in.getPath());
		String[] wh = probe(in, "stream=width,height").split(",");
		// Seconds to whole milliseconds, for example 5.0 becomes "5000".
		String ms = String.valueOf(Math.round(Double.parseDouble(probe(in, "format=duration")) * 1000));
		// The shadow retriever reads nothing from the file, so the probed width, height and
		// millisecond duration are registered for its path.
		ShadowMediaMetadataRetriever.addMetadata(in.getPath(), 18, wh[0]);
		ShadowMediaMetadataRetriever.addMetadata(in.getPath(), 19, wh[1]);
		ShadowMediaMetadataRetriever.addMetadata(in.getPath(), 9, ms);

		// The service is started and created before any job, so its BA exists when the jobs run.
		app.app.startService(new Intent(app.app, ffmpegconverter.class));
		app.settle();
		NotificationManager nm = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
		String[] outs = { "copy.mp4", "song.mp3", "crop.mp4" };
		for (int mode = 1; mode <= 3; mode++) {
			File out = new File(starter._downloadfolder, outs[mode - 1]);
			ffmpegconverter._mode = mode;
			acitivy_download._currentfilename = "";
			ffmpegconverter._kichhoatlenh_chuyendoi(in.getPath(), out.getPath());
			assertNotNull(shadowOf(nm).getNotification(1));
			// Main's completion sub sets this name when a job succeeds; the wait allows up to
			// 10000 steps for ffmpeg to finish in real time.
			app.until(() -> acitivy_download._currentfilename.equals(out.getName()), 10000);
			assertEquals(out.getName(), acitivy_download._currentfilename);
			assertNull(shadowOf(nm).getNotification(1));
			assertTrue(app.activities.get(app.activities.size() - 1) instanceof acitivy_download);
			// Only the mp3 job (mode 2) opens the second tab.
			assertEquals(mode == 2 ? 1 : 0, acitivy_download.mostCurrent._tabstriplistfiles.getCurrentPage());
			ArrayList<String> log = new ArrayList<>();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
				log.add(item.msg);
			assertTrue(log.contains("Converted clip.mp4 to " + out.getName()));
			if (mode == 1) { // a copy that decodes to its end
				assertEquals("h264,320,240\naac", probe(out, "stream=codec_name,width,height"));
				run("ffmpeg", "-v", "error", "-xerror", "-i", out.getPath(), "-f", "null", "-");
			}
			if (mode == 2)
				assertEquals("mp3", probe(out, "stream=codec_name"));
			if (mode == 3) { // 240 - 83 - 83 rows, 5 s - 3 s
				// Only the first line, the video stream, is checked: 240 - 2 * 83 = 74 rows
				// remain.
				assertEquals("320,74", probe(out, "stream=width,height").split("\n")[0]);
				assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.1);
			}
		}
		File bad = new File(starter._downloadfolder, "bad.mp4"); // a download that is no video: no success is shown
		java.nio.file.Files.write(bad.toPath(), "not a video".getBytes());
		ffmpegconverter._mode = 1;
		acitivy_download._currentfilename = "";
		ffmpegconverter._kichhoatlenh_chuyendoi(bad.getPath(), new File(starter._downloadfolder, "bad copy.mp4").getPath());
		// The notification disappearing marks the end of the failed job, and the unchanged empty
		// name shows no success was reported.
		app.until(() -> shadowOf(nm).getNotification(1) == null, 10000).settle();
		assertEquals("", acitivy_download._currentfilename);
		Object[] info = new Object[1];
		// The waiter is registered on the converter's BA before thongtinfile raises the event, and
		// the first result is expected to equal ffprobe's duration text.
		Common.WaitFor("thongtin", ffmpegconverter.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				info[0] = result[0];
			}
		}, null);
		ffmpegconverter.mostCurrent.thongtinfile(in.getPath());
		app.until(() -> info[0] != null, 2000);
		assertEquals(probe(in, "format=duration"), info[0]);
	}

	@Test
	public void extractVideoInfoPicksTheBarByHeightAndScalesTheCropWidth() throws Exception {
		// Each row gives the width, the height, the expected bar height and whether the crop width
		// is scaled.
		int[][] cases = { // width, height, bar, iscrop
				{ 200, 150, 27, 0 }, { 640, 480, 83, 1 }, { 960, 540, 95, 0 }, { 1024, 576, 117, 1 },
				{ 1280, 719, 103, 0 }, { 1280, 720, 128, 1 }, { 1920, 1080, 152, 1 }, { 720, 1280, 152, 0 }, { 1080, 1920, 128, 1 } };
		for (int[] c : cases) {
			String path = "/v/" + c[0] + "x" + c[1];
			ShadowMediaMetadataRetriever.addMetadata(path, 18, "" + c[0]);
			ShadowMediaMetadataRetriever.addMetadata(path, 19, "" + c[1]);
			ShadowMediaMetadataRetriever.addMetadata(path, 9, "125400");
			Map m = ffmpegconverter._extractvideoinfo(path, c[3] == 1);
			// For 640x480 with bar 83, 480 - 166 = 314 rows remain; scaled, the width is (int)(314
			// * 640 / 480.0) = 418.
			int die = c[1] - 2 * c[2];
			assertEquals(path, c[2], m.Get("str7"));
			assertEquals(path, die, m.Get("str5"));
			// A scaled width is expected as an Integer, an unscaled one as the width in text, such
			// as "960".
			assertEquals(path, c[3] == 1 ? (Object) (int) ((double) die * c[0] / c[1]) : "" + c[0], m.Get("str4"));
			assertEquals("0", m.Get("str6"));
			// 125400 ms is expected as 125 whole seconds in a Long.
			assertEquals(125L, m.Get("duration"));
		}
	}
}
