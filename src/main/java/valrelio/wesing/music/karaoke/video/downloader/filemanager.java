/*
 * Manages downloaded media files: it publishes a file to the device's shared media collections,
 * opens or shares it through an intent, lists a folder's files sorted by name or modification
 * time, and guesses a MIME type from the extension. Each long-running public method builds a
 * resumable state machine and calls resume once. The machine returns at each Wait For, and the BA
 * runtime calls resume again with the awaited event's results, continuing from the saved state.
 * The instance must be set up through _initialize first, because the machines run against its ba
 * field. They read the app folder name and the download helpers through the mainModule and
 * starterModule fields.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Plugs into the BA runtime as a class module; callSub at the end serves the SubDelegator
 * contract.
 */
public class filemanager extends B4AClass.ImplB4AClass implements BA.SubDelegator
{	
	/**
	 * Sub lookup table shared by every instance: the first instance to initialize fills it by
	 * reflection, and later instances pass it straight to their BA.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Mirrors the Environment directory names so that _getenvironmentfield can fetch them by field
	 * name; for example DIRECTORY_PICTURES is "Pictures", which becomes the start of a
	 * relative_path.
	 */
	public static final String DIRECTORY_ALARMS = Environment.DIRECTORY_ALARMS;
	public static final String DIRECTORY_DCIM = Environment.DIRECTORY_DCIM;
	public static final String DIRECTORY_DOCUMENTS = Environment.DIRECTORY_DOCUMENTS;
	public static final String DIRECTORY_DOWNLOADS = Environment.DIRECTORY_DOWNLOADS;
	public static final String DIRECTORY_MOVIES = Environment.DIRECTORY_MOVIES;
	public static final String DIRECTORY_MUSIC = Environment.DIRECTORY_MUSIC;
	public static final String DIRECTORY_NOTIFICATIONS = Environment.DIRECTORY_NOTIFICATIONS;
	public static final String DIRECTORY_PICTURES = Environment.DIRECTORY_PICTURES;
	public static final String DIRECTORY_PODCASTS = Environment.DIRECTORY_PODCASTS;
	public static final String DIRECTORY_RINGTONES = Environment.DIRECTORY_RINGTONES;
	/**
	 * Joins the directory and the app folder in relative_path; on Android this is "/", giving for
	 * example "Movies/" followed by the app folder name.
	 */
	public static final String separator = File.separator;

    public Common common = null;
    public JavaObject javaObject = null;

    public dateutils dateUtils = null;

    /**
     * Supplies _folder_app_name for the gallery paths and is the target of the
     * AddToGallery_Complete callback.
     */
    public main mainModule = null;

    public acitivy_download _acitivy_download = null;

    public activity_policy _activity_policy = null;

    public activity_removeads _activity_removeads = null;

    public activity_settings _activity_settings = null;

    public activity_sharelink _activity_sharelink = null;

    public ffmpegconverter ffmpegConverter = null;

    public mdlcolor colorModule = null;

    /**
     * Supplies the download folder and the fileHelper used by the open and share flow.
     */
    public starter starterModule = null;

    public httputils2service httpUtilsService = null;

    public xuiviewsutils viewUtils = null;

	/**
	 * Creates this instance's BA only on the first call, so calling _initialize again keeps the
	 * existing BA but still reruns the class globals step.
	 */
	private void innerInitialize(final BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.filemanager");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
		// event through the BA.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", filemanager.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	
/**
 * State machine for _addfiletogallery. From API 29 it inserts a MediaStore row and streams the
 * file into it; below that it asks the media scanner to index the file in place. Every path
 * finishes in state 22, which posts AddToGallery_Complete to the main module.
 */
public static class ResumableSub_AddFileToGallery extends BA.ResumableSub {
public ResumableSub_AddFileToGallery(valrelio.wesing.music.karaoke.video.downloader.filemanager parent,String _folder,String _filename) {
this.parent = parent;
this._folder = _folder;
this._filename = _filename;
}
valrelio.wesing.music.karaoke.video.downloader.filemanager parent;
anywheresoftware.b4a.phone.Phone _p = null;
String _folder;
String _filename;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.ContentValuesWrapper _values = null;
String _mimetype = "";
anywheresoftware.b4j.object.JavaObject _mediastore = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _external_content_uri = null;
anywheresoftware.b4j.object.JavaObject _imageuri = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
boolean _success = false;
String _filepath = "";
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _mediascannerconnection = null;
Object _interface = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
 if (true) break;

case 1:
this.state = 22;
// API 29 is the first level where MediaStore honours relative_path, so older devices take the
// scanner branch at state 15.
if (_p.getSdkVersion()>=29) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cr.Initialize("cr");
_values = new anywheresoftware.b4a.objects.ContentResolverWrapper.ContentValuesWrapper();
_values.Initialize();
_mimetype = "";
// A name with no known extension yields "", which falls through to the Downloads collection in
// state 4.
_mimetype = parent._getmimetype(_filename);
_values.PutString("_display_name",_filename);
_values.PutString("mime_type",_mimetype);
_mediastore = new anywheresoftware.b4j.object.JavaObject();
if (true) break;

case 4:
this.state = 13;
if (_mimetype.toLowerCase().contains("image/")) {
this.state = 6;
}else if (_mimetype.toLowerCase().contains("video/")) {
this.state = 8;
}else if (_mimetype.toLowerCase().contains("audio/")) {
this.state = 10;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 13;
_mediastore.InitializeStatic("android.provider.MediaStore.Images$Media");
_values.PutString("relative_path",parent._getenvironmentfield("DIRECTORY_PICTURES")+parent._getenvironmentfield("separator")+parent.mainModule._folder_app_name);
 if (true) break;

case 8:
this.state = 13;
_mediastore.InitializeStatic("android.provider.MediaStore.Video$Media");
_values.PutString("relative_path",parent._getenvironmentfield("DIRECTORY_MOVIES")+parent._getenvironmentfield("separator")+parent.mainModule._folder_app_name);
 if (true) break;

case 10:
this.state = 13;
_mediastore.InitializeStatic("android.provider.MediaStore.Audio$Media");
_values.PutString("relative_path",parent._getenvironmentfield("DIRECTORY_MUSIC")+parent._getenvironmentfield("separator")+parent.mainModule._folder_app_name);
 if (true) break;

case 12:
this.state = 13;
_mediastore.InitializeStatic("android.provider.MediaStore.Downloads");
_values.PutString("relative_path",parent._getenvironmentfield("DIRECTORY_DOWNLOADS")+parent._getenvironmentfield("separator")+parent.mainModule._folder_app_name);
 if (true) break;

case 13:
this.state = 22;
_external_content_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_external_content_uri.setObject((Uri)(_mediastore.GetField("EXTERNAL_CONTENT_URI")));
// Removes every row in the chosen collection whose display name equals this file name, so the
// insert below does not sit next to an older entry with the same name.
_cr.Delete((Uri)(_external_content_uri.getObject()),"_display_name = ?",new String[]{_filename});
_imageuri = new anywheresoftware.b4j.object.JavaObject();
_imageuri.setObject((Uri)(_cr.Insert(_external_content_uri,_values.getObject()).getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opens a write stream on the newly inserted row through the context's ContentResolver.
_out.setObject((OutputStream)(_ctxt.RunMethodJO("getContentResolver",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("openOutputStream",new Object[]{_imageuri.getObject()})));
// Copies the source file into the row asynchronously; the machine returns here and resumes at
// state 23 when the copy's complete event arrives with its Success flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(anywheresoftware.b4a.keywords.Common.File.Copy2Async(ba,(java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_folder,_filename).getObject()),(OutputStream)(_out.getObject()))));
this.state = 23;
return;
case 23:
this.state = 22;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("636634657","Success: "+BA.ObjectToString(_success),0);
// The output stream is closed only after the copy finishes, so the row's content is complete
// before the main module is notified.
_out.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("636634659","finito SDK >=29",0);
 if (true) break;

case 15:
this.state = 16;
// Devices below API 29 index the file where it lies, so the full path is built from the folder and
// the name.
_filepath = anywheresoftware.b4a.keywords.Common.File.Combine(_folder,_filename);
_phone = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 16:
this.state = 21;
if (_phone.getSdkVersion()<=18) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
// the broadcast raises no scan event, so this branch goes straight to the common exit
this.state = 22;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+_filepath);
_phone.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
 if (true) break;

case 20:
this.state = 21;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_mediascannerconnection = new anywheresoftware.b4j.object.JavaObject();
_mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
// Wraps a dynamic OnScanCompletedListener whose callback raises the ScanCompleted event, handled
// in state 24 as a method name plus an argument array.
_interface = (Object)(_mediascannerconnection.CreateEventFromUI(ba,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null));
_mediascannerconnection.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{_filepath},new String[]{_mimetype},_interface});
 if (true) break;

case 21:
this.state = 22;
// Only the scanFile path waits here, as only it raises this event.
anywheresoftware.b4a.keywords.Common.WaitFor("scancompleted_event", ba, this, null);
this.state = 24;
return;

case 22:
this.state = -1;
// Delivered with CallSubDelayed, so the main module handles it after this sub has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent.mainModule.getObject(),"AddToGallery_Complete");
 if (true) break;

case 24:
this.state = 22;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// For the scan listener, the two arguments are the scanned path and the resulting content URI.
anywheresoftware.b4a.keywords.Common.LogImpl("636634681",BA.ObjectToString(_args[(int) (0)]),0);
anywheresoftware.b4a.keywords.Common.LogImpl("636634682",BA.ObjectToString(_args[(int) (1)]),0);
anywheresoftware.b4a.keywords.Common.LogImpl("636634683","finito SDK < 29",0);
 if (true) break;
        }
    }
}
}
/**
 * This state machine first copies the file from the starter download folder into the file helper's
 * storage folder. It then either opens the file with ACTION_VIEW or shares it with ACTION_SEND.
 * Setting catchState around StartActivity sends an exception to a message box instead of throwing
 * it.
 */
public static class ResumableSub_OpenShareFile extends BA.ResumableSub {
public ResumableSub_OpenShareFile(valrelio.wesing.music.karaoke.video.downloader.filemanager parent,boolean _open,String _filename,String _mimetype) {
this.parent = parent;
this._open = _open;
this._filename = _filename;
this._mimetype = _mimetype;
}
valrelio.wesing.music.karaoke.video.downloader.filemanager parent;
boolean _open;
String _filename;
String _mimetype;
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Waits for the asynchronous copy; its complete event resumes the machine at state 19, and the
// copy happens whether or not _open is set.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(anywheresoftware.b4a.keywords.Common.File.CopyAsync(ba,parent.starterModule._downloadfolder,_filename,parent.starterModule.fileHelper.storageDir,_filename)));
this.state = 19;
return;
case 19:
this.state = 1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("636503556","Success: "+BA.ObjectToString(_success),0);
 if (true) break;

case 1:
this.state = 18;
if (_open) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"");
parent.starterModule.fileHelper.setIntentData(_in,_filename);
_in.SetType(_mimetype);
 if (true) break;

case 4:
this.state = 9;
// States 4 and 12 arm the catch target before the StartActivity step, so any failure lands on the
// message box state.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 8:
this.state = 9;
// Disarms the handler first, so an error from the message box itself is rethrown rather than
// looping back here.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error when open file"),BA.ObjectToCharSequence("Error when open file"),ba);
if (true) break;

case 9:
this.state = 18;
this.catchState = 0;
 if (true) break;

case 11:
this.state = 12;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType(_mimetype);
_in.PutExtra("android.intent.extra.STREAM",(Object)(parent.starterModule.fileHelper.getFileUri(_filename)));
// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
// URI placed in EXTRA_STREAM.
_in.setFlags(1);
 if (true) break;

case 12:
this.state = 17;
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error when share file"),BA.ObjectToCharSequence("Error when share file"),ba);
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
 if (true) break;

case 18:
this.state = -1;
if (true) break;
        }
        } catch (Exception e) {
            // Catch state 0 means no handler is armed, so the exception escapes; otherwise control
            // jumps to the armed state, with the exception stored on the BA.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine for _sortfilebydate; it ends through ReturnFromResumableSub, so a caller waiting
 * on the returned wrapper receives the list.
 */
public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
public ResumableSub_SortFileByDate(valrelio.wesing.music.karaoke.video.downloader.filemanager parent,String _folder,boolean _sortnametext) {
this.parent = parent;
this._folder = _folder;
this._sortnametext = _sortnametext;
}
valrelio.wesing.music.karaoke.video.downloader.filemanager parent;
anywheresoftware.b4a.objects.collections.List _lstfiles = null;
String _folder;
boolean _sortnametext;
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _files = null;
anywheresoftware.b4a.objects.collections.List _sortedfilebynameanddate = null;
int _i = 0;
valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate _fstatus = null;
int step8;
int limit8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
                return;

            case 0:
this.state = 1;
_lstfiles = new anywheresoftware.b4a.objects.collections.List();
_lstfiles.Initialize();
// Waits for the folder listing; state 16 takes the file list from result[1] and replaces the empty
// list created here.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(anywheresoftware.b4a.keywords.Common.File.ListFilesAsync(ba,_folder)));
this.state = 16;
return;
case 16:
this.state = 1;
_success = (Boolean) result[0];
_files = (anywheresoftware.b4a.objects.collections.List) result[1];
_lstfiles = _files;
 if (true) break;

case 1:
this.state = 15;
// If the listing gave no initialized list, state 14 returns that same list instead of
// _filenamedate records.
if (_lstfiles.IsInitialized()) { 
this.state = 3;
}else {
this.state = 14;
}if (true) break;

case 3:
this.state = 4;
_sortedfilebynameanddate = new anywheresoftware.b4a.objects.collections.List();
_sortedfilebynameanddate.Initialize();
if (true) break;

case 4:
this.state = 7;
step8 = 1;
// Inclusive upper bound: for 3 files the loop runs i = 0, 1, 2; for an empty folder it is -1, so
// the loop is skipped and an empty sorted list is returned.
limit8 = (int) (_lstfiles.getSize()-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 6:
this.state = 18;
_fstatus = new valrelio.wesing.music.karaoke.video.downloader.filemanager._filenamedate();
_fstatus.fm = BA.ObjectToString(_lstfiles.Get(_i));
// Each record pairs a file name with its last-modified time in milliseconds, read from the same
// folder.
_fstatus.ts = anywheresoftware.b4a.keywords.Common.File.LastModified(_folder,_fstatus.fm);
_sortedfilebynameanddate.Add((Object)(_fstatus));
 if (true) break;

case 17:
this.state = 7;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 18:
this.state = 17;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 7:
this.state = 12;
if (_sortnametext) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Sorts by name in ascending order; the other branch sorts by time in descending order, so with
// a.mp4 at 200 and b.mp4 at 100 the newest, a.mp4, comes first.
_sortedfilebynameanddate.SortType("fm",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 12;
_sortedfilebynameanddate.SortType("ts",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_sortedfilebynameanddate);
return;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_lstfiles);
return;

case 15:
this.state = -1;
 if (true) break;
        }
    }
}
}
/**
 * Record sorted by SortType, which compares the named fields fm, the file name, and ts, the
 * last-modified time.
 */
public static class _filenamedate{
public boolean IsInitialized;
public String fm;
public long ts;
public void Initialize() {
IsInitialized = true;
fm = "";
ts = 0L;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}

/**
 * Has no body; the ScanCompleted event is consumed by the Wait For in the gallery state machine,
 * which receives the method name and arguments.
 */
public void  _scancompleted_event(String MethodName,Object[] Args) throws Exception{
}

public String  _class_globals() throws Exception{
javaObject = new JavaObject();
return "";
}
/**
 * Has no body; the complete events from the async file calls are consumed by the Wait For
 * statements in the state machines.
 */
public void  _complete(boolean Success) throws Exception{
}

/** Reads one of this class's public constants by its field name. */
public String  _getenvironmentfield(String fieldname) throws Exception{
// Wraps this instance, so GetField reads the constants declared at the top of the class.
javaObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return BA.ObjectToString(javaObject.GetField(fieldname));
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public void  _opensharefile(boolean open,String FileName,String mimetype) throws Exception{
// Returns void, so callers cannot wait for the open or share to finish; the machine runs until its
// first Wait For during this call.
ResumableSub_OpenShareFile rsub = new ResumableSub_OpenShareFile(this,open,FileName,mimetype);
rsub.resume(ba, null);
}
/**
 * Returns the machine as a wrapper, so a caller can Wait For its result, the list produced in
 * state 12 or 14.
 */
public Common.ResumableSubWrapper  _sortfilebydate(String Folder,boolean sortnametext) throws Exception{
ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this,Folder,sortnametext);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _addfiletogallery(String Folder,String FileName) throws Exception{
// Runs until the first Wait For, or to the end on devices at API 18 or lower, then returns;
// completion is signalled only through AddToGallery_Complete.
ResumableSub_AddFileToGallery rsub = new ResumableSub_AddFileToGallery(this,Folder,FileName);
rsub.resume(ba, null);
}
public String  _getmimetype(String fileName) throws Exception{
if (fileName.toLowerCase().endsWith(".gif")) { 
return "image/gif";}
if (fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".png")) { 
return "image/*";}
if (fileName.toLowerCase().endsWith(".mp4") || fileName.toLowerCase().endsWith(".ts")) { 
return "video/*";}
if (fileName.toLowerCase().endsWith(".mp3") || fileName.toLowerCase().endsWith(".m4a")) { 
return "audio/*";}
// Unknown extensions return the empty string, which AddFileToGallery sends to the Downloads
// collection.
return "";
}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and reports SubNotFound for every name, so no sub is dispatched through this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
