/*
 * Shows a centred label with a "Made with" line and a red icon glyph inside a base view placed by
 * the designer, and keeps that label sized to the base. A caller must run _initialize first: it
 * sets up the BA context and resets the globals through class_globals, then stores the event name
 * and callback. The designer then passes the base and label to _designercreateview, and
 * _base_resize is called on later size changes.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only once per instance. The sub lookup table is static, so it is
     * loaded from this class on first use and shared by later instances. The globals are then
     * reset, by reflection in shell mode or through the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.madewithlove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
             
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", madewithlove.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public String  _base_resize(double _width,double _height) throws Exception{
B4XViewWrapper _b = null;
// Child 0 is taken to be the label that _designercreateview added to the base view.
_b = rootView.GetView((int) (0));
// A duration of 0 applies the new size at once, keeping the label at the base's origin.
_b.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
public String  _class_globals() throws Exception{
eventName = "";
eventTarget = new Object();
rootView = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
savedTag = new Object();
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
B4XViewWrapper _lblb4x = null;
CSBuilder _cs = null;
rootView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
// The base's earlier tag is kept in savedTag before the tag is replaced by this instance, so code
// holding only the view can reach this object.
savedTag = rootView.getTag();
rootView.setTag(this);
_lblb4x = new B4XViewWrapper();
_lblb4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(_lbl.getObject()));
// "Made with ", a red FontAwesome heart, then " in B4X"
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Made with ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(0xFFFF0000).Append(BA.ObjectToCharSequence(Common.Chr((int) (61444)))).Pop().Pop().Append(BA.ObjectToCharSequence(" in B4X")).PopAll();
_lblb4x.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lblb4x.SetTextAlignment("CENTER","CENTER");
// The label fills the base from its top-left corner using the base's size at this moment; later
// size changes rely on _base_resize.
rootView.AddView((View)(_lbl.getObject()),(int) (0),(int) (0),rootView.getWidth(),rootView.getHeight());
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
// This must run before the two assignments below, because class_globals resets eventName and
// eventTarget to defaults.
innerInitialize(_ba);
eventName = _eventname;
eventTarget = _callback;
return "";
}
public String eventName = "";
public Object eventTarget = null;
public B4XViewWrapper rootView = null;
public B4XViewWrapper.XUI xui = null;
public Object savedTag = null;
		
		@Override
		public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			// Every sub name gets the not-found marker, so this class handles no sub by name; only
			// the sender is recorded.
			BA.senderHolder.set(sender);
			
			return BA.SubDelegator.SubNotFound;
			
		}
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
}
