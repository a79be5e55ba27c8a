/*
 * Runs the launcher screen through the same B4A lifecycle as the other activity shells: it creates
 * or reuses the process BA, polls until the layout has a size, then builds the activity BA and
 * raises create and resume. Unlike the remove-ads shell it raises no globals event.
 * initializeProcessGlobals is the single place where all modules' process globals run, guarded so
 * that the first caller (this activity, another shell or the starter service) runs them and later
 * callers skip them. Its create event at once starts the downloads screen. The remaining subs are
 * reached from other modules; one of them records a converted file's name and reopens the
 * downloads screen.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Launcher activity shell. It runs the process globals of every module once, and its create opens
 * the downloads screen. The converter, the file manager and the choice dialog call its subs by name.
 */
public class main extends android.app.Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the modules' globals run, so calls from the starter service, other shells or a
     * reentrant call do nothing; AppRun resets it to simulate a new process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Built once per process; later instances reuse it and only finish an older instance that
		// was paused without closing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.main");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has a width, then fixes its size and runs setup
			// once.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Whichever module gets here first runs every module's process globals; here that is
        // normally already done by the starter service.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can pause or replace this instance, and resume is then not raised for
		// it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before layout or by a stale instance raises nothing.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a screen that is kept rather than closed is remembered for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Resume is raised only after setup has built the activity BA, and the posted check drops
        // it if another pause happened first.
        if (activityBA != null) {
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent != main.this)
        				return;
        			processBA.setActivityPaused(false);
        			BA.LogInfo("** Activity (main) Resume **");
        			processBA.raiseEvent(_activity, "activity_resume", (Object[])null);
        		}
        	});
        }
	}
    /**
     * Each module's process globals run once per process, before the first event of any module.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so if one module's globals throw, the exception is
        // rethrown unchecked and the later modules are not retried.
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
		    try {
		        main._process_globals();
		        acitivy_download._process_globals();
		        activity_removeads._process_globals();
		        ffmpegconverter._process_globals();
		        mdlcolor._process_globals();
		        // Starter's globals blank the download folder and make a new file helper, so they
		        // must not run after its service_create; the guard above ensures that.
		        starter._process_globals();
		        xuiviewsutils._process_globals();
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _folder_app_name = "";
public b4a.example.dateutils _dateutils = null;
public valrelio.wesing.music.karaoke.video.downloader.acitivy_download _acitivy_download = null;
public valrelio.wesing.music.karaoke.video.downloader.starter _starter = null;
public static String  _process_globals() throws Exception{
// The folder under the public Pictures, Movies, Music and Download folders that the gallery copies go to.
_folder_app_name = "VideoDownloader";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Main is not finished here, so it stays in the back stack under the downloads screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._acitivy_download.getObject()));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Called by the converter when a job succeeds: the downloads screen opens on the new file's tab.
 */
public static String  _xongxuoi_crop(String _newfilename,String _oldfilename) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6131073","Converted "+_oldfilename+" to "+_newfilename,0);
// The static name is set before the downloads screen starts, so that screen can read it;
// converting clip.mp4 to song.mp3 logs "Converted clip.mp4 to song.mp3", and ConverterTest then
// expects tab 1 for the mp3 and tab 0 for video outputs.
acitivy_download._currentfilename = _newfilename;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._acitivy_download.getObject()));
return "";
}
public static String  _addtogallery_complete() throws Exception{
// Only logs; nothing else reacts when the gallery copy completes.
anywheresoftware.b4a.keywords.Common.LogImpl("6131074","Added to gallery",0);
return "";
}
public static String  _chon_app_thu_nhat(boolean _run) throws Exception{
// Only logs which choice was made, with the run flag turned into text.
anywheresoftware.b4a.keywords.Common.LogImpl("6131075","First app chosen, run = "+BA.ObjectToString(_run),0);
return "";
}
public static String  _chon_app_thu_hai(boolean _run) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6131076","Second app chosen, run = "+BA.ObjectToString(_run),0);
return "";
}
}
