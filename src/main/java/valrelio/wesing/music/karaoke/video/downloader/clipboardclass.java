/*
 * Gives B4A code access to the Android clipboard for copying, reading and checking plain text.
 * Each underscored sub wraps this instance in a JavaObject, gets a Context through
 * Reflection.GetContext(ba), and passes it to the matching public method, which asks that Context
 * for the clipboard service. The field ba is set only in innerInitialize, so _initialize must run
 * before any of these subs. The static htSubs map is shared by every instance and is loaded just
 * once.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class clipboardclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled from the first instance's loadHtSubs call, then handed to the BA constructor of every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public acitivy_download _acitivy_download = null;
    public activity_policy _activity_policy = null;
    public activity_removeads _activity_removeads = null;
    public activity_settings _activity_settings = null;
    public activity_sharelink _activity_sharelink = null;
    public ffmpegconverter _ffmpegconverter = null;
    public mdlcolor _mdlcolor = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    private void innerInitialize(BA _ba) throws Exception {
        // Repeated _initialize calls keep the first BA and do not raise class_globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.clipboardclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is called directly through reflection; otherwise the
        // class_globals event is raised through ba.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", valrelio.wesing.music.karaoke.video.downloader.clipboardclass.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
public String  _class_globals() throws Exception{
return "";
}
// The subs below call the public Java methods of this class by name through a JavaObject wrapping this instance.
public boolean  _hastextcopied() throws Exception{
anywheresoftware.b4j.object.JavaObject _javaobj = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refobj = null;
_javaobj = new anywheresoftware.b4j.object.JavaObject();
_refobj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_javaobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return BA.ObjectToBoolean(_javaobj.RunMethod("HasTextCopied",new Object[]{(Object)(_refobj.GetContext(ba))}));
}
public String  _getclipboardtext() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refobj = null;
anywheresoftware.b4j.object.JavaObject _javaobj = null;
_refobj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_javaobj = new anywheresoftware.b4j.object.JavaObject();
_javaobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return BA.ObjectToString(_javaobj.RunMethod("GetTextFromClipboard",new Object[]{(Object)(_refobj.GetContext(ba))}));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public boolean  _settextclipboard(String _text) throws Exception{
anywheresoftware.b4j.object.JavaObject _javaobj = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refobj = null;
_refobj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_javaobj = new anywheresoftware.b4j.object.JavaObject();
_javaobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return BA.ObjectToBoolean(_javaobj.RunMethod("SetTextToClipboard",new Object[]{(Object)(_text),(Object)(_refobj.GetContext(ba))}));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// The sender is stored, but SubNotFound comes back for every name, so no sub is dispatched from
// here.
return BA.SubDelegator.SubNotFound;
}
/**
 * Returns true only after the primary clip is set. Any exception returns false instead, for
 * example a ClassCastException when _txt is not a String or _context is not a Context.
 */
public Boolean  SetTextToClipboard(Object _txt,Object _context) {
Boolean _databool = false;
try {
String _copytext = (String) _txt;
ClipboardManager _manager = (ClipboardManager) ((Context) _context).getSystemService("clipboard");
ClipData _clip = ClipData.newPlainText("text",_copytext);
_manager.setPrimaryClip(_clip);
_databool = true;
 } 
       catch (Exception e) {
_databool = false;
 }
return _databool;
}
public String  GetTextFromClipboard(Object _context) {
ClipboardManager _cm = (ClipboardManager) ((Context) _context).getSystemService("clipboard");
// Only item 0 of the primary clip is read. HasTextCopied is the check that a primary clip exists
// and is described as text/plain.
return _cm.getPrimaryClip().getItemAt(0).getText().toString();
}
public Boolean  HasTextCopied(Object _context) {
ClipboardManager _clipboard = (ClipboardManager) ((Context) _context).getSystemService("clipboard");
// With no primary clip, false is returned before the clip description is read.
if (!_clipboard.hasPrimaryClip()) { 
return Boolean.valueOf(false);
}
// Only the exact type text/plain counts, so a clip that offers only text/html gives false.
if (!_clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) { 
return Boolean.valueOf(false);}
else {
return Boolean.valueOf(true);}
}
}
