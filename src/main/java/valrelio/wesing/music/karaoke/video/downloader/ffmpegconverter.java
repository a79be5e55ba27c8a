/*
 * Runs FFmpeg conversions inside an Android service that keeps a foreground notification up while
 * a job runs. _kichhoatlenh_chuyendoi builds an FFmpeg argument list chosen by the static _mode: 1
 * copies the streams, 2 re-encodes audio with libmp3lame, and 3 crops the video and trims it using
 * sizes from _extractvideoinfo. It then hands the list to ThucHienConvertDaLuong through
 * _jobrunner, which runs startjob on a worker thread and raises "startjob_ready". The waiting sub
 * then stops the foreground state and, on success, calls main's "xongxuoi_crop". All of this
 * relies on the static processBA and mostCurrent, which onCreate must set first.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ffmpegconverter extends  android.app.Service{
	/**
	 * Forwards any broadcast to the service, wrapping the received intent as the
	 * "b4a_internal_intent" extra so the start handler can read it.
	 */
	public static class ffmpegconverter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (ffmpegconverter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, ffmpegconverter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the resumable sub reads _service and _main through
     * it, so the service must be created before a conversion starts.
     */
    static ffmpegconverter mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    private Long totalTime;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public static Class<?> getObject() {
		return ffmpegconverter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is built once per process; later creations of the service reuse it and only
        // refresh the helper and the service reference.
        if (processBA == null) {
			processBA = new BA(this, null, null, "valrelio.wesing.music.karaoke.video.downloader", "valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Loads the app-wide globals by reflection on the main class; any failure aborts
                // creation as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            processBA.loadHtSubs(this.getClass());
	        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here but later, from the deferred
        // runnable in onStartCommand.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (ffmpegconverter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
	@Override
     public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// On true the start is handled at once; otherwise creation and start wait, and the
    	// runnable raises service_create before handleStart so the order stays create then start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ;
    	else {
    		ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    			public void run() {
    				processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (ffmpegconverter) Create **");
    				processBA.raiseEvent(null, "service_create");
    				handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
    			}
    		});
    	}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not restart the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (ffmpegconverter) Start **");
    	// The table comes from loadHtSubs in onCreate; the parameter count decides whether the
    	// start intent is wrapped and passed, which applies to _service_start because it takes one
    	// argument.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (ffmpegconverter) Destroy **");
    	// Raised before the service and mostCurrent are cleared, so the destroy handler still runs
    	// against a live service.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public static anywheresoftware.b4j.object.JavaObject getProcessBAField() throws Exception
	{
	// Class.toString gives "class " plus the full name; stripping that prefix lets JavaObject read
	// the static processBA field, which case 16 passes to ThucHienConvertDaLuong.
	anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
    jo.InitializeStatic(BA.ObjectToString(ffmpegconverter.getObject()).substring("class ".length()));
	return jo.GetFieldJO("processBA");
	}public b4a.example.dateutils _dateutils = null;
public valrelio.wesing.music.karaoke.video.downloader.main _main = null;
public valrelio.wesing.music.karaoke.video.downloader.acitivy_download _acitivy_download = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_policy _activity_policy = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_removeads _activity_removeads = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_settings _activity_settings = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_sharelink _activity_sharelink = null;
public valrelio.wesing.music.karaoke.video.downloader.mdlcolor _mdlcolor = null;
public valrelio.wesing.music.karaoke.video.downloader.starter _starter = null;
public valrelio.wesing.music.karaoke.video.downloader.httputils2service _httputils2service = null;
/**
 * Bound in case 16 to the context held by processBA, so its RunMethod calls ThucHienConvertDaLuong
 * by reflection on that object.
 */
public static anywheresoftware.b4j.object.JavaObject _jobrunner = null;
/**
 * 1, 2 and 3 each select a command; any other value, including the default 0, adds no arguments,
 * so FFmpeg gets an empty list.
 */
public static int _mode = 0;
/**
 * Partial wake lock taken in service_create and released in service_destroy, keeping the CPU awake
 * during a conversion.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _ws = null;
public static boolean _lockheld = false;
public valrelio.wesing.music.karaoke.video.downloader.xuiviewsutils _xuiviewsutils = null;

public static String  _getfilename(String _path) throws Exception{
// With no slash, lastIndexOf gives -1 and the whole string is returned; "/sdcard/a.mp4" gives
// "a.mp4".
return _path.substring((int) (_path.lastIndexOf("/")+1));
}
/**
 * Returns a crop map: str4 is the width, str5 the height left after cutting a bar from the top and
 * bottom, str6 the x offset "0", and str7 the y offset, which equals the bar height.
 */
public static Map  _extractvideoinfo(String _videopath,boolean _iscrop) throws Exception{
Map _result = null;
Reflection _mmr = null;
String _videowidth = "";
String _videoheight = "";
long _duration = 0L;
Map _m = null;
double _saird = 0;
int _w = 0;
int _h = 0;
int _croph = 0;
int _cropw = 0;
int _x = 0;
int _y = 0;
int _die = 0;
int _heigt_bar = 0;
_result = new Map();
_result.Initialize();
_mmr = new Reflection();
// The retriever is reached by reflection; finally releases it even when reading fails, and the
// error is recorded on processBA and rethrown.
_mmr.Target = _mmr.CreateObject("android.media.MediaMetadataRetriever");
try {
_mmr.RunMethod2("setDataSource",_videopath,"java.lang.String");
// MediaMetadataRetriever keys: 19 = video height, 18 = video width, 9 = duration in milliseconds
_videoheight = BA.ObjectToString(_mmr.RunMethod2("extractMetadata",BA.NumberToString(19),"java.lang.int"));
_videowidth = BA.ObjectToString(_mmr.RunMethod2("extractMetadata",BA.NumberToString(18),"java.lang.int"));
// Milliseconds become whole seconds through the long cast: 125480 ms gives 125.
_duration = (long) (BA.ObjectToNumber(_mmr.RunMethod2("extractMetadata",BA.NumberToString(9),"java.lang.int")) / (double)1000);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
			throw e;
 } finally {
_mmr.RunMethod("release");
 };
_result.Put((Object)("goc_video_height"),(Object)(_videoheight));
_result.Put((Object)("goc_video_width"),(Object)(_videowidth));
_result.Put((Object)("goc_w_h"),(Object)(Double.parseDouble(_videowidth)/(double)Double.parseDouble(_videoheight)));
_result.Put((Object)("duration"),(Object)(_duration));
anywheresoftware.b4a.keywords.Common.LogImpl("635913757",BA.ObjectToString(_result),0);
_w = (int) (Double.parseDouble(_videowidth));
_h = (int) (Double.parseDouble(_videoheight));
_m = new Map();
_m.Initialize();
_saird = 0.8;
if (_w>_h) { 
_saird = 0.6;
 };
_croph = (int) (_saird*_h);
if (_iscrop) { 
_cropw = (int) ((double)(_croph*_w)/_h);
 }else {
_cropw = _w;
 };
_x = (int) ((_w-_cropw)/(double)2);
_y = (int) ((_h-_croph)/(double)2);
// height of the bar cut off at the top and at the bottom
_heigt_bar = 0;
// Bar height by video height: 480 gives 83, 720 falls through to 128 (as does 1080, which is above
// 1024 but outside the 1280 bound), and 1280 gives 152.
if (Double.parseDouble(_videoheight)<=150) { 
_heigt_bar = (int) (27);
 }else if(Double.parseDouble(_videoheight)<=480) { 
_heigt_bar = (int) (83);
 }else if(Double.parseDouble(_videoheight)<=540) { 
_heigt_bar = (int) (95);
 }else if(Double.parseDouble(_videoheight)<=576) { 
_heigt_bar = (int) (117);
 }else if(Double.parseDouble(_videoheight)<720) { 
_heigt_bar = (int) (103);
 }else if(Double.parseDouble(_videoheight)>1024 && Double.parseDouble(_videoheight)<=1280) { 
_heigt_bar = (int) (152);
 }else {
_heigt_bar = (int) (128);
 };
// Two bars are removed: 720 minus 2 times 128 gives 464.
_die = (int) (Double.parseDouble(_videoheight)-_heigt_bar-_heigt_bar);
_m.Put((Object)("str5"),(Object)(_die));
// The only caller passes False, so str4 is the untouched width string; with cropping, 1280x720
// would give 464*1280/720, truncated to 824.
if (_iscrop==anywheresoftware.b4a.keywords.Common.False) { 
_m.Put((Object)("str4"),(Object)(_videowidth));
 }else {
_m.Put((Object)("str4"),(Object)((int) (_die*Double.parseDouble(_videowidth)/Double.parseDouble(_videoheight))));
 };
_m.Put((Object)("str6"),(Object)("0"));
_m.Put((Object)("str7"),(Object)(_heigt_bar));
_m.Put((Object)("duration"),(Object)(_duration));
return _m;
}
public static Common.ResumableSubWrapper  _kichhoatlenh_chuyendoi(String _pathfilevao,String _pathfilera) throws Exception{
// The sub has no parent instance; every member read through parent is static, so the null
// reference still works. It runs at once until its first Sleep or WaitFor, and the returned
// wrapper later yields the Boolean result.
ResumableSub_kichhoatlenh_chuyendoi rsub = new ResumableSub_kichhoatlenh_chuyendoi(null,_pathfilevao,_pathfilera);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_kichhoatlenh_chuyendoi extends BA.ResumableSub {
public ResumableSub_kichhoatlenh_chuyendoi(valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter parent,String _pathfilevao,String _pathfilera) {
this.parent = parent;
this._pathfilevao = _pathfilevao;
this._pathfilera = _pathfilera;
}
valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter parent;
String _pathfilevao;
String _pathfilera;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
anywheresoftware.b4a.objects.collections.List _commandag = null;
String _chuoicrop = "";
Map _mapsizecrop = null;
double _durationtru3giay = 0;
boolean _thanhcong3 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state, then either breaks to loop again or returns to suspend until
    // Sleep or WaitFor resumes it; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// Low importance with sound, vibration and light off; tapping it opens main. Id 1 matches the
// StopForeground calls later.
_n.Initialize2(_n.IMPORTANCE_LOW);
_n.setIcon("icon");
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),BA.ObjectToCharSequence("Saving file..."),(Object)(parent.mostCurrent._main.getObject()));
parent.mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_n.getObject()));
_commandag = new anywheresoftware.b4a.objects.collections.List();
_commandag.Initialize();
 if (true) break;

case 1:
this.state = 4;
// The three mode checks are exclusive, so at most one argument group is added.
if (parent._mode==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_commandag.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-y","-i",_pathfilevao,"-codec","copy",_pathfilera}));
 if (true) break;

case 4:
this.state = 7;
if (parent._mode==2) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_commandag.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-y","-i",_pathfilevao,"-acodec","libmp3lame",_pathfilera}));
 if (true) break;

case 7:
this.state = 10;
if (parent._mode==3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_chuoicrop = "";
_mapsizecrop = new Map();
_mapsizecrop.Initialize();
try {
_mapsizecrop = _extractvideoinfo(_pathfilevao,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
// a file with no readable video ends the job here, without its notification
parent.mostCurrent._service.StopForeground((int) (1));
throw e;
 };
// For 1280x720 this gives "crop=1280:464:0:128", which keeps the full width and cuts 128 rows from
// the top and from the bottom.
_chuoicrop = "crop="+BA.ObjectToString(_mapsizecrop.Get((Object)("str4")))+":"+BA.ObjectToString(_mapsizecrop.Get((Object)("str5")))+":"+BA.ObjectToString(_mapsizecrop.Get((Object)("str6")))+":"+BA.ObjectToString(_mapsizecrop.Get((Object)("str7")));
_durationtru3giay = 0;
// Drops the last three seconds: a 125-second input is cut with -t 122.
_durationtru3giay = (double)(BA.ObjectToNumber(_mapsizecrop.Get((Object)("duration"))))-3;
_commandag.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-y","-i",_pathfilevao,"-ss","0","-t",BA.NumberToString(_durationtru3giay),"-filter:v",_chuoicrop,_pathfilera}));
 if (true) break;

case 10:
// Each Sleep(0) suspends the sub and resumes it from a later message, so the job starts only after
// pending messages run.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 15;
return;

case 15:
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 16;
return;

case 16:
parent._jobrunner.InitializeContext(processBA);
// Passes the BA object, the event prefix "startjob", the list's underlying ArrayList and the input
// path; runAsync delivers "startjob_ready" later through the message queue, so the WaitFor
// registered on the next line receives it.
parent._jobrunner.RunMethod("ThucHienConvertDaLuong",new Object[]{valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter.getProcessBAField().getObject(),(Object)("startjob"),(Object)(_commandag.getObject()),(Object)(_pathfilevao)});
anywheresoftware.b4a.keywords.Common.WaitFor("startjob_ready", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 11;
// result[0] is the Boolean delivered with "startjob_ready" by ThucHienConvertDaLuong's runAsync
// call: false when FFmpeg failed.
_thanhcong3 = (Boolean) result[0];
// The notification is dropped whether or not the job succeeded.
parent.mostCurrent._service.StopForeground((int) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("635979335",_pathfilera,(int) (0));
 if (true) break;

case 11:
this.state = 14;
if (_thanhcong3) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// The names are passed as output first, then input; the delayed call is queued until main can
// receive it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(parent.mostCurrent._main.getObject()),"xongxuoi_crop",(Object)(valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter._getfilename(_pathfilera)),(Object)(valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter._getfilename(_pathfilevao)));
 if (true) break;

case 14:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_thanhcong3);
return;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
// Process-wide defaults; _mode stays 0 until a caller picks a command.
_jobrunner = new anywheresoftware.b4j.object.JavaObject();
_mode = (int) (0);
_ws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_lockheld = false;
return "";
}
public static String  _service_create() throws Exception{
mostCurrent._service.AutomaticForegroundMode = 1;
_ws.PartialLock(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("636175873","Da bi Dung tien trinh nghe nahc o day nhe",(int) (0));
// _lockheld only controls this log line here and is reset below.
if (_lockheld) { 
anywheresoftware.b4a.keywords.Common.LogImpl("636175876","Dung tien trinh nghe nahc o day nhe",(int) (0));
 };
_lockheld = false;
_ws.ReleasePartialLock();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
// Target of the "startjob_ready" event; the result is picked up by the waiting resumable sub.
public static void  _startjob_ready(boolean _success) throws Exception{
}
public void ThucHienConvertDaLuong(BA ba, String eventName, final ArrayList<String> commandaggrument, final String filevao) {
    // The callable's array {true} is delivered on success; if it throws, runAsync delivers the
    // default {false}, which is how a failing FFmpeg run reaches the waiting sub.
    BA.runAsync(ba, this, eventName + "_ready", new Object[]{false}, new Callable<Object[]>() {
        @Override
        public Object[] call() throws Exception {
            startjob(commandaggrument, filevao);
            return new Object[]{true};
        }
    });
}
public void canceljob() {
    // Cancels the running FFmpeg execution, then raises "canceljob" with a null argument.
    FFmpeg.cancel();
    processBA.raiseEventFromDifferentThread(this, null, 0, "canceljob", false, new Object[]{null});
}
public void thongtinfile(String path) {
    // Probes the file and raises "thongtin" with the duration that FFprobe reports.
    MediaInformation mediaInformation = FFprobe.getMediaInformation(path);
    processBA.raiseEventFromDifferentThread(this, null, 0, "thongtin", false, new Object[]{mediaInformation.getDuration()});
}
public void startjob(ArrayList<String> commands, String inputPath) {
    // The callback body is empty, so progress statistics are received and ignored.
    Config.enableStatisticsCallback(new StatisticsCallback() {
        @Override
        public void apply(Statistics statistics) {
        }
    });
    // FFmpeg.execute blocks this worker thread until the job ends; a return code of 0 means
    // success, and any other code raises "finishjob" with "ERROR" and throws, so the job reports false.
    int returnCode = FFmpeg.execute(commands.toArray(new String[commands.size()]));
    // Return code 0 raises "finishjob" with "OK"; -1 and every other code raise "ERROR".
    if (returnCode == 0) {
        processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"OK"});
    } else if (returnCode == -1) {
        processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
    } else {
        processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
    }
    if (returnCode != 0) {
        throw new RuntimeException("FFmpeg returned " + returnCode);
    }
}
public static String  toValidFileName(String _input) {
// Each of ten characters that file names may not hold is replaced by a space, so the length is
// unchanged: "a:b?c" becomes "a b c".
return _input.replace(":"," ").replace("\\"," ").replace("/"," ").replace("*"," ").replace("\""," ").replace("?"," ").replace("|"," ").replace("<"," ").replace(">"," ").replace("'"," ");
}
}
