package valrelio.wesing.music.karaoke.video.downloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

/**
 * The start: the Android system's part only. Launches main with the launcher intent, creates what
 * the app asks for (starter, then the downloads screen), prints the app's log and writes a PNG of
 * the screen to target/screen.png. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// AppRun starts main from the launcher intent and runs what the app starts in turn.
		// run.activities keeps them in start order.
		AppRun run = new AppRun().launch();
		// Only the "B4A" tag is printed. Anything that is not a warning, errors included, gets the
		// "I " prefix.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println((item.type == Log.WARN ? "W " : "I ") + item.msg);
		// The last activity started is the one on top, the downloads screen.
		View screen = run.activities.get(run.activities.size() - 1).getWindow().getDecorView();
		// createBitmap throws when the decor view was never laid out and has a zero width or
		// height.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Needs the NATIVE graphics mode set on the class, so that drawing produces real pixels.
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// or this throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}
}
