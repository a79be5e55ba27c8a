/*
 * Runs the remove-ads screen through the B4A activity lifecycle. onCreate builds or reuses the
 * process-wide BA, and WaitForLayout polls until the root layout has a size. afterFirstLayout then
 * creates the per-activity BA, runs every module's process globals through main, and raises the
 * globals, activity_create and activity_resume events by name; the underscore subs at the end
 * handle those events. onPause and onResume keep the static mostCurrent pointing at the instance
 * in front, which is the only one whose events are raised. previousOne lets a later instance
 * finish an older one that was paused but not closed.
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
 * Activity shell of the remove-ads screen. It shows layout_vip, and the thank-you dialog closes it
 * through KetThuc_Nao.
 */
public class activity_removeads extends android.app.Activity implements B4AActivity{
	/**
	 * The instance in front, or null while paused; the static subs below reach the views and the
	 * activity through it, so they dereference null if called while no instance is current.
	 */
	public static activity_removeads mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first create event of the process has been raised, and is passed to it
	 * as the firstTime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A paused instance that was not finishing, held weakly so that the next onCreate can finish
     * it instead of leaving two copies of the screen.
     */
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return activity_removeads.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built once per process; every later onCreate reuses it and only
		// finishes a leftover earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.activity_removeads");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activity_removeads).");
				p.finish();
			}
		}
        // Events stay paused and no activity BA is shared until the first layout pass has built a
        // new one.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is handed to the starter helper, and polling is posted here only when
        // startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes the measured size in its
	 * layout params and runs setup once; the static flag stops repeat runs, and a null mostCurrent
	 * (the screen was paused meanwhile) ends the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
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
        // A replaced or paused instance skips setup, so only the current screen builds views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.activity_removeads");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each newly built layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This runs before the globals and create events, so other modules' process globals are
        // set when this screen's subs use them; main's guard runs them only once per process.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (activity_removeads) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can pause or replace this instance, and resume is then not raised for
		// it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activity_removeads) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before the first layout, or by an instance that is no longer current, raises no
        // event.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activity_removeads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is being kept rather than closed is remembered, so a finished
        // screen is never finished a second time.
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
        // Before the first layout there is no activity BA, and resume is raised from
        // afterFirstLayout instead; the posted runnable checks mostCurrent again, so a pause in
        // between cancels it.
        if (activityBA != null) {
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent != activity_removeads.this)
        				return;
        			processBA.setActivityPaused(false);
        			BA.LogInfo("** Activity (activity_removeads) Resume **");
        			processBA.raiseEvent(_activity, "activity_resume", (Object[])null);
        		}
        	});
        }
	}
    public static void initializeProcessGlobals() {
        try {
            // Reaches main by the package name plus ".main" and invokes its static
            // initializeProcessGlobals; any reflection failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Creates a new empty wrapper on each create; loading layout_vip in _activity_create is what
// initializes it, as AdsTest checks.
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout_vip",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _ketthuc_nao() throws Exception{
// Finishing makes the following onPause see isFinishing true, so this instance is not stored in
// previousOne.
mostCurrent._activity.Finish();
return "";
}
}
