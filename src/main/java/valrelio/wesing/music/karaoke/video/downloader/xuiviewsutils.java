/*
 * Static helpers for cross-platform views: they pad a CustomListView with a filler panel, build an
 * image view and a label, and set haptic feedback, alpha, bitmap and text on a wrapped view.
 * _process_globals creates the shared xui object. addFillerPanel and createImageView dereference
 * xui, so _process_globals must run before either of them is called. Each String-returning helper
 * returns "".
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
private static xuiviewsutils mostCurrent = new xuiviewsutils();
/**
 * _initialize sets this flag and _process_globals clears it. Of the helpers, only
 * performHapticFeedback calls _initialize.
 */
public static boolean initialized = false;
/**
 * This is null until _process_globals assigns it.
 */
public static B4XViewWrapper.XUI xui;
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
/**
 * A code module has no instance object, so this method always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Fills the empty space below the last list item with a blank panel.
public static String addFillerPanel(BA _ba,customlistview _clv,int _color) throws Exception{
// When the list is empty, there is no last item to measure, so the method adds nothing.
if (_clv._getsize()==0)
return "";
// The last item's Offset plus its panel height gives its bottom edge inside the scroll content.
customlistview._clvitem _cli = _clv._getrawlistitem(_clv._getsize()-1);
// A filler is added only when that bottom edge lies above the list view's height, meaning the
// items do not fill the view.
if (_cli.Offset+_cli.Panel.getHeight()<_clv._asview().getHeight()) {
B4XViewWrapper _p = new B4XViewWrapper();
// The panel is created with the process BA when one exists, and with the given BA otherwise.
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) (xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"stub"));
_p.setColor(_color);
// The gap is the view height minus the item's bottom, minus 3 dip. For example, with a view height
// of 600, offset 400, panel height 150 and a scale of 1, the height is 47.
int _height = (int) (_clv._asview().getHeight()-_cli.Offset-_cli.Panel.getHeight()-Common.DipToCurrent((int) (3)));
// On B4J, 5 pixels are added to the filler height.
if (xui.getIsB4J()) { 
_height = (int) (_height+5);};
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_height);
_clv._add((anywheresoftware.b4a.objects.B4XViewWrapper) (_p),"");
// After the filler is added, one divider's height is taken off the scroll content height.
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
return "";
}
/**
 * Creates a b4ximageview on a 100 by 100 dip base panel and passes a null label plus a property
 * map: not round, FIT resize mode, corner radius 0 and the given background colour.
 */
public static b4ximageview createImageView(BA _ba) throws Exception{
b4ximageview _imgview = null;
B4XViewWrapper _aiv = null;
_imgview = new b4ximageview();
_imgview._initialize(_ba,Common.Null,"");
_aiv = new B4XViewWrapper();
_aiv = (anywheresoftware.b4a.objects.B4XViewWrapper) (xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,""));
_aiv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
_imgview._designercreateview(_aiv.getObject(),(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Null))),Common.createMap(new Object[]{(Object)("Round"),(Object)(Common.False),(Object)("ResizeMode"),(Object)("FIT"),(Object)("BackgroundColor"),(Object)(-5592406),(Object)("CornersRadius"),(Object)(0)}));
return _imgview;
}
/**
 * Initializes a plain label with an empty event name and returns its native view wrapped as a
 * B4XView.
 */
public static B4XViewWrapper createLabel(BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject())));
}
/**
 * This method only sets the flag, so calling it again changes nothing.
 */
public static String _initialize(BA _ba) throws Exception{
if (initialized==Common.False) {
initialized = Common.True;
 };
return "";
}
/**
 * Calls the native view's performHapticFeedback with the constant 1 through reflection.
 */
public static String performHapticFeedback(BA _ba,B4XViewWrapper _v) throws Exception{
_initialize(_ba);
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
return "";
}
/**
 * Clears the flag and creates the xui object that the panel-creating helpers rely on.
 */
public static String _process_globals() throws Exception{
initialized = false;
xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Sets the alpha on the underlying native view by calling its setAlpha method through reflection.
 */
public static String setAlpha(BA _ba,B4XViewWrapper _v,float _alpha) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
_jo.RunMethod("setAlpha",new Object[]{(Object)(_alpha)});
return "";
}
/**
 * After the bitmap is set, the native view is cast to ImageView, so _v must wrap an ImageView or
 * the cast throws. FILL gravity stretches the bitmap to the view.
 */
public static String setBitmap(BA _ba,B4XViewWrapper _v,B4XViewWrapper.B4XBitmapWrapper _bc) throws Exception{
_v.SetBitmap(_bc.getObject());
final anywheresoftware.b4a.objects.ImageViewWrapper _jiv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_v.getObject()));
_jiv.setGravity(Gravity.FILL);
return "";
}
/**
 * Any object is converted to a CharSequence before it is set as the view's text.
 */
public static String setText(BA _ba,B4XViewWrapper _v,Object _text) throws Exception{
_v.setText(BA.ObjectToCharSequence(_text));
return "";
}
}
