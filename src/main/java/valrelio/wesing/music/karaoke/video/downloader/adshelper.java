/*
 * Wraps a consent-information object and an app-open ad for the screens that create this class.
 * innerInitialize gives each instance its own BA on first call and fills a static map of subs
 * shared by all instances; it then raises class_globals, which creates both wrappers. The
 * remaining subs forward to those wrappers, so _initialize must run before any of them. Consent
 * requests return an object whose complete event the caller waits on.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

/**
 * Consent and app-open ad helper of the downloads screen, over the ad service stand-in.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance that initializes and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public AdViewWrapper.ConsentInformation _consent = null;
    public AdViewWrapper.AppOpenAdWrapper _appopenad = null;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs on every initialize, even when the BA already exists, so a second call replaces the
        // consent object and drops any loaded ad.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public String  _class_globals() throws Exception{
_consent = new AdViewWrapper.ConsentInformation();
_appopenad = new AdViewWrapper.AppOpenAdWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _getconsentstatus() throws Exception{
return _consent.getConsentStatus();
}
public boolean  _isconsentformavailable() throws Exception{
return _consent.getFormAvailable();
}
/**
 * The stand-in keeps the ids as they are given: it decodes nothing.
 */
public String  _decrypt(String _encoded,String _key) throws Exception{
return _encoded;
}
public String  _loadappopenad(String _unitid,Object _activity,String _eventname) throws Exception{
// The ad's events are raised on this class's BA under the given event name, and loading starts at
// once.
_appopenad.Initialize(ba,_eventname,_unitid);
_appopenad.LoadAd(ba);
return "";
}
/**
 * Both return the sender of the "complete" event (success flag) that the caller waits for.
 */
public Object  _requestconsentinformation(boolean _testmode) throws Exception{
return _consent.RequestInfoUpdate(ba);
}
public Object  _showconsentform() throws Exception{
return _consent.ShowForm(ba);
}
public void  _complete(boolean _success) throws Exception{
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender for the sub about to run and reports every name as not found.
return BA.SubDelegator.SubNotFound;
}
}
