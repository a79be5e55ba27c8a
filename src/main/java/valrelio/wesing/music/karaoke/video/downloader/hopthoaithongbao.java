/*
 * Builds LovelyDialog dialogs for a B4A app and passes the user's answers on to other modules.
 * Most _dialog_* and _show*dialog subs get the current activity and render a white Material Icons
 * glyph as the header bitmap. They then call one of the Java builders on this same instance
 * through JavaObject. Button and list listeners raise B4A events through ba, which reach the
 * same-named subs with a leading underscore; those subs log and queue a CallSubDelayed to the
 * module that does the work. The progress dialog is the one piece of shared state, so _initialize
 * and then a dialogloading call must come before _showloading or _hidedialogloading.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.yarolegovich.lovelydialog.LovelyChoiceDialog;
import com.yarolegovich.lovelydialog.LovelyInfoDialog;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

public class hopthoaithongbao extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the first innerInitialize fills it by scanning this
     * class's methods, and later BA objects reuse it without a second scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call, so calling _initialize again on the same instance
        // keeps the existing BA and only reruns class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.hopthoaithongbao");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it is raised
        // as the class_globals event, which reaches the same sub.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valrelio.wesing.music.karaoke.video.downloader.hopthoaithongbao.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports SubNotFound for every name, leaving dispatch to the
        // method table in htSubs.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
			
    }
/**
 * Dereferenced by nearly every sub below for colours, DipToCurrent, logging and CallSubDelayed, so
 * it must be non-null before any of them run.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
/**
 * _main, _acitivy_download and _activity_removeads are the targets of the calls queued by the
 * event subs below.
 */
public valrelio.wesing.music.karaoke.video.downloader.main _main = null;
public valrelio.wesing.music.karaoke.video.downloader.acitivy_download _acitivy_download = null;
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
 * Stays null until dialogloading runs; show_loading and dong_loading both dereference it.
 */
LovelyProgressDialog hopthoailoading;

	/**
	 * The OK button only closes the dialog and raises no event, so nothing is reported back to B4A
	 * code.
	 */
	public void dialogbaoloi(final Activity activity, int topColor, int ic_Actionbar_Color, android.graphics.Bitmap icon_Actionbar, String title, String text) {
		new LovelyInfoDialog(activity)
				.setTitleGravity(Gravity.CENTER)
				.setTopTitleColor(Color.WHITE)
				.setTopColor(topColor)
				.setIcon(icon_Actionbar)
				.setIconTintColor(Color.WHITE)
				.setTitle(title)
				.setMessage(text)
				.setConfirmButtonText("OK")
				.show();
	}
	/**
	 * On a tap this raises item_click_list with the action string and the zero-based index. The
	 * action is also spliced into the top title, so "run" gives "Select app to run", and
	 * ic_Actionbar_Color colours that title.
	 */
	public void dialogchoice(final Activity activity, int topColor, int ic_Actionbar_Color, android.graphics.Bitmap icon_Actionbar, String title, String text,final String[] mangviews, final String action) {
	new LovelyChoiceDialog(activity)
			.setTopColor(topColor)
			.setTopTitle("Select app to "+action)
			.setTopTitleColor(ic_Actionbar_Color)
			.setIcon(icon_Actionbar)
			.setItems(mangviews, new LovelyChoiceDialog.OnItemSelectedListener<String>() {
				@Override
				public void onItemSelected(int position, String item) {
                ba.raiseEventFromUI(this, "item_click_list", action, position);
            }
        })
        .show();

	}
	/**
	 * The input starts with currentfilename. Cancel closes with no event, while Rename raises
	 * renamefile_func with the prefilled name, the typed text and duoifile, in the parameter order
	 * of _renamefile_func.
	 */
	public void dialogrename(final Activity activity, int topColor,int ic_Actionbar_Color, android.graphics.Bitmap icon_Actionbar, String title, String text,final String currentfilename,final String duoifile,String hint) {
	new LovelyTextInputDialog(activity)
			.setTitleGravity(Gravity.CENTER)
			.setTopTitleColor(Color.WHITE)
			.setTopColor(topColor)
			.setTitle(title)
			.setMessage(text)
			.setInitialInput(currentfilename)
			.setIcon(icon_Actionbar)
			.setIconTintColor(Color.WHITE)
			.setHint(hint)
			.setNegativeButton("Cancel", null)
			.setConfirmButton("Rename", new LovelyTextInputDialog.OnTextInputConfirmListener() {

				@Override
				public void onTextInputConfirmed(String text) {
			ba.raiseEventFromUI(this, "renamefile_func", currentfilename, text, duoifile);

				}
            })
            .show();
	}
	/**
	 * Buttons are stacked vertically. Delete raises deletefile_func with filename, and Cancel has
	 * no listener, so it raises no event.
	 */
	public void dialogdeletefile(final Activity activity, int topColor,int ic_Actionbar_Color, android.graphics.Bitmap icon_Actionbar, String title, String text, final String filename) {
	new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.VERTICAL)
			.setTopColor(topColor)
			.setIcon(icon_Actionbar)
			.setIconTintColor(Color.WHITE)
			.setTitle(title)
			.setMessage(text)
			.setPositiveButton("Delete", new View.OnClickListener() {
			@Override
				public void onClick(View v) {
                ba.raiseEventFromUI(this, "deletefile_func", filename);
				}
			})
			.setNegativeButton("Cancel", null)
			.show();
	}

	/**
	 * The single button raises thankyou_func with an empty string, which _thankyou_func logs and
	 * then forwards.
	 */
	public void dialogthankyou(final Activity activity, int topColor, int ic_Actionbar_Color, android.graphics.Bitmap icon_Actionbar, String title, String text) {
	new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.VERTICAL)
			.setTopColor(topColor)
			.setIcon(icon_Actionbar)
			.setIconTintColor(Color.WHITE)
			.setTitle(title)
			.setMessage(text)
			.setPositiveButton("OK", new View.OnClickListener() {
			@Override
				public void onClick(View v) {
                ba.raiseEventFromUI(this, "thankyou_func", "");
				}
			})
			.show();
	}

    /**
     * Only builds and stores the dialog; nothing appears until show_loading. Each call replaces
     * the stored dialog, so a later dismiss reaches only the newest one. thetruocdongloading is
     * unboxed for setCancelable and must not be null.
     */
    public void dialogloading(final Activity activity, int topColor, android.graphics.Bitmap icon_Actionbar, String title_loading, String message_loading, Boolean thetruocdongloading) {
	hopthoailoading = new LovelyProgressDialog(activity);
	hopthoailoading.setIcon(icon_Actionbar)
				.setIconTintColor(Color.WHITE)
				.setTitleGravity(Gravity.CENTER)
				.setTopTitleColor(0xFF353787)
				.setTitle(title_loading)
				.setMessageGravity(Gravity.CENTER)
				.setMessage(message_loading)
				.setTopColor(topColor)
				.setCancelable(thetruocdongloading);

	}
    /**
     * Shows whatever dialogloading last built, and throws a NullPointerException if dialogloading
     * never ran on this instance.
     */
    public void show_loading() {
		hopthoailoading.show();
	}
    public void dong_loading() {
		hopthoailoading.dismiss();
	}
	// Draws a Material Icons glyph centered on a 52dip canvas and returns it as a bitmap.
	public B4XViewWrapper.B4XBitmapWrapper createIconBitmap(String iconCode, float textsize) throws Exception{
		B4XViewWrapper.XUI _xui = new B4XViewWrapper.XUI();
		anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
		// The panel serves only as a drawing surface and is never added to a layout.
		_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(ba,"").getObject()));
		// Setting a 52x52 dip size before the canvas is initialized fixes the canvas target rect,
		// and with it the bitmap size.
		_p.SetLayoutAnimated(0,(int) (0),(int) (0),__c.DipToCurrent((int) (52)),__c.DipToCurrent((int) (52)));
		anywheresoftware.b4a.objects.B4XCanvas _can = new anywheresoftware.b4a.objects.B4XCanvas();
		_can.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p.getObject())));
		B4XViewWrapper.B4XFont _iconfont = _xui.CreateMaterialIcons(textsize);
		anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = _can.MeasureText(iconCode,_iconfont);
		// Puts the baseline so that the glyph's measured box is centred vertically. For example,
		// with centre y 26, text height 40 and top -40: 26 - 20 + 40 = 46, so the glyph spans 6 to
		// 46 around 26.
		int _drawpointy = (int) (_can.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
		// Centre alignment puts the glyph's horizontal middle on centerX, so only the vertical
		// position needed computing.
		_can.DrawText(ba,iconCode,_can.getTargetRect().getCenterX(),_drawpointy,_iconfont,__c.Colors.White,BA.getEnumFromString(Paint.Align.class, "CENTER"));
		B4XViewWrapper.B4XBitmapWrapper b = _can.CreateBitmap();
		// The bitmap is taken from the canvas before Release, so it is still returned after the
		// canvas frees its drawing resources.
		_can.Release();
		return b;
	}
	/**
	 * The result becomes the Activity argument of every dialog builder, so dialogs attach to
	 * whichever activity the ba context currently belongs to.
	 */
	public Object getActivityObject() throws Exception {
		anywheresoftware.b4a.agraham.reflection.Reflection reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
		return reflection.GetActivity(ba);
	}
public String  _class_globals() throws Exception{
return "";
}
/**
 * Reached from the Delete button. It queues XoaFile_Here on _acitivy_download with the same name,
 * so the deletion runs later on that activity rather than inside the click handler.
 */
public String  _deletefile_func(String _filee) throws Exception{
__c.LogImpl("639583745","Tien hanh xoa file "+_filee,0);
__c.CallSubDelayed2(ba,(Object)(_acitivy_download.getObject()),"XoaFile_Here",(Object)(_filee));
return "";
}
// The dialog builders below are invoked on this instance through JavaObject reflection.
public String  _dialog_baoloi() throws Exception{
JavaObject _jo = new JavaObject();
// Wrapping this instance lets RunMethod find the Java builder by name at run time, so the argument
// array must match that method's parameter list in count, order and type.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
_jo.RunMethod("dialogbaoloi",new Object[]{getActivityObject(),__c.Colors.RGB((int) (245),(int) (75),(int) (77)),__c.Colors.White,createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe5c9))),(float) (52)).getObject(),"Wrong WeSing Url","Please enter correct link!!"});
return "";
}
public String  _dialog_baoloiunknow() throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
_jo.RunMethod("dialogbaoloi",new Object[]{getActivityObject(),__c.Colors.RGB((int) (245),(int) (75),(int) (77)),__c.Colors.White,createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe5c9))),(float) (52)).getObject(),"Error when download","Please try again or check your Internet or email for us to fix!!"});
return "";
}
public String  _dialog_rename(String _text) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
// mdlcolor splits _text into a base name for the input field and an extension that passes through
// to renamefile_func. If "song.mp3" splits into "song" and "mp3", the user edits only "song".
_jo.RunMethod("dialogrename",new Object[]{getActivityObject(),__c.Colors.RGB((int) (88),(int) (189),(int) (157)),__c.Colors.White,createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe3c9))),(float) (52)).getObject(),"Rename file","",mdlcolor._getfilebasename(getActivityBA(),_text),mdlcolor._getfileextension(getActivityBA(),_text),"Enter new filename..."});
return "";
}
public String  _dialog_thankyou() throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
_jo.RunMethod("dialogthankyou",new Object[]{getActivityObject(),__c.Colors.RGB((int) (50),(int) (165),(int) (66)),__c.Colors.White,createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe834))),(float) (52)).getObject(),"Thank you for your purchase!",""});
return "";
}
public String  _dialog_xoafile(String _text) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
// _text appears in the message and is also the filename that the Delete event sends back to
// _deletefile_func.
_jo.RunMethod("dialogdeletefile",new Object[]{getActivityObject(),__c.Colors.RGB((int) (245),(int) (75),(int) (77)),__c.Colors.White,createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe92b))),(float) (52)).getObject(),"Delete file ?","Do you want to delete file "+_text+" ?",_text});
return "";
}
/**
 * Any exception from dismissing, such as when no loading dialog was ever built, is caught and
 * stored in ba, so callers of this sub see no exception.
 */
public String  _hidedialogloading() throws Exception{
try {
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
_jo.RunMethod("dong_loading",(Object[])(__c.Null));
} catch (Exception e) {
ba.setLastException(e);
}
return "";
}
/**
 * Must run before any other sub, since every dialog path and event here goes through ba.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Position 0 maps to chon_app_thu_nhat and position 1 maps to chon_app_thu_hai. Each gets True
 * only when the action is exactly "run", so action "share" with position 1 queues
 * chon_app_thu_hai(False).
 */
public String  _item_click_list(String _action,int _position) throws Exception{
__c.LogImpl("640173569","thuc hien "+_action+" voi pos la "+BA.NumberToString(_position),0);
if (_position==0) { 
if (_action.equals("run")) { 
__c.CallSubDelayed2(ba,(Object)(_main.getObject()),"chon_app_thu_nhat",(Object)(__c.True));
 }else {
__c.CallSubDelayed2(ba,(Object)(_main.getObject()),"chon_app_thu_nhat",(Object)(__c.False));
 };
 };
// Other positions queue nothing. The list from _showchoicedialog has two entries, so only 0 and 1
// arrive.
if (_position==1) { 
if (_action.equals("run")) { 
__c.CallSubDelayed2(ba,(Object)(_main.getObject()),"chon_app_thu_hai",(Object)(__c.True));
 }else {
__c.CallSubDelayed2(ba,(Object)(_main.getObject()),"chon_app_thu_hai",(Object)(__c.False));
 };
 };
return "";
}
/**
 * Rebuilds full names from the base names and the shared extension. For example, "song", "track"
 * and "mp3" queue RenameFileFix_HERE("song.mp3", "track.mp3").
 */
public String  _renamefile_func(String _original_name,String _newtextcuaduoifile,String _file_extension) throws Exception{
__c.LogImpl("639649281","Tien hanh doitenfile file "+_original_name+" thanh "+_newtextcuaduoifile+" voi duoi la "+_file_extension,0);
__c.CallSubDelayed3(ba,(Object)(_acitivy_download.getObject()),"RenameFileFix_HERE",(Object)(_original_name+"."+_file_extension),(Object)(_newtextcuaduoifile+"."+_file_extension));
return "";
}
public String  _showchoicedialog(String _action) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
// Two entries, so the tap reaches _item_click_list as position 0 or 1.
final String[] _mangviews = new String[]{"WeSing app","WeSing app"};
_jo.RunMethod("dialogchoice",new Object[]{getActivityObject(),__c.Colors.RGB((int) (21),(int) (98),(int) (209)),__c.Colors.White,createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe06a))),(float) (52)).getObject(),"","",_mangviews,_action});
return "";
}
public String  _showconvertingdialog(String _formatbatdau) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
// Like the other two loading subs, this only builds a cancelable dialog; _showloading must follow
// for it to appear.
_jo.RunMethod("dialogloading",new Object[]{getActivityObject(),__c.Colors.RGB((int) (238),(int) (166),(int) (46)),createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe915))),(float) (52)).getObject(),"Starting to convert to "+_formatbatdau,"Please wait a little...",__c.True});
return "";
}
public String  _showdownloaddialog() throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
_jo.RunMethod("dialogloading",new Object[]{getActivityObject(),__c.Colors.RGB((int) (21),(int) (98),(int) (209)),createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe2c4))),(float) (52)).getObject(),"Starting to download","Please wait a little...",__c.True});
return "";
}
public String  _showloading() throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
// Null is passed as the argument array because show_loading takes no parameters.
_jo.RunMethod("show_loading",(Object[])(__c.Null));
return "";
}
public String  _showreadingdialog() throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
_jo.RunMethod("dialogloading",new Object[]{getActivityObject(),__c.Colors.RGB((int) (21),(int) (98),(int) (209)),createIconBitmap(BA.ObjectToString(__c.Chr((int) (0xe242))),(float) (52)).getObject(),"Reading list files","Please wait a little...",__c.True});
return "";
}
public String  _thankyou_func(String _text) throws Exception{
__c.LogImpl("640042497","thank you function here",0);
// Queues KetThuc_Nao with no arguments; the event text in _text is not passed on.
__c.CallSubDelayed(ba,(Object)(_activity_removeads.getObject()),"KetThuc_Nao");
return "";
}
}
