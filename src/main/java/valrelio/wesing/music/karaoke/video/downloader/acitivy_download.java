/*
 * Runs the downloaded-files screen. On create it loads a layout, starts ad consent and the ad
 * views, and sizes the items panel. On each resume it re-reads the download folder, splits the
 * files by extension into a video list (.mp4) and a music list (.mp3), and rebuilds two grid
 * recycler views inside a tab strip. The Android lifecycle methods at the top forward into a
 * process-wide BA object, which raises named events that are dispatched to the matching lowercase
 * static methods below. Those static methods reach instance state only through mostCurrent. Long
 * tasks are ResumableSub state machines that return at each WaitFor and are re-entered with the
 * awaited result.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RVUtils;
import com.aghajari.rv.Amir_RecyclerView;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;

public class acitivy_download extends android.app.Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler reaches views, lists and helpers through it.
	 */
	public static acitivy_download mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. WaitForLayout then sets it, so the
	 * create sequence in afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process. It is passed to that event and then
	 * cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, by the first onCreate in the process, and shared by every later instance. It
	 * raises the named events, runs hooks and tracks whether the activity counts as paused.
	 */
	public static BA processBA;
	/**
	 * The per-instance BA. It is built only after the first layout pass, so it is null during
	 * create. onResume uses that null to tell a fresh create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing, so that the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Process-wide name of the file in focus. _process_globals resets it to empty, and the
     * file-list loader reads its extension when _chuyentab is set.
     */
    public static String _currentfilename = "";

    public static Class<?> getObject() {
		return acitivy_download.class;
	}
    /**
     * Caches whether an activity_keypress handler exists. Null means the check has not run yet, so
     * it happens only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads its handler table and sets the
		// device scale used by the dip conversions. Any later creation instead finishes a stale
		// earlier instance, unless that instance is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.acitivy_download");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acitivy_download).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout, or a later ResumeMessage, marks
        // it resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the reference to the old activity BA before the new one exists, so nothing reaches
        // the previous instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so that WaitForLayout runs the create sequence again for
		// this layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable wl is handed to startFromActivity. It is also posted after 5 ms, but only
        // when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then copies the measured size into
	 * the layout params and runs afterFirstLayout on the current instance. A width of 0 on the
	 * first poll simply reposts the runnable.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have paused (mostCurrent is null) while the poll was pending. In
			// that case the poll stops without running create.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the params to the measured pixel size. Later layout work then sees stable
			// values instead of wrap or match rules.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence once the layout is measured: build activityBA and the activity
	 * wrapper, set up process and activity globals, raise activity_create, then mark the activity
	 * resumed and raise activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. Only the
        // current instance proceeds.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.acitivy_download");
        
        // Published as a weak reference, so process-level code can reach this BA without keeping
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layouts create their views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "valrelio.wesing.music.karaoke.video.downloader.acitivy_download", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, called reflectively on the main class. Activity globals
        // follow: their "globals" event runs _globals, which creates the wrappers that
        // _activity_create uses, so both must run before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (acitivy_download) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can switch to another instance. The check repeats so that resume runs
		// only for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acitivy_download) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection. The menu is then
        // rebuilt from any items that activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects items, creating the list on first use. onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists. A
	 * hook can take over the menu. It returns false when no items were added, so no menu shows.
	 * Each added item gets a listener that raises the lowercased event name plus "_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lowercased with BA.cul so that the event name matches the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed. Any other item goes to
    // the framework default.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when an activity_windowfocuschanged handler exists. The check
     * avoids raising an event that has no target.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" from the UI thread, with the item title as sender, and always reports
	 * the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A hook gets the key first. When an activity_keypress handler exists, the back key
     * (KEYCODE_BACK, 4) on API 18 and up is consumed at once and handled by a posted runnable.
     * Other keys are handled directly, and only an unconsumed result reaches the framework
     * default.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Posting moves the handler after onKeyDown has returned. The runnable's own result
            // then decides whether the activity finishes.
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and reads its Boolean. A null or true result counts as
		 * consumed. False for the back key finishes the activity. False for any other key returns
		 * false, so for example key 24 falls through to super.onKeyDown.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Mirrors onKeyDown for activity_keyup, with the handler check cached in onKeyUpSubExist. A
     * null or true result is consumed, and anything else goes to the framework default.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips instances that never finished create (_activity is null) and instances that are no
        // longer current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acitivy_download) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acitivy_download) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the paused instance, so a later onCreate has none to finish.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the first resume after create. In that case afterFirstLayout
        // raises activity_resume itself, so no message is posted.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so that activity_resume runs after the framework's onResume has
     * returned. It holds the activity weakly and does nothing if another instance, or none, is
     * current by then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            acitivy_download mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acitivy_download) Resume **");
            // mostCurrent is checked again after marking the activity resumed and logging.
            // activity_resume is raised only for an instance that is still current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         // The result goes to processBA first, so it can route it to whatever started the request.
         // The hook then sees the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals below to create fresh view and helper wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with the permission name and
     * whether its result equals 0, which is PackageManager.PERMISSION_GRANTED. Two permissions
     * with results 0 and -1 give two events, (name1, true) and (name2, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which aborts the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _globals assigns fresh wrappers to these fields on every create. The layouts loaded later supply
 * the actual views for the header, panels and tab strip.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_removeads = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_itemsdownload = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabstriplistfiles = null;
/**
 * Lists and sorts the download folder, maps names to MIME types, and opens or shares files.
 */
public valrelio.wesing.music.karaoke.video.downloader.filemanager _filemanager = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_listfile_video = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_listfile_music = null;
/**
 * Both lists are re-initialised on every _loadfilelist run. The recycler count and bind handlers
 * index into them, so they must change together with an adapter notify.
 */
public anywheresoftware.b4a.objects.collections.List _listfile_video = null;
public anywheresoftware.b4a.objects.collections.List _listfile_music = null;
/**
 * Both are rebuilt by _initrecycler whenever the file views are rebuilt. Their names set the
 * recycler_video_* and recycler_music_* event prefixes.
 */
public Amir_RecyclerView _recycler_video = null;
public Amir_RecyclerView _recycler_music = null;
public valrelio.wesing.music.karaoke.video.downloader.adshelper _adshelper = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public valrelio.wesing.music.karaoke.video.downloader.hopthoaithongbao _noticedialog = null;
public b4a.example.dateutils _dateutils = null;
public valrelio.wesing.music.karaoke.video.downloader.main _main = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_policy _activity_policy = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_removeads _activity_removeads = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_settings _activity_settings = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_sharelink _activity_sharelink = null;
public valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter _ffmpegconverter = null;
public valrelio.wesing.music.karaoke.video.downloader.mdlcolor _mdlcolor = null;
public valrelio.wesing.music.karaoke.video.downloader.starter _starter = null;
public valrelio.wesing.music.karaoke.video.downloader.httputils2service _httputils2service = null;
public valrelio.wesing.music.karaoke.video.downloader.xuiviewsutils _xuiviewsutils = null;
/**
 * Initialises the dialog helper and file manager and paints the activity in the primary color. It
 * then loads layout_download, which provides pnlheader and pnl_itemsdownload, so that layout must
 * load before the ad and panel-layout steps that use them.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("61376257",_currentfilename,0);
mostCurrent._noticedialog._initialize(processBA);
mostCurrent._filemanager._initialize(processBA);
mostCurrent._activity.setColor(mostCurrent._mdlcolor._getprimarycolor(mostCurrent.activityBA));
mostCurrent._activity.LoadLayout("layout_download",mostCurrent.activityBA);
_initads();
// without removed ads, leave room for the 50dip banner below the header
if (mostCurrent._mdlcolor._isvipactive(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
// With the header at top 0 and 56 dip tall, the items panel starts at 56 + 50 = 106 dip and its
// height is 100%y minus 106 dip.
mostCurrent._pnl_itemsdownload.SetLayout((int) (0),(int) (mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))));
 }else {
// With VIP active, no banner gap is left. In the same 56 dip example the panel starts at 56 dip
// and fills the rest of the screen.
mostCurrent._pnl_itemsdownload.SetLayout((int) (0),(int) (mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight())));
 };
mostCurrent._pnlheader.setColor(mostCurrent._mdlcolor._getprimarycolor(mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Starts the resume state machine. It hides the banner when VIP is active, then waits for a full
 * reload that rebuilds the views and picks a tab, so the lists are fresh on every resume.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent) {
this.parent = parent;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
anywheresoftware.b4a.objects.collections.List _listfileve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state is the point to resume from, and -1 means finished. Each case sets the next state
    // before it breaks, so the while loop walks the cases in that order until a WaitFor returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// When VIP is not active, state 3 does nothing and the banner stays. When it is active, state 5
// hides the banner.
if (parent.mostCurrent._mdlcolor._isvipactive(parent.mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
 if (true) break;

case 5:
this.state = 6;
_hidebannerad();
 if (true) break;

case 6:
this.state = -1;
// Registers this sub to resume on the awaited "complete". state is set to 7 after that call, so
// the next resume call starts at case 7.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_loadfilelist(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True)));
this.state = 7;
return;
case 7:
this.state = -1;
// result[0] carries the list that the file loader returns through ReturnFromResumableSub.
_listfileve = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Empty handler carrying the name of the "complete" waits. The awaited values reach the waiting
 * subs through their result arrays.
 */
public static void  _complete(anywheresoftware.b4a.objects.collections.List _listfileve) throws Exception{
}
/**
 * Rebuilds one recycler. It removes the previous view if one exists, so repeated reloads do not
 * stack views. It then builds a 2-column grid whose events use _rvname as prefix, fills the given
 * panel, and attaches an adapter with the same prefix.
 */
public static String  _initrecycler(Amir_RecyclerView _recycler1,String _rvname,anywheresoftware.b4a.objects.PanelWrapper _pannel) throws Exception{
if (_recycler1.IsInitialized()) { 
_recycler1.RemoveView();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6458754","Download list",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6458756","Dialog List",0);
_recycler1.Initializer(mostCurrent.activityBA,_rvname).GridView((int) (2)).Build();
_recycler1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Both 0-dip offsets cancel out, so the recycler covers the whole panel.
_pannel.AddView((android.view.View)(_recycler1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_pannel.getWidth(),(int) (_pannel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
Amir_RVAdapter _adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,_rvname,(int) (0));
_recycler1.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
/**
 * The banner events carry the prefix "BannerAdFixedSize" given in _createadviews. All four
 * handlers only log.
 */
public static String  _banneradfixedsize_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("647316993","BannerAdFixedSize_AdClosed",0);
return "";
}
public static String  _banneradfixedsize_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("647382529","BannerAdFixedSize_AdOpened",0);
return "";
}
public static String  _banneradfixedsize_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("647251457","BannerAdFixedSize_FailedToReceiveAd ErrorCode="+_errorcode,0);
return "";
}
public static String  _banneradfixedsize_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("647185921","BannerAdFixedSize_ReceiveAd",0);
return "";
}
/**
 * Starts the ad setup state machine: wait for the Mobile Ads SDK, gather consent if needed, then
 * create the ad views.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
/**
 * Waits for mobileads_ready. Consent information is requested when the status is UNKNOWN or
 * REQUIRED. If the status is then REQUIRED and a form is available, the form is shown. The ad
 * views are created on every path, whatever _success holds.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent) {
this.parent = parent;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
// The state set after the WaitFor (8) is where the ready event resumes this sub.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 8;
return;
case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("646989315","After MobileAds_Ready",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 if (true) break;

case 1:
this.state = 4;
// Any other consent status skips the request and goes straight to the form check in case 4.
if (parent.mostCurrent._adshelper._getconsentstatus().equals("UNKNOWN") || parent.mostCurrent._adshelper._getconsentstatus().equals("REQUIRED")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._adshelper._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False)));
this.state = 9;
return;
case 9:
this.state = 4;
_success = (Boolean) result[0];
 if (true) break;

case 4:
this.state = 7;
// The status is read again here, because the request in case 3 can have changed it.
if (parent.mostCurrent._adshelper._getconsentstatus().equals("REQUIRED") && parent.mostCurrent._adshelper._isconsentformavailable()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._adshelper._showconsentform()));
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
 if (true) break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("646989322","Consent: "+parent.mostCurrent._adshelper._getconsentstatus(),0);
// Runs after every consent path, including a failed request or form.
_createadviews();
 if (true) break;

            }
        }
    }
}
public static void  _mobileads_ready() throws Exception{
}
/**
 * Builds the views of one recycler row in a fixed child order: image 0, title 1, description 2,
 * rename 3, share 4, delete 5 and the ItemAction overlay 6. _bindfileitem finds them by these
 * indexes. Their event names route taps to the matching _click handlers.
 */
public static String  _buildlotitemoflist(anywheresoftware.b4a.objects.PanelWrapper _pannel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sectionholder = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _roundedrect = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image_logo = null;
anywheresoftware.b4a.objects.LabelWrapper _lyric_line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lyric_line2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_option_rename = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_option_share1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_option_delete = null;
anywheresoftware.b4a.objects.PanelWrapper _itemaction = null;
// The row is 124 dip tall. The holder inset 6 dip at top and bottom is 112 dip tall, which is the
// limit _bindfileitem compares against in list layout.
_pannel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124)));
_sectionholder = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionholder.Initialize(mostCurrent.activityBA,"SectionHolder");
_pannel.AddView((android.view.View)(_sectionholder.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (_pannel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124-6-6)));
_roundedrect = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops have the same color, so the rounded background is a solid fill.
_roundedrect.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (43),(int) (51)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (43),(int) (51))});
_roundedrect.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_sectionholder.setBackground((android.graphics.drawable.Drawable)(_roundedrect.getObject()));
_sectionholder.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_image_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image_logo.Initialize(mostCurrent.activityBA,"Image");
_image_logo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_sectionholder.AddView((android.view.View)(_image_logo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_lyric_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lyric_line1.Initialize(mostCurrent.activityBA,"Title");
_lyric_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lyric_line1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lyric_line1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lyric_line1.setTextSize((float) (14));
// The title starts 8 dip right of the 8 + 96 dip image, at 112 dip. Its width is the holder width
// minus 120 dip, which leaves an 8 dip right margin.
_sectionholder.AddView((android.view.View)(_lyric_line1.getObject()),_image_logo.getLeft()+_image_logo.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_sectionholder.getWidth()-(_image_logo.getLeft()+_image_logo.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8+8)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lyric_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lyric_line2.Initialize(mostCurrent.activityBA,"Description");
_lyric_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lyric_line2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lyric_line2.setTextSize((float) (12));
_lyric_line2.setEllipsize("END");
_sectionholder.AddView((android.view.View)(_lyric_line2.getObject()),_lyric_line1.getLeft(),_lyric_line1.getTop()+_lyric_line1.getHeight(),_lyric_line1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lbl_option_rename = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_option_rename.Initialize(mostCurrent.activityBA,"lblrename");
_lbl_option_rename.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbl_option_rename.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl_option_rename.setTextSize((float) (25));
_lbl_option_rename.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The icon characters are glyphs of the Material Icons typeface set on the line above.
_lbl_option_rename.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe150))));
_lbl_option_rename.setEllipsize("END");
_lbl_option_rename.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The rename, share and delete icons are 40 dip wide and sit at 120, 80 and 40 dip from the right
// edge, so they line up side by side.
_sectionholder.AddView((android.view.View)(_lbl_option_rename.getObject()),_sectionholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),_sectionholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lbl_option_share1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_option_share1.Initialize(mostCurrent.activityBA,"lblshare");
_lbl_option_share1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbl_option_share1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl_option_share1.setTextSize((float) (25));
_lbl_option_share1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl_option_share1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))));
_lbl_option_share1.setEllipsize("END");
_sectionholder.AddView((android.view.View)(_lbl_option_share1.getObject()),_sectionholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),_sectionholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lbl_option_delete = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_option_delete.Initialize(mostCurrent.activityBA,"lbldelete");
_lbl_option_delete.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbl_option_delete.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl_option_delete.setTextSize((float) (25));
_lbl_option_delete.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl_option_delete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe92b))));
_lbl_option_delete.setEllipsize("END");
_sectionholder.AddView((android.view.View)(_lbl_option_delete.getObject()),_sectionholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_sectionholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_itemaction = new anywheresoftware.b4a.objects.PanelWrapper();
_itemaction.Initialize(mostCurrent.activityBA,"ItemAction");
_itemaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The transparent overlay is added last, so it lies on top and catches taps on the row.
// _bindfileitem later shortens it to end at the info label, which leaves the icons below it
// tappable.
_sectionholder.AddView((android.view.View)(_itemaction.getObject()),(int) (0),(int) (0),_sectionholder.getWidth(),_sectionholder.getHeight());
return "";
}
/**
 * Starts the file-list state machine. It returns a wrapper that callers await with WaitFor
 * "complete" to receive the full listing.
 */
public static Common.ResumableSubWrapper  _loadfilelist(boolean _taolaiviewkhong,boolean _chuyentab) throws Exception{
ResumableSub_DocDanhSachFile rsub = new ResumableSub_DocDanhSachFile(null,_taolaiviewkhong,_chuyentab);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows a loading dialog and waits for the download folder listing sorted by date. It splits the
 * listing by extension into the video and music lists. When _taolaiviewkhong is set it also
 * rebuilds the views, and when _chuyentab is set it picks a tab. It always hides the dialog and
 * returns the whole listing.
 */
public static class ResumableSub_DocDanhSachFile extends BA.ResumableSub {
public ResumableSub_DocDanhSachFile(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent,boolean _taolaiviewkhong,boolean _chuyentab) {
this.parent = parent;
this._taolaiviewkhong = _taolaiviewkhong;
this._chuyentab = _chuyentab;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
/**
 * Loop state lives in fields rather than locals, because every step re-enters resume through the
 * switch.
 */
BA.IterableList group7;
int index7;
int groupLen7;
boolean _taolaiviewkhong;
boolean _chuyentab;
anywheresoftware.b4a.objects.collections.List _listfile = null;
valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate _filename = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
BA.IterableList group23;
int index23;
int groupLen23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
parent.mostCurrent._noticedialog._showreadingdialog();
parent.mostCurrent._noticedialog._showloading();
// Both lists are emptied first, so each run rebuilds them from the new listing.
parent.mostCurrent._listfile_video.Initialize();
parent.mostCurrent._listfile_music.Initialize();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._filemanager._sortfilebydate(starter._downloadfolder,anywheresoftware.b4a.keywords.Common.False)));
this.state = 50;
return;
case 50:
this.state = 1;
_listfile = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

case 1:
this.state = 22;
// If the awaited result is uninitialised, it is initialised empty. Its size is then 0 and the
// empty layout is chosen below.
if (_listfile.IsInitialized()) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
group7 = _listfile;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 51;
if (true) break;

case 51:
this.state = 19;
if (index7 < groupLen7) {
this.state = 6;
_filename = (valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(group7.Get(index7));}
if (true) break;

case 52:
this.state = 51;
index7++;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// The extension test is case-insensitive. For a.MP4, b.mp3 and c.txt, the video list gets a.MP4,
// the music list gets b.mp3, and c.txt lands in neither.
if (_filename.fm.toLowerCase().endsWith(".mp4")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._listfile_video.Add((Object)(_filename));
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_filename.fm.toLowerCase().endsWith(".mp3")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._listfile_music.Add((Object)(_filename));
 if (true) break;

case 18:
this.state = 52;
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
_listfile.Initialize();
 if (true) break;

case 22:
this.state = 49;
if (_taolaiviewkhong) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 48;
// The test counts the whole listing. In the example above the size is 3, so the tab layout is
// loaded, even though a folder holding only other files would show two empty pages.
if (_listfile.getSize()==0) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 48;
parent.mostCurrent._pnl_itemsdownload.RemoveAllViews();
// The items panel is cleared before either layout loads, so each rebuild replaces the previous
// content instead of adding to it.
parent.mostCurrent._pnl_itemsdownload.LoadLayout("layout_emty",mostCurrent.activityBA);
 if (true) break;

case 29:
this.state = 30;
parent.mostCurrent._pnl_itemsdownload.RemoveAllViews();
parent.mostCurrent._pnl_itemsdownload.LoadLayout("tablistfileslayout",mostCurrent.activityBA);
// The tab strip gets page 0 titled VIDEO and page 1 titled AUDIO.
parent.mostCurrent._tabstriplistfiles.LoadLayout("video_list_page",BA.ObjectToCharSequence("VIDEO"));
parent.mostCurrent._tabstriplistfiles.LoadLayout("music_list_page",BA.ObjectToCharSequence("AUDIO"));
 if (true) break;

case 30:
this.state = 33;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
group23 = parent.mostCurrent._mdlcolor._gettabtextviews(mostCurrent.activityBA,parent.mostCurrent._tabstriplistfiles);
index23 = 0;
groupLen23 = group23.getSize();
this.state = 53;
if (true) break;

case 53:
this.state = 33;
if (index23 < groupLen23) {
this.state = 32;
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(group23.Get(index23))));}
if (true) break;

case 54:
this.state = 53;
index23++;
if (true) break;

case 32:
this.state = 54;
// Each tab label is 50%x wide, so the two tabs fill the screen width.
_lbl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Nexa-Bold.ttf"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (16));
 if (true) break;

case 33:
this.state = 34;
// Recreating both recyclers after the lists are filled makes the new adapters count and bind the
// fresh data.
_initrecycler(parent.mostCurrent._recycler_video,"Recycler_video",parent.mostCurrent._pnl_listfile_video);
_initrecycler(parent.mostCurrent._recycler_music,"Recycler_music",parent.mostCurrent._pnl_listfile_music);
 if (true) break;

case 34:
this.state = 47;
// A tab is picked only when _chuyentab is set. The choice comes from the extension of
// _currentfilename.
if (_chuyentab) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 46;
if (_currentfilename.toLowerCase().endsWith(".mp4")) { 
this.state = 39;
}else if (_currentfilename.toLowerCase().endsWith(".gif")) { 
this.state = 41;
}else if (_currentfilename.toLowerCase().endsWith(".mp3")) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 39:
this.state = 46;
parent.mostCurrent._tabstriplistfiles.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 41:
this.state = 46;
parent.mostCurrent._tabstriplistfiles.ScrollTo((int) (1),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 43:
this.state = 46;
parent.mostCurrent._tabstriplistfiles.ScrollTo((int) (3),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 45:
this.state = 46;
parent.mostCurrent._tabstriplistfiles.ScrollTo((int) (2),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 46:
this.state = 47;
 if (true) break;

case 47:
this.state = 48;
anywheresoftware.b4a.keywords.Common.LogImpl("61310774","Nap danh muc video. hinh anh, gif o day nhe. Duoi dang tabstrip",0);
 if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = -1;
// Runs on every path, including when no views are rebuilt, so the dialog shown in case 0 always
// closes before the listing is returned.
parent.mostCurrent._noticedialog._hidedialogloading();
Common.ReturnFromResumableSub(this,_listfile);
return;

            }
        }
    }
}
/**
 * Returns the height the label's current text needs at its width, measured by the recycler
 * utilities. _bindfileitem uses it to size labels to their content.
 */
public static float  _gettextheight(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
Amir_RVUtils _rvu = null;
_rvu = new Amir_RVUtils();
if (true) return _rvu.GetTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
return 0f;
}
/**
 * Starts the rating dialog state machine.
 */
public static void  _give_goodrate() throws Exception{
ResumableSub_Give_GoodRate rsub = new ResumableSub_Give_GoodRate(null);
rsub.resume(processBA, null);
}
/**
 * Shows a three-button dialog and waits for msgbox_result. The positive answer opens the app's
 * store page, the negative one opens a feedback email, and cancel does nothing more. Each of the
 * three answers also tries an interstitial ad.
 */
public static class ResumableSub_Give_GoodRate extends BA.ResumableSub {
public ResumableSub_Give_GoodRate(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent) {
this.parent = parent;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("If you like our app you can rate 5 stars to help us or email to feeeback"),BA.ObjectToCharSequence("Rate app"),"5 Stars","Cancel","1-4 Stars",anywheresoftware.b4a.keywords.Common.Application.getIcon(),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
// The store details URI is built from the app's own package name.
_uri = "market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_market.Initialize(_market.ACTION_VIEW,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
_showinterstitialad();
 if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_showinterstitialad();
 if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._mdlcolor._sendfeedbackemail(mostCurrent.activityBA,"Suggesttion for "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Suggesttion for "+anywheresoftware.b4a.keywords.Common.Application.getLabelName());
_showinterstitialad();
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty handler carrying the name of the message box wait. The chosen button reaches the waiting
 * sub through result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs through the "globals" event before activity_create on every create. It gives each field a
 * new wrapper, so nothing from a previous instance's views is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._lblexit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_removeads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_itemsdownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabstriplistfiles = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._filemanager = new valrelio.wesing.music.karaoke.video.downloader.filemanager();
mostCurrent._pnl_listfile_video = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_listfile_music = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listfile_video = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listfile_music = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recycler_video = new Amir_RecyclerView();
mostCurrent._recycler_music = new Amir_RecyclerView();
mostCurrent._adshelper = new valrelio.wesing.music.karaoke.video.downloader.adshelper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._noticedialog = new valrelio.wesing.music.karaoke.video.downloader.hopthoaithongbao();
return "";
}
/**
 * An exception from hiding the banner is recorded with setLastException and not rethrown, so the
 * resume sub that calls this keeps running.
 */
public static String  _hidebannerad() throws Exception{
try {
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Sender is the tapped overlay. Its tag holds the filename record set in _bindfileitem, and the
 * file is opened with the MIME type derived from its name, with True as the first flag.
 */
public static String  _itemaction_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _this_item = null;
valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate _filenamedata = null;
_this_item = new anywheresoftware.b4a.objects.PanelWrapper();
_this_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_filenamedata = new valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate();
_filenamedata.Initialize();
_filenamedata = (valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(_this_item.getTag());
mostCurrent._filemanager._opensharefile(anywheresoftware.b4a.keywords.Common.True,_filenamedata.fm,mostCurrent._filemanager._getmimetype(_filenamedata.fm));
return "";
}
public static String  _initads() throws Exception{
// The helper is initialised before the consent sub starts, because that sub reads the consent
// status from it.
mostCurrent._adshelper._initialize(processBA);
_checkconsentandaddads();
return "";
}
public static String  _lbl_removeads_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_removeads.getObject()));
return "";
}
public static void  _lbldelete_click() throws Exception{
ResumableSub_lbldelete_click rsub = new ResumableSub_lbldelete_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lbldelete_click extends BA.ResumableSub {
public ResumableSub_lbldelete_click(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent) {
this.parent = parent;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
anywheresoftware.b4a.objects.LabelWrapper _lblrename = null;
String _filename = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lblrename = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrename = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The delete icon's tag holds the row's filename record. Only the name goes to the confirmation
// dialog.
_filename = ((valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(_lblrename.getTag())).fm;
parent.mostCurrent._noticedialog._dialog_xoafile(_filename);
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _lblexit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _lblrename_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _bnthd = null;
_bnthd = new anywheresoftware.b4a.objects.LabelWrapper();
_bnthd = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The sender's tag holds the filename record. Only its name is passed to the rename dialog.
mostCurrent._noticedialog._dialog_rename(((valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(_bnthd.getTag())).fm);
return "";
}
public static String  _lblshare_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _bnthd = null;
_bnthd = new anywheresoftware.b4a.objects.LabelWrapper();
_bnthd = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("62097154",BA.ObjectToString(_bnthd.getTag()),0);
// Opens the same name as ItemAction does, but with False as the first flag where ItemAction passes
// True.
mostCurrent._filemanager._opensharefile(anywheresoftware.b4a.keywords.Common.False,((valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(_bnthd.getTag())).fm,mostCurrent._filemanager._getmimetype(((valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(_bnthd.getTag())).fm));
return "";
}
/**
 * Decrypts the three ad unit ids through the ads helper. The banner goes directly under the header
 * at full width and 50 dip tall, the gap _activity_create leaves when VIP is off. An interstitial
 * is loaded so _showinterstitialad can show it, and the app-open ad is loaded with this activity's
 * class and the event name OpenAd.
 */
public static String  _createadviews() throws Exception{
String _banneradid = mostCurrent._adshelper._decrypt("0KNdk1sOYd1m6hSORehWLfLKMHC2ty7k21oIQBCbu3HOU9/c3LRlaMIBqhBowtaDkg1YRYBPELsaPJPeeryzV+DhqgjNhGYp","0821");
String _interstitialadid = mostCurrent._adshelper._decrypt("CNN6U0SIZpqNeQeDKOozN8XhLFH3U3AIrgZjXq16Z0PlieuJS1MvB1AXHXryu8f+EsMGXsMrfSp0GhNKeb/su7mQEKmR49EH","0821");
String _appopenadid = mostCurrent._adshelper._decrypt("h3ANKB9W6KOxlQis93Z5pp1ureL7a+YodrgC5BrHjqAUC0ZeSDCsODpdWtHVaxARarRR/wovQBZuWF2N85kEGvfM5MYVvKw2","0821");
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAdFixedSize",_banneradid,mostCurrent._bannerad.SIZE_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (mostCurrent._pnlheader.getTop()+mostCurrent._pnlheader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._bannerad.LoadAd();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad",_interstitialadid);
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
mostCurrent._adshelper._loadappopenad(_appopenadid,getObject(),"OpenAd");
return "";
}
/**
 * Any name not ending in .mp3, compared case-insensitively, is loaded by Glide from the download
 * folder. An mp3 such as song.MP3 gets the mp3-file.png asset instead. Both are center-cropped
 * into the image view with the RESOURCE disk cache.
 */
public static String  _loadthumbnail(anywheresoftware.b4a.objects.ImageViewWrapper _image,String _file) throws Exception{
Amir_Glide _glide = null;
if (_file.toLowerCase().endsWith(".mp3")==anywheresoftware.b4a.keywords.Common.False) { 
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
_glide.LoadWith().File(starter._downloadfolder,_file).Apply(_glide.getRO().CenterCrop().DiskCacheStrategy("RESOURCE")).Into((android.widget.ImageView)(_image.getObject()));
 }else {
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
_glide.LoadWith().Bitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp3-file.png").getObject()).Apply(_glide.getRO().CenterCrop().DiskCacheStrategy("RESOURCE")).Into((android.widget.ImageView)(_image.getObject()));
 };
return "";
}
/**
 * Resets the process global before any create uses it.
 */
public static String  _process_globals() throws Exception{
_currentfilename = "";
return "";
}
/**
 * Builds the same row as the video and music recyclers.
 */
public static String  _recycler_gif_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pannel,int _viewtype) throws Exception{
_buildlotitemoflist(_pannel);
return "";
}
public static String  _recycler_image_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pannel,int _viewtype) throws Exception{
_buildlotitemoflist(_pannel);
return "";
}
/**
 * Must report the size of the same list that the music bind handler indexes. Otherwise binding
 * would read past its end.
 */
public static int  _recycler_music_getitemcount() throws Exception{
if (true) return mostCurrent._listfile_music.getSize();
return 0;
}
/**
 * The layout type comes from the recycler itself, set by the GridView build in _initrecycler. Mode
 * 2 keeps every icon visible.
 */
public static String  _recycler_music_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pannel,int _index) throws Exception{
int _layouttype = 0;
_layouttype = 0;
_layouttype = mostCurrent._recycler_music.getLayoutType();
_bindfileitem(_pannel,(valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(mostCurrent._listfile_music.Get(_index)),_index,_layouttype,(int) (2));
return "";
}
public static String  _recycler_music_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pannel,int _viewtype) throws Exception{
_buildlotitemoflist(_pannel);
return "";
}
public static int  _recycler_video_getitemcount() throws Exception{
if (true) return mostCurrent._listfile_video.getSize();
return 0;
}
/**
 * Same as the music bind, but for the video list, again in mode 2.
 */
public static String  _recycler_video_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pannel,int _index) throws Exception{
int _layouttype = 0;
_layouttype = 0;
_layouttype = mostCurrent._recycler_video.getLayoutType();
_bindfileitem(_pannel,(valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate)(mostCurrent._listfile_video.Get(_index)),_index,_layouttype,(int) (2));
return "";
}
public static String  _recycler_video_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pannel,int _viewtype) throws Exception{
_buildlotitemoflist(_pannel);
return "";
}
/**
 * Finds the row's views by the child indexes fixed in _buildlotitemoflist. It fills the title with
 * the file name and the info line with the time and date of ts, then lays the row out by
 * _layouttype. Every icon and the overlay are tagged with the record, and the panel height is set
 * to the item's bottom plus 6 dip.
 */
public static String  _bindfileitem(anywheresoftware.b4a.objects.PanelWrapper _panel,valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate _filename,int _index,int _layouttype,int _mode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemlayout = null;
anywheresoftware.b4a.objects.ImageViewWrapper _thumbnail = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _info = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrename = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshare = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldelete = null;
anywheresoftware.b4a.objects.PanelWrapper _itemaction = null;
_itemlayout = new anywheresoftware.b4a.objects.PanelWrapper();
_itemlayout = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_thumbnail = new anywheresoftware.b4a.objects.ImageViewWrapper();
_thumbnail = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_itemlayout.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemlayout.GetView((int) (1)).getObject()));
_info = new anywheresoftware.b4a.objects.LabelWrapper();
_info = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemlayout.GetView((int) (2)).getObject()));
_lblrename = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrename = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemlayout.GetView((int) (3)).getObject()));
_lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshare = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemlayout.GetView((int) (4)).getObject()));
_lbldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldelete = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itemlayout.GetView((int) (5)).getObject()));
_itemaction = new anywheresoftware.b4a.objects.PanelWrapper();
_itemaction = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemlayout.GetView((int) (6)).getObject()));
_title.setText(BA.ObjectToCharSequence(_filename.fm));
_info.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.DateTime.Time(_filename.ts)+" - "+anywheresoftware.b4a.keywords.DateTime.Date(_filename.ts)));
// Layout type 1 sizes both labels to their text and stacks info 4 dip below the title. The item
// grows only when the content passes the 112 dip holder height.
if (_layouttype==1) { 
_title.setHeight((int) (_gettextheight(_title)));
_info.setHeight((int) (_gettextheight(_info)));
_info.setTop(_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// For example, title top 8 and height 40 put info at 52. With an info height of 70 the bottom is
// 122, which exceeds 112, so the item becomes 130 dip tall.
if (_info.getTop()+_info.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))) { 
_itemlayout.setHeight((int) (_info.getTop()+_info.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 };
 }else if(_layouttype==2 || _layouttype==3) { 
// Grid types 2 and 3 get a square thumbnail. For an item 170 dip wide, it is 154 by 154 dip at (8,
// 8), and the title starts at 166 dip.
_thumbnail.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8+8))),(int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8+8))));
_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_thumbnail.getTop()+_thumbnail.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12+12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_title.setHeight((int) (_gettextheight(_title)));
_info.SetLayout(_title.getLeft(),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_title.getWidth(),(int) (_thumbnail.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8+68))-_title.getTop()-_title.getHeight()));
if (_layouttype==3) { 
_info.setHeight((int) (_gettextheight(_info)));
 };
// The item height follows the info label. The icons are then placed right under info, and the
// height is reset to the delete icon's bottom, so the row ends below the icons.
_itemlayout.setHeight((int) (_info.getTop()+_info.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_info.setHeight((int) (_gettextheight(_info)));
_lblrename.SetLayout((int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),(int) (_info.getTop()+_info.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblshare.SetLayout((int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_info.getTop()+_info.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbldelete.SetLayout((int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_info.getTop()+_info.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_itemlayout.setHeight((int) (_lbldelete.getTop()+_lbldelete.getHeight()));
 }else if(_layouttype==4) { 
// Layout type 4 fills the panel except 12 dip margins. Its height is fixed to the screen height
// minus 56 and 24 dip rather than following the text.
_itemlayout.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_thumbnail.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_thumbnail.getTop()+_thumbnail.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_itemlayout.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_title.setHeight((int) (_gettextheight(_title)));
_info.SetLayout(_title.getLeft(),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_title.getWidth(),(int) (_thumbnail.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_title.getTop()-_title.getHeight()));
_info.setHeight((int) (_gettextheight(_info)));
_itemlayout.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 };
// Mode 2 shows every icon and mode 3 hides share. Any other mode hides both share and delete.
// Every mode loads the thumbnail.
if (_mode==2) { 
_loadthumbnail(_thumbnail,_filename.fm);
 }else if(_mode==3) { 
_lblshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadthumbnail(_thumbnail,_filename.fm);
 }else {
_lblshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbldelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadthumbnail(_thumbnail,_filename.fm);
 };
// The record goes on every tappable view, because their click handlers read the file from Sender's
// tag.
_lbldelete.setTag((Object)(_filename));
_lblrename.setTag((Object)(_filename));
_lblshare.setTag((Object)(_filename));
_itemaction.setTag((Object)(_filename));
// The overlay ends where info begins, so it no longer covers the icons placed below info.
_itemaction.setHeight(_info.getTop());
_panel.setHeight((int) (_itemlayout.getTop()+_itemlayout.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
return "";
}
/**
 * Starts the rename state machine.
 */
public static void  _renamefilefix_here(String _tenfilecu,String _tenfilemoi) throws Exception{
ResumableSub_RenameFileFix_HERE rsub = new ResumableSub_RenameFileFix_HERE(null,_tenfilecu,_tenfilemoi);
rsub.resume(processBA, null);
}
/**
 * Renames only when the new name differs from the old one and its base name is not blank. It
 * reloads the lists without rebuilding the views and notifies the adapters of the affected kinds.
 * Any exception in that block is logged instead of thrown.
 */
public static class ResumableSub_RenameFileFix_HERE extends BA.ResumableSub {
public ResumableSub_RenameFileFix_HERE(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent,String _tenfilecu,String _tenfilemoi) {
this.parent = parent;
this._tenfilecu = _tenfilecu;
this._tenfilemoi = _tenfilemoi;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
String _tenfilecu;
String _tenfilemoi;
anywheresoftware.b4a.objects.collections.List _listfileve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
if (!_tenfilemoi.equals(_tenfilecu) && parent.mostCurrent._mdlcolor._getfilebasename(mostCurrent.activityBA,_tenfilemoi).trim().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 21;
// A nonzero catchState makes the catch below jump to case 20 on an exception. Case 21 resets it to
// 0, so errors after the block propagate.
this.catchState = 20;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 20;
_renamefile(starter._downloadfolder,_tenfilecu,starter._downloadfolder,_tenfilemoi);
// With both flags False, the lists are refilled in place and the existing adapters only need a
// notify, not new views.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_loadfilelist(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
this.state = 23;
return;
case 23:
this.state = 7;
_listfileve = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

case 7:
this.state = 12;
// These checks use "mp4" and "mp3" without the dot, unlike the list filter. The old name counts
// too, as the list it leaves has changed as well.
if (_tenfilemoi.toLowerCase().endsWith("mp4") || _tenfilecu.toLowerCase().endsWith("mp4")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._recycler_video.getAdapter2().NotifyDataSetChanged();
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_tenfilemoi.toLowerCase().endsWith("mp3") || _tenfilecu.toLowerCase().endsWith("mp3")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._recycler_music.getAdapter2().NotifyDataSetChanged();
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("61900562",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Returns false for any null argument, a missing source, an existing destination or equal full
 * paths. Otherwise it returns what java.io.File.renameTo reports, called through Reflection. For
 * example, renaming a.mp4 to itself in the same folder fails the existence check first, since the
 * destination exists.
 */
public static boolean  _renamefile(String _oldbasefolder,String _oldfilename,String _newbasefolder,String _newfilename) throws Exception{
Reflection _r = null;
Object _dest = null;
String _destpath = "";
String _src = "";
boolean _res = false;
_r = new Reflection();
_dest = new Object();
if (_oldfilename== null || _newfilename== null || _oldbasefolder== null || _newbasefolder== null) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_oldbasefolder,_oldfilename)==anywheresoftware.b4a.keywords.Common.False || anywheresoftware.b4a.keywords.Common.File.Exists(_newbasefolder,_newfilename)==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_destpath = anywheresoftware.b4a.keywords.Common.File.Combine(_newbasefolder,_newfilename);
_src = anywheresoftware.b4a.keywords.Common.File.Combine(_oldbasefolder,_oldfilename);
if (_destpath.equals(_src)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Both File objects are built from the combined path strings. renameTo is then run on the source
// with the destination as argument.
_dest = _r.CreateObject2("java.io.File",new Object[]{_destpath},new String[]{"java.lang.String"});
_r.Target = _r.CreateObject2("java.io.File",new Object[]{_src},new String[]{"java.lang.String"});
_res = BA.ObjectToBoolean(_r.RunMethod4("renameTo",new Object[]{_dest},new String[]{"java.io.File"}));
if (true) return _res;
return false;
}
/**
 * Shows the interstitial if one has loaded and otherwise logs. A reload is requested either way,
 * so a later call can find one ready.
 */
public static String  _showinterstitialad() throws Exception{
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("647120388","no Iad is available",0);
 };
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Empty page-change handler for the tab strip.
 */
public static String  _tabstriplistfiles_pageselected(int _position) throws Exception{
return "";
}
/**
 * Starts the delete state machine.
 */
public static void  _xoafile_here(String _filename) throws Exception{
ResumableSub_XoaFile_Here rsub = new ResumableSub_XoaFile_Here(null,_filename);
rsub.resume(processBA, null);
}
/**
 * Deletes the file from the download folder, refills the lists without rebuilding views and
 * notifies the adapter matching the extension. Any exception in that block is logged through the
 * case 17 handler instead of thrown.
 */
public static class ResumableSub_XoaFile_Here extends BA.ResumableSub {
public ResumableSub_XoaFile_Here(valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent,String _filename) {
this.parent = parent;
this._filename = _filename;
}
valrelio.wesing.music.karaoke.video.downloader.acitivy_download parent;
String _filename;
anywheresoftware.b4a.objects.collections.List _listfileve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("62162689","Xoa file dauy",0);
if (true) break;

case 1:
this.state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
anywheresoftware.b4a.keywords.Common.File.Delete(starter._downloadfolder,_filename);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_loadfilelist(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
this.state = 19;
return;
case 19:
this.state = 4;
_listfileve = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

case 4:
this.state = 9;
// Here the checks include the dot, like the loader's filter. So a name such as a.mp4 notifies only
// the video adapter.
if (_filename.toLowerCase().endsWith(".mp4")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._recycler_video.getAdapter2().NotifyDataSetChanged();
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (_filename.toLowerCase().endsWith(".mp3")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._recycler_music.getAdapter2().NotifyDataSetChanged();
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("62162697",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e) {
            // As in the rename sub, catchState 0 rethrows, and any other value resumes at the
            // handler with the exception recorded.
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
}
