/*
 * Runs the starter service, whose create event prepares what the screens need. onCreate builds the
 * process BA once per process and runs every module's process globals through main. Only after
 * that does it raise service_create, which sets the download folder and initializes the shared
 * file helper. onStartCommand passes the starting intent to the service_start event, and onDestroy
 * raises service_destroy and detaches the service from the BA.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service. B4A creates it before any other module's create event, so its process
 * globals (the download folder and the file-provider helper) are set when the screens run.
 */
public class starter extends android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.starter");
            try {
                // Process globals must run before service_create: starter's own globals reset the
                // folder to "" and replace the file helper, and running them afterwards would undo
                // create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // A new helper is made on every creation, including when the process BA already exists.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
		// Not sticky: after the system kills the service it is not started again without a new
		// start request.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients get no binder.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _downloadfolder = "";
public static valrelio.wesing.music.karaoke.video.downloader.fileprovider fileHelper = null;
public static String  _process_globals() throws Exception{
_downloadfolder = "";
fileHelper = new valrelio.wesing.music.karaoke.video.downloader.fileprovider();
return "";
}
/**
 * The downloads live in the app's own storage, in a folder created here when it is missing.
 */
public static String  _service_create() throws Exception{
// Resolves to a "Download" folder inside the app's internal files folder, the same place
// AppRun.downloadFolder returns.
_downloadfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Download");
new java.io.File(_downloadfolder).mkdirs();
// The helper made in process globals gets its context and its "shared" folder only here, so it
// cannot be used before the service has been created.
fileHelper._initialize(processBA);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
