/*
 * Static helpers taking a BA context: a VIP check by file presence, tab label lookup by
 * reflection, URL extraction from text, file name splitting, redirect resolution, theme colour
 * lookup, a feedback e-mail intent and substring slicing. _getredirectedurl reaches
 * getFinalRedirectedUrl by reflection, through a class name built from the application package
 * name.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.net.HttpURLConnection;
import java.net.URL;

public class mdlcolor {
private static mdlcolor mostCurrent = new mdlcolor();
public static Object getObject() {
    // Methods of this module are static, so there is no wrapped object to return.
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public dateutils _dateutils = null;
public valrelio.wesing.music.karaoke.video.downloader.main _main = null;
public valrelio.wesing.music.karaoke.video.downloader.acitivy_download _acitivy_download = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_policy _activity_policy = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_removeads _activity_removeads = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_settings _activity_settings = null;
public valrelio.wesing.music.karaoke.video.downloader.activity_sharelink _activity_sharelink = null;
public valrelio.wesing.music.karaoke.video.downloader.ffmpegconverter _ffmpegconverter = null;
public valrelio.wesing.music.karaoke.video.downloader.starter _starter = null;
public valrelio.wesing.music.karaoke.video.downloader.httputils2service _httputils2service = null;
public valrelio.wesing.music.karaoke.video.downloader.xuiviewsutils _xuiviewsutils = null;
public static boolean  _isvipactive(BA _ba) throws Exception{
// Only the presence of the file decides the result; its contents are never read.
return File.Exists(File.getDirInternal(),"vip.txt");
}
public static List  _gettabtextviews(BA _ba,TabStripViewPager _vp) throws Exception{
JavaObject _jo = null;
Reflection _r = null;
PanelWrapper _tabscontainer = null;
List _listtabs = null;
ConcreteViewWrapper _tabbase = null;
int _i = 0;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _vp);
_r = new Reflection();
// Reads the field named "tabStrip" from the pager, then "tabsContainer" from that object. This
// depends on those internal field names and fails if they are absent.
_r.Target = _jo.GetField("tabStrip");
_tabscontainer = new PanelWrapper();
_tabscontainer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_r.GetField("tabsContainer")));
_listtabs = new List();
_listtabs.Initialize();
_tabbase = new ConcreteViewWrapper();
final int size = _tabscontainer.getSize();
for (_i = 0; _i < size; _i++) {
_tabbase = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_tabscontainer.Get(_i)));
// only the tab views that show text are collected
if (_tabbase.getObjectOrNull() instanceof TextView) {
_listtabs.Add(_tabbase.getObject());
}
}
return _listtabs;
}
public static List  _extracturls(BA _ba,String _s) throws Exception{
List _lst = null;
Regex.MatcherWrapper _m = null;
_lst = new List();
_lst.Initialize();
_m = new Regex.MatcherWrapper();
_m = Regex.Matcher2("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\*$~@!:/{;']*)",Bit.Or(Regex.CASE_INSENSITIVE,Regex.MULTILINE),_s);
while (_m.Find()) {
int _start = _m.GetStart((int) (1));
int _ends = _m.GetEnd((int) (0));
Common.LogImpl("640501256","Start: "+Common.SmartStringFormatter("",(Object)(_start))+" End: "+Common.SmartStringFormatter("",(Object)(_ends))+" String: "+Common.SmartStringFormatter("",(Object)(_s.substring(_start,_ends))),0);
_lst.Add((Object)(_s.substring(_start,_ends)));
 }
return _lst;
}
public static String  _getfilebasename(BA _ba,String _file) throws Exception{
String _n = "";
_n = _getfilename(_ba,_file);
// For "dir/song.mp4" the file name is "song.mp4", the last dot is at index 4, and "song" is
// returned. A name with no dot gives lastIndexOf -1 and substring throws.
return _n.substring((int) (0),_n.lastIndexOf("."));
}
public static String  _getfileextension(BA _ba,String _file) throws Exception{
// With no dot, lastIndexOf gives -1, so the start is 0 and the whole input comes back.
return _file.substring((int) (_file.lastIndexOf(".")+1));
}
public static String  _getfilename(BA _ba,String _file) throws Exception{
// With no slash, the start is 0 and the whole input is the file name.
return _file.substring((int) (_file.lastIndexOf("/")+1));
}
public static String  _getredirectedurl(BA _ba,String _url) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// calls the static Java helper of this module by reflection
_jo.InitializeStatic(B4AApplication.getPackageName()+".mdlcolor");
return BA.ObjectToString(_jo.RunMethod("getFinalRedirectedUrl",(Object[])(new String[]{_url})));
}
/**
 * Follows 3xx answers one hop at a time, stopping on any non-3xx code or a missing Location
 * header. More than 20 hops, like any exception, returns the literal "ERROR" rather than throwing.
 */
public static String getFinalRedirectedUrl(String _startingurl) {
String _currenturl = "";
HttpURLConnection _connection = null;
int _response = 0;
String _location = null;
int _hops = 0;
try {
_currenturl = _startingurl;
while (true) {
_connection = (HttpURLConnection) new URL(_currenturl).openConnection();
// redirects are followed by hand to learn the final address
_connection.setInstanceFollowRedirects(false);
_connection.setUseCaches(false);
_connection.setRequestMethod("GET");
_connection.connect();
_response = _connection.getResponseCode();
// Any non-3xx answer, such as 200 or 404, ends the walk and returns the address that produced it.
if (_response < 300 || _response >= 400) {
break;
}
_location = _connection.getHeaderField("Location");
if (_location == null) {
break;
}
if (++_hops > 20) {
throw new java.net.ProtocolException("Too many redirects");
}
if (_connection.getResponseCode() == 200) {
_currenturl = _location;
break;
}
// a relative Location is resolved against the address that gave it
_currenturl = new URL(new URL(_currenturl), _location).toString();
// Each intermediate connection is closed before the next address is opened; the last one is closed
// after the loop.
_connection.disconnect();
}
_connection.disconnect();
return _currenturl;
} 
       catch (Exception e) {
// On a failure the open connection, if any, is closed first.
if (_connection != null) _connection.disconnect();
_currenturl = "ERROR";
 } 
return _currenturl;
}
public static int  _getprimarycolor(BA _ba) throws Exception{
AppCompatBase _ab = null;
_ab = new AppCompatBase();
// The value is the colour from the current theme's colorPrimary attribute.
return _ab.GetThemeAttribute(_ba,"colorPrimary");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _sendfeedbackemail(BA _ba,String _subject,String _body) throws Exception{
Phone.Email _email = null;
IntentWrapper _in = null;
_email = new Phone.Email();
_email.To.Add("feedback@developer.example");
_email.Subject = _subject;
_email.Body = _body;
_in = new IntentWrapper();
_in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _email.GetIntent());
_in.setFlags((int) (1));
// The activity starts from the process context when one exists, otherwise from the given context.
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
public static String  _substringbetween(BA _ba,String _s,String _startchars,String _endchars,boolean _bfirstorlast) throws Exception{
int _i = 0;
int _j = 0;
// True picks the first occurrence of the start marker, false the last. The end marker is always
// searched from that occurrence onward.
if (_bfirstorlast) { 
_i = _s.indexOf(_startchars);
_j = _s.indexOf(_endchars,_i);
// For "a[bc]d" with "[" and "]": i is 1, j is 4, and substring(2, 4) gives "bc". A missing end
// marker makes j -1 and substring throws.
return _s.substring((int) (_i+_startchars.length()),_j);
 }else {
_i = _s.lastIndexOf(_startchars);
_j = _s.indexOf(_endchars,_i);
return _s.substring((int) (_i+_startchars.length()),_j);
 }
}
public static boolean  _iswesingurl(BA _ba,String _url) throws Exception{
// The match is a case-insensitive substring test, so the host name may appear anywhere in the
// text, including in the path or query.
return _url.toLowerCase().contains("wesingapp.com");
}
}
