/*
 * Launches the app through the launcher intent in Robolectric and checks the start order: starter
 * has run and created its download folder, main is the first activity, and the downloads screen
 * ends up on top with its header panel built.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensTheDownloadsScreenAfterStarter() {
		AppRun run = new AppRun().launch();
		assertNotNull(starter.processBA);
		assertTrue(new java.io.File(starter._downloadfolder).isDirectory());
		assertEquals(main.class, run.activities.get(0).getClass());
		assertEquals(acitivy_download.class, run.activities.get(run.activities.size() - 1).getClass());
		assertTrue(acitivy_download.mostCurrent._pnlheader.IsInitialized());
	}
}
