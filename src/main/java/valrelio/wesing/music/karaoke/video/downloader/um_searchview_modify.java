/*
 * Builds and drives a custom text-input box. A rounded panel holds a left icon, a single-line edit
 * field with a hint label behind it, a paste icon, and either a delete icon or a
 * password-visibility toggle, all framed by a border panel. _initialize binds the BA context, the
 * callback and the event prefix; the designer then calls _designercreateview, which reads
 * properties into _colors and _sizes and calls _buildlayout to create the views. Edit-field events
 * and icon clicks come back through the _edt_ and _icon handlers, which animate the focused and
 * unfocused states and forward events to the callback as prefix_EnterPressed, _FocusChanged,
 * _TextChanged and _ClickedIcon. Setters change colors, sizes, fonts and text after layout, and
 * _base_resize re-places the views when the base size changes.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Implements BA.SubDelegator so BA can offer event calls to callSub first; see the end of the
 * class.
 */
public class um_searchview_modify extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the name-to-method table BA fills by reflection for the first
     * instance and reuses for later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs on each _initialize call. The BA object is created only once per instance, but
     * class_globals runs every time, so a second _initialize resets every field, including views
     * built earlier.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.um_searchview_modify");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise the class_globals event
        // is raised through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valrelio.wesing.music.karaoke.video.downloader.um_searchview_modify.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Prefix for events raised on _callback; for example, "Box" makes the handlers
     * Box_TextChanged, Box_FocusChanged and so on.
     */
    public String _eventname = "";
    /**
     * Object whose subs receive the forwarded events; each call is preceded by SubExists, so a
     * missing handler is skipped without error.
     */
    public Object _callback = null;
    public b4a.example.dateutils _dateutils = null;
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
 * Colors read from the designer properties; Initialize zeroes each one and sets IsInitialized,
 * which _designercreateview does before filling them.
 */
public static class _varcolor{
public boolean IsInitialized;
public int ActiveColor;
public int BackGroundColor;
public int txtColor;
public int IconDeleteColor;
public int HintColor;
public void Initialize() {
IsInitialized = true;
ActiveColor = 0;
BackGroundColor = 0;
txtColor = 0;
IconDeleteColor = 0;
HintColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Sizes read from the designer properties; BorderWidth is both the gap around the panel and,
 * doubled, the _corner amount taken off its width and height.
 */
public static class _varint{
public boolean IsInitialized;
public int TextSize;
public int IconSize;
public int CornerRadius;
public int BorderWidth;
public void Initialize() {
IsInitialized = true;
TextSize = 0;
IconSize = 0;
CornerRadius = 0;
BorderWidth = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The designer's base view; its own border is cleared, and the panel and border panel are added to
 * it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _baseview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The tag the base view had before _designercreateview replaced it with this instance.
 */
public Object _tagvalue = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _fontawesome = null;
/**
 * Inner rounded panel in the background color; parent of the icons, the edit field and the hint
 * label.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _hintlabel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _editfield = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lefticon = null;
/**
 * Panel behind _panel, BorderWidth larger on each side and filled with HintColor, so its margin
 * shows as the frame.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _borderpanel = null;
/**
 * Child of _borderpanel in ActiveColor: a thin strip in the middle while unfocused, widened to
 * cover the whole frame on focus, which recolors the frame.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _activebar = null;
/**
 * Copy of _lefticon at the same place in ActiveColor, shown only while focused, so the icon
 * appears to change color.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _iconlabel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _deleteicon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pasteicon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _passicon = null;
/**
 * The single native EditText; _editfield and the wrappers returned by _togglepassword and
 * _getedittext all wrap this same view.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _nativeedit = null;
public _varcolor _colors = null;
public _varint _sizes = null;
public String _hinttext = "";
/**
 * Read from the PasswordMode property before _buildlayout; it decides whether _passicon or
 * _deleteicon is created, and only that one is given a view.
 */
public boolean _passwordmode = false;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _iconfont = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _textfont = null;
public String _text = "";
/**
 * Set to true by AnimRaft and false by AnimBargasht.
 */
public boolean _shown = false;
/**
 * Last known size in pixels, taken from the base view in _buildlayout and from the arguments in
 * _base_resize.
 */
public int _width = 0;
public int _height = 0;
	// Focus gained: shows the active bar and icon, hides the hint.
	public static class ResumableSub_AnimRaft extends BA.ResumableSub {
		public ResumableSub_AnimRaft(valrelio.wesing.music.karaoke.video.downloader.um_searchview_modify parent) {
			this.parent = parent;
		}
		valrelio.wesing.music.karaoke.video.downloader.um_searchview_modify parent;
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			// A state machine with no waits: one resume call walks every state to -1, so all
			// animations start together and the sub has finished when _animraft returns. Example:
			// with the hint visible, no password mode and text "ab", it passes states 0, 1, 3, 4,
			// 5, 7, 8, 10, 11, 12.
			while (true) {
				switch (state) {
					case -1:
					
					anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
					case 0:
						this.state = 1;
						parent._shown = Common.True;
						parent._iconlabel.SetVisibleAnimated((int) (500),Common.True);
						if (true) break;
						
					case 1:
						this.state = 4;
						if (parent._hintlabel.getVisible()==Common.True) { 
							this.state = 3;
						}if (true) break;
						
					case 3:
						this.state = 4;
						parent._hintlabel.SetVisibleAnimated((int) (500),Common.False);
						// Shrinks the hint while fading it out; with TextSize 16 it animates to
						// 4.0, and AnimBargasht animates it back to 16.
						parent._hintlabel.SetTextSizeAnimated((int) (500),(float) ((parent._sizes.TextSize/(double)4)));
						if (true) break;
						
					case 4:
						this.state = 5;
						// Grows the active bar from its middle strip to the full border-panel
						// width, so the frame turns ActiveColor.
						parent._activebar.SetLayoutAnimated((int) (500),(int) (0),parent._activebar.getTop(),parent._borderpanel.getWidth(),parent._activebar.getHeight());
						parent._activebar.SetVisibleAnimated((int) (500),Common.True);
						if (true) break;
						
					case 5:
						this.state = 12;
						// The delete icon exists only outside password mode, so these states are
						// skipped there.
						if (parent._passwordmode==Common.False) { 
							this.state = 7;
						}if (true) break;
						
					case 7:
						this.state = 8;
						if (true) break;
						
					case 8:
						this.state = 11;
						// On focus the delete icon is shown only when there is text to clear.
						if (Common.Not(parent._editfield.getText().equals(""))) { 
							this.state = 10;
						}if (true) break;
						
					case 10:
						this.state = 11;
						parent._deleteicon.SetVisibleAnimated((int) (400),Common.True);
						if (true) break;
						
					case 11:
						this.state = 12;
						if (true) break;
						
					case 12:
						this.state = -1;
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"");return;
						
			}
		}

		}
	}
/**
 * Starts AnimRaft and returns its wrapper; _edt_focuschanged ignores the returned value.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _animraft() throws Exception{
ResumableSub_AnimRaft subg = new ResumableSub_AnimRaft(this);
subg.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), subg);
}
	// Focus lost: hides the active bar and icon, shows the hint again when empty.
	public static class ResumableSub_AnimBargasht extends BA.ResumableSub {
		public ResumableSub_AnimBargasht(valrelio.wesing.music.karaoke.video.downloader.um_searchview_modify parent) {
			this.parent = parent;
		}
		valrelio.wesing.music.karaoke.video.downloader.um_searchview_modify parent;
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			// Like AnimRaft, it runs to its end in one resume call. With an empty field, no
			// password mode and the delete icon visible, it passes states 0, 1, 3, 4, 6, 7, 9, 12,
			// 13.
			while (true) {
				switch (state) {
					case -1:
					
					anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
					case 0:
						this.state = 1;
						parent._shown = anywheresoftware.b4a.keywords.Common.False;
						parent._iconlabel.SetVisibleAnimated((int) (400),Common.False);
						parent._activebar.SetVisibleAnimated((int) (500),Common.False);
						// Collapses the bar back to a 4 dip strip centered in the frame; for a 300
						// px border panel at density 1, left is 150 - 2 = 148 and width is 4.
						parent._activebar.SetLayoutAnimated((int) (500),(int) ((parent._borderpanel.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),parent._activebar.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),parent._activebar.getHeight());
						if (true) break;
						
					case 1:
						this.state = 4;
						// The hint comes back only for an empty field; with text it stays hidden
						// so it does not overlap the value.
						if (parent._editfield.getText().equals("")==Common.True) { 
							this.state = 3;
						}if (true) break;
						
					case 3:
						this.state = 4;
						parent._hintlabel.SetVisibleAnimated((int) (500),Common.True);
						// _setvalue and a paste cleared the hint's text; it is put back here.
						parent._hintlabel.setText(BA.ObjectToCharSequence(parent._hinttext));
						parent._hintlabel.SetTextSizeAnimated((int) (500),(float) (parent._sizes.TextSize));
						if (true) break;
						
					case 4:
						this.state = 13;
						if (parent._passwordmode==Common.False) { 
							this.state = 6;
						}if (true) break;
						
					case 6:
						this.state = 7;
						if (true) break;
						
					case 7:
						this.state = 12;
						if (parent._deleteicon.getVisible()==Common.True) { 
							this.state = 9;
						}if (true) break;
						
					case 9:
						this.state = 12;
						// Hidden at once, without the fade used when showing it.
						parent._deleteicon.setVisible(Common.False);
						if (true) break;
						
					case 12:
						this.state = 13;
						if (true) break;
						
					case 13:
						this.state = -1;
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"");return;
						
			}
		}

		}
	}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _animbargasht() throws Exception{
ResumableSub_AnimBargasht subg = new ResumableSub_AnimBargasht(this);
subg.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), subg);
}
/**
 * Re-places the views for the new size with the same rules as _buildlayout, using zero-length
 * animations. If the height is at least a third of the width, the panel is a strip a quarter of
 * the width tall, centered on half the base view's current height; otherwise it fills the height.
 * Example: width 300, height 120, BorderWidth 4 gives _corner 8, _smallsize 75 and _largewidth
 * 100. Since 120 >= 100, the panel goes to (4, 26) and is 292 x 67; 26 comes from 60 - 37.5 + 4 =
 * 26.5 truncated.
 */
public String  _base_resize(double _width1,double _height1) throws Exception{
int _corner = 0;
int _smallsize = 0;
int _largewidth = 0;
_width = (int) (_width1);
_height = (int) (_height1);
_corner = (int) ((_sizes.BorderWidth*2));
_smallsize = (int) ((_width/(double)4));
_largewidth = (int) ((_width/(double)3));
if (_height>=_largewidth) { 
_panel.SetLayoutAnimated((int) (0),_sizes.BorderWidth,(int) ((_baseview.getHeight()/(double)2)-(_smallsize/(double)2)+_sizes.BorderWidth),(int) (_width-_corner),(int) (_smallsize-_corner));
 }else {
// Example: width 300 and height 50 give a panel at (4, 4) sized 292 x 42.
_panel.SetLayoutAnimated((int) (0),_sizes.BorderWidth,_sizes.BorderWidth,(int) (_width-_corner),(int) (_height-_corner));
 };
_lefticon.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_panel.getHeight());
// The field starts after the 40 dip left icon and is three icon widths narrower than the panel,
// which leaves the slots for the delete and paste icons; at density 1 that is 292 - 120 = 172 px.
_editfield.SetLayoutAnimated((int) (0),_lefticon.getWidth(),(int) (0),(int) (_panel.getWidth()-(_lefticon.getWidth()*3)),_panel.getHeight());
// The hint is inset 5 dip on the left and is 10 dip narrower than the field.
_hintlabel.SetLayoutAnimated((int) (0),(int) (_editfield.getLeft()+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),_editfield.getTop(),(int) (_editfield.getWidth()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),_editfield.getHeight());
_borderpanel.SetLayoutAnimated((int) (0),_panel.getLeft()-_sizes.BorderWidth,_panel.getTop()-_sizes.BorderWidth,(int) (_panel.getWidth()+_corner),(int) (_panel.getHeight()+_corner));
_iconlabel.SetLayoutAnimated((int) (0),_lefticon.getLeft(),_lefticon.getTop(),_lefticon.getWidth(),_lefticon.getHeight());
_pasteicon.SetLayoutAnimated((int) (0),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_panel.getHeight());
// Only one of the eye and delete icons exists, depending on password mode, so only that one is
// moved: the eye over the paste icon, the delete icon 80 dip from the right as in _buildlayout.
if (_passwordmode) { 
_passicon.SetLayoutAnimated((int) (0),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_panel.getHeight());
 }else {
_deleteicon.SetLayoutAnimated((int) (0),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_panel.getHeight());
 };
// Sized for the current state: the whole frame when focused, otherwise zero width at the middle.
if (_activebar.getVisible()==__c.True) { 
_activebar.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_borderpanel.getWidth(),_borderpanel.getHeight());
 }else {
_activebar.SetLayoutAnimated((int) (0),(int) ((_borderpanel.getWidth()/(double)2)),(int) (0),(int) (0),_borderpanel.getHeight());
 };
return "";
}
/**
 * Resets every field to a fresh, unbound wrapper or a default. It runs inside innerInitialize
 * before _initialize assigns _eventname and _callback, so those two must be set after it.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_baseview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_tagvalue = new Object();
_fontawesome = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_hintlabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_editfield = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lefticon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_borderpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_activebar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_iconlabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_deleteicon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pasteicon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_passicon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nativeedit = new anywheresoftware.b4a.objects.EditTextWrapper();
_colors = new _varcolor();
_sizes = new _varint();
_hinttext = "";
_passwordmode = false;
_iconfont = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_textfont = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_text = "";
_shown = __c.False;
_width = 0;
_height = 0;
return "";
}
/**
 * Initializes the shared _nativeedit under the given event prefix; with "Edt", its events reach
 * the _edt_ handlers below. Masking is applied only when _passwordmode is already set.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createedittext(String _text1) throws Exception{
_nativeedit.Initialize(ba,_text1);
_nativeedit.setSingleLine(__c.True);
if (_passwordmode==__c.True) { 
_nativeedit.setPasswordMode(__c.True);
 };
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.EditText)(_nativeedit.getObject())));
}
/**
 * Creates a new single-line label that ends with an ellipsis when the text is too long; a prefix
 * such as "IconDlt" routes its clicks to _icondlt_click.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createlabel(String _text1) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,_text1);
_lbl.setSingleLine(__c.True);
_lbl.setEllipsize("END");
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.TextView)(_lbl.getObject())));
}
/**
 * Called by the designer after _initialize. The order matters: _colors and _sizes must be
 * initialized and filled, and _fill_variables must create _fontawesome, before _buildlayout reads
 * them.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_baseview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_tagvalue = _baseview.getTag();
// Storing this instance in the tag lets code that holds only the base view get back to the class.
_baseview.setTag(this);
_colors.Initialize();
_sizes.Initialize();
_fill_variables(_props);
_buildlayout();
return "";
}
public String  _edt_enterpressed() throws Exception{
// The 0 is the parameter count SubExists checks, so a handler with a different signature is not
// called.
if (_xui.SubExists(ba,_callback,_eventname+"_EnterPressed",(int) (0))) { 
__c.CallSubNew(ba,_callback,_eventname+"_EnterPressed");
 };
return "";
}
/**
 * Forwards the focus change first, then starts the focus-in or focus-out animation.
 */
public String  _edt_focuschanged(boolean _hasfocus) throws Exception{
if (_xui.SubExists(ba,_callback,_eventname+"_FocusChanged",(int) (1))) { 
__c.CallSubNew2(ba,_callback,_eventname+"_FocusChanged",(Object)(_hasfocus));
 };
if (_hasfocus==__c.True) { 
_animraft();
 }else {
_animbargasht();
 };
return "";
}
public String  _edt_textchanged(String _old,String _new) throws Exception{
// Both checks guard the delete icon, which has no view in password mode. It fades in when text
// appears while it is hidden, and fades out whenever the text becomes empty.
if (_passwordmode==__c.False && _deleteicon.IsInitialized()) { 
if ((_new.length()>0)==__c.True && _deleteicon.getVisible()==__c.False) { 
_deleteicon.SetVisibleAnimated((int) (400),__c.True);
 }else if((_new.length()==0)==__c.True) { 
_deleteicon.SetVisibleAnimated((int) (400),__c.False);
 };
 };
// Raised after the icon update, with the old and new text, for a two-parameter handler.
if (_xui.SubExists(ba,_callback,_eventname+"_TextChanged",(int) (2))) { 
__c.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_old),(Object)(_new));
 };
return "";
}
/**
 * Reads the designer property map. Only CornerRadius (15), BorderWidth (4) and PasswordMode
 * (false) have defaults; the other keys are read with Get. _fontawesome is created here at
 * IconSize for the icons made in _buildlayout.
 */
public String  _fill_variables(anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_colors.ActiveColor = _xui.PaintOrColorToColor(_props.Get((Object)("ActiveColor")));
_colors.BackGroundColor = _xui.PaintOrColorToColor(_props.Get((Object)("BackgroundColor")));
_colors.txtColor = _xui.PaintOrColorToColor(_props.Get((Object)("TextColor")));
_colors.HintColor = _xui.PaintOrColorToColor(_props.Get((Object)("HintColor")));
_colors.IconDeleteColor = _xui.PaintOrColorToColor(_props.Get((Object)("IconDeleteColor")));
_hinttext = BA.ObjectToString(_props.Get((Object)("HintText")));
_sizes.TextSize = (int)(BA.ObjectToNumber(_props.Get((Object)("TextSize"))));
_sizes.IconSize = (int)(BA.ObjectToNumber(_props.Get((Object)("IconSize"))));
_sizes.CornerRadius = (int)(BA.ObjectToNumber(_props.GetDefault((Object)("CornerRadius"),(Object)(15))));
_sizes.BorderWidth = (int)(BA.ObjectToNumber(_props.GetDefault((Object)("BorderWidth"),(Object)(4))));
_passwordmode = BA.ObjectToBoolean(_props.GetDefault((Object)("PasswordMode"),(Object)(__c.False)));
_fontawesome = _xui.CreateFontAwesome(_sizes.IconSize);
return "";
}
public int  _getactivecolor() throws Exception{
return _colors.ActiveColor;
}
public int  _getbackgroundcolor() throws Exception{
return _colors.BackGroundColor;
}
public int  _gethintcolor() throws Exception{
return _colors.HintColor;
}
public int  _geticonsize() throws Exception{
return _sizes.IconSize;
}
/**
 * Returns a new EditTextWrapper around the same native view as _editfield, so changes made through
 * it show in the box.
 */
public anywheresoftware.b4a.objects.EditTextWrapper  _getedittext() throws Exception{
return (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_editfield.getObject())));
}
/**
 * Returns the typed content; this is not the _text field, which _settext uses for the icons.
 */
public String  _gettext() throws Exception{
return _editfield.getText();
}
public int  _gettxtcolor() throws Exception{
return _colors.txtColor;
}
public int  _gettextsize() throws Exception{
return _sizes.TextSize;
}
/**
 * Only _iconlabel has the "Icon" prefix, so clicks reach here only while it is visible, that is
 * while focused; the left icon is created with no prefix.
 */
public String  _icon_click() throws Exception{
if (_xui.SubExists(ba,_callback,_eventname+"_ClickedIcon",(int) (0))) { 
__c.CallSubNew(ba,_callback,_eventname+"_ClickedIcon");
 };
return "";
}
/**
 * Clearing the field fires _edt_textchanged, which hides the delete icon.
 */
public String  _icondlt_click() throws Exception{
_editfield.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Compares the icon's current glyph with the one _buildlayout sets at start. From that glyph,
 * masking is turned off and the glyph swapped; from the other, both are restored. _editfield is
 * reassigned to a new wrapper of the same native view.
 */
public String  _iconpass_click() throws Exception{
if (_passicon.getText().equals(BA.ObjectToString(__c.Chr((int) (0xf070))))==__c.True) { 
_passicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf06e))));
_passicon.setTextSize((float) (_sizes.IconSize));
_editfield = (anywheresoftware.b4a.objects.B4XViewWrapper)(_togglepassword(__c.False));
 }else {
_passicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf070))));
_passicon.setTextSize((float) (_sizes.IconSize));
_editfield = (anywheresoftware.b4a.objects.B4XViewWrapper)(_togglepassword(__c.True));
 };
return "";
}
/**
 * Replaces the field's content with the clipboard text rather than appending. Any exception is
 * caught and stored with setLastException, so a failed clipboard read leaves the field and hint
 * unchanged.
 */
public String  _iconpaste_click() throws Exception{
valrelio.wesing.music.karaoke.video.downloader.clipboardclass _clipboardclass1 = null;
try {
_clipboardclass1 = new valrelio.wesing.music.karaoke.video.downloader.clipboardclass();
_clipboardclass1._initialize(ba);
_editfield.setText(BA.ObjectToCharSequence(_clipboardclass1._getclipboardtext()));
// The hint text is cleared rather than hidden; it comes back when the empty field loses focus.
_hintlabel.setText(BA.ObjectToCharSequence(""));
__c.LogImpl("645285382","Paste lin o day ",0);
 } 
       catch (Exception e21) {
			ba.setLastException(e21);};
return "";
}
/**
 * Must run before the designer calls _designercreateview: it creates the BA and resets fields
 * through innerInitialize, then stores the event prefix and callback.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _event) throws Exception{
innerInitialize(_ba);
_eventname = _event;
_callback = _callback1;
return "";
}
/**
 * Passing true masks the text; the returned wrapper holds the same native view as before.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _togglepassword(boolean _visible) throws Exception{
_nativeedit.setPasswordMode(_visible);
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.EditText)(_nativeedit.getObject())));
}
/**
 * _passicon is recolored only in password mode, the only case in which it has a view.
 */
public String  _setactivecolor(int _value) throws Exception{
_colors.ActiveColor = _value;
_iconlabel.setTextColor(_colors.ActiveColor);
_activebar.setColor(_colors.ActiveColor);
if (_passwordmode) { 
_passicon.setTextColor(_colors.ActiveColor);
 };
return "";
}
public String  _setbackgroundcolor(int _value) throws Exception{
_colors.BackGroundColor = _value;
_panel.setColor(_colors.BackGroundColor);
return "";
}
/**
 * The frame and active bar get CornerRadius + BorderWidth, for example 15 + 4 = 19, so their outer
 * corners follow the inner panel that sits BorderWidth inside them.
 */
public String  _setcornerradius(int _value) throws Exception{
_sizes.CornerRadius = _value;
_panel.SetColorAndBorder(_colors.BackGroundColor,(int) (0),(int) (0),_sizes.CornerRadius);
_borderpanel.SetColorAndBorder(_colors.HintColor,(int) (0),(int) (0),(int) (_sizes.CornerRadius+_sizes.BorderWidth));
_activebar.SetColorAndBorder(_colors.ActiveColor,(int) (0),(int) (0),(int) (_sizes.CornerRadius+_sizes.BorderWidth));
return "";
}
public String  _settextfont(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f) throws Exception{
_textfont = _f;
_hintlabel.setFont(_textfont);
_editfield.setFont(_textfont);
_hintlabel.setTextSize((float) (_sizes.TextSize));
_editfield.setTextSize((float) (_sizes.TextSize));
return "";
}
public String  _sethinttext(String _text1) throws Exception{
_hinttext = _text1;
_hintlabel.setText(BA.ObjectToCharSequence(_hinttext));
return "";
}
/**
 * The left icon takes the hint color only while unfocused (active bar hidden); while focused,
 * _iconlabel is drawn over it.
 */
public String  _sethintcolor(int _value) throws Exception{
_colors.HintColor = _value;
_hintlabel.setTextColor(_colors.HintColor);
_borderpanel.setColor(_colors.HintColor);
if (_activebar.getVisible()==__c.False) { 
_lefticon.setTextColor(_colors.HintColor);
 };
return "";
}
/**
 * Sets the glyph text of both icons so the left icon matches in both states; it does not touch the
 * edit field.
 */
public String  _settext(String _text1) throws Exception{
_text = _text1;
_lefticon.setText(BA.ObjectToCharSequence(_text));
_iconlabel.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Applied only outside password mode, where the delete icon exists; the paste icon keeps the color
 * it got in _buildlayout.
 */
public String  _seticondeletecolor(int _value) throws Exception{
_colors.IconDeleteColor = _value;
if (_passwordmode==__c.False) { 
_deleteicon.setTextColor(_colors.IconDeleteColor);
 };
return "";
}
public String  _seticonfont(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f) throws Exception{
_iconfont = _f;
_lefticon.setFont(_iconfont);
_iconlabel.setFont(_iconfont);
_lefticon.setTextSize((float) (_sizes.IconSize));
_iconlabel.setTextSize((float) (_sizes.IconSize));
return "";
}
public String  _seticonsize(int _value) throws Exception{
_sizes.IconSize = _value;
_lefticon.setTextSize((float) (_sizes.IconSize));
_iconlabel.setTextSize((float) (_sizes.IconSize));
return "";
}
/**
 * Sets the field's content from code; the hint text is emptied first so it does not show behind
 * the value.
 */
public String  _setvalue(String _text1) throws Exception{
_hintlabel.setText(BA.ObjectToCharSequence(""));
_editfield.setText(BA.ObjectToCharSequence(_text1));
_nativeedit.setText(BA.ObjectToCharSequence(_text1));
return "";
}
public String  _settxtcolor(int _value) throws Exception{
_colors.txtColor = _value;
_editfield.setTextColor(_colors.txtColor);
return "";
}
/**
 * The hint size changes only while the hint is visible. While hidden it is shrunk for the focus
 * animation, and AnimBargasht restores it from _sizes.TextSize, which now holds the new value.
 */
public String  _settextsize(int _value) throws Exception{
_sizes.TextSize = _value;
_editfield.setTextSize((float) (_sizes.TextSize));
if (_hintlabel.getVisible()==__c.True) { 
_hintlabel.setTextSize((float) (_sizes.TextSize));
 };
return "";
}
/**
 * Creates every view inside the base view from _width, _height, _colors, _sizes, _hinttext and
 * _passwordmode. Placement matches _base_resize, except that the centered top adds 2 dip instead
 * of BorderWidth; for 300 x 120 at density 1, the panel goes to (4, 24), from 60 - 37.5 + 2 = 24.5
 * truncated.
 */
public String  _buildlayout() throws Exception{
int _corner = 0;
int _smallsize = 0;
int _largewidth = 0;
_width = _baseview.getWidth();
_height = _baseview.getHeight();
_baseview.SetColorAndBorder((int) (0),(int) (0),(int) (0),(int) (0));
_corner = (int) ((_sizes.BorderWidth*2));
_panel = _xui.CreatePanel(ba,"");
_panel.SetColorAndBorder(_colors.BackGroundColor,(int) (0),(int) (0),_sizes.CornerRadius);
_smallsize = (int) ((_width/(double)4));
_largewidth = (int) ((_width/(double)3));
if (_height>=_largewidth) { 
_baseview.AddView((View)(_panel.getObject()),_sizes.BorderWidth,(int) ((_baseview.getHeight()/(double)2)-(_smallsize/(double)2)+Common.DipToCurrent((int) (2))),(int) (_width-_corner),(int) (_smallsize-_corner));
 }else {
_baseview.AddView((View)(_panel.getObject()),_sizes.BorderWidth,_sizes.BorderWidth,(int) (_width-_corner),(int) (_height-_corner));
 };
_lefticon = _createlabel("");
_lefticon.setFont(_fontawesome);
_lefticon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0c1))));
_lefticon.SetTextAlignment("CENTER","CENTER");
_lefticon.setTextColor(_colors.HintColor);
_panel.AddView((View)(_lefticon.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (40)),_panel.getHeight());
_pasteicon = _createlabel("IconPaste");
_pasteicon.setFont(_fontawesome);
_pasteicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ea))));
_pasteicon.SetTextAlignment("CENTER","CENTER");
_pasteicon.setTextColor(_colors.IconDeleteColor);
// The paste icon takes the rightmost 40 dip slot and uses IconDeleteColor.
_panel.AddView((View)(_pasteicon.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (40))),(int) (0),Common.DipToCurrent((int) (40)),_panel.getHeight());
_editfield = _createedittext("Edt");
_editfield.setTextColor(_colors.txtColor);
_editfield.setTextSize((float) (_sizes.TextSize));
_editfield.SetTextAlignment("CENTER","LEFT");
_editfield.SetColorAndBorder((int) (0),(int) (0),(int) (0),(int) (0));
// Added after the left and paste icons so the left icon's width is known; the field is three 40
// dip slots narrower than the panel.
_panel.AddView((View)(_editfield.getObject()),_lefticon.getWidth(),(int) (0),(int) (_panel.getWidth()-(_lefticon.getWidth()*3)),_panel.getHeight());
_hintlabel = _createlabel("");
_hintlabel.setTextColor(_colors.HintColor);
_hintlabel.setTextSize((float) (_sizes.TextSize));
_hintlabel.setText(BA.ObjectToCharSequence(_hinttext));
_xui = new B4XViewWrapper.XUI();
// The hint and the edit field both use a typeface loaded from the app assets, at the hint's
// current text size.
_hintlabel.setFont(_xui.CreateFont(TypefaceWrapper.LoadFromAssets("NexaHeavy.ttf"),_hintlabel.getTextSize()));
_editfield.setFont(_xui.CreateFont(TypefaceWrapper.LoadFromAssets("NexaHeavy.ttf"),_hintlabel.getTextSize()));
_hintlabel.SetTextAlignment("CENTER","LEFT");
_panel.AddView((View)(_hintlabel.getObject()),(int) (_editfield.getLeft()+Common.DipToCurrent((int) (5))),_editfield.getTop(),(int) (_editfield.getWidth()-Common.DipToCurrent((int) (10))),_editfield.getHeight());
// Puts the field, whose background was made transparent above, over the hint label, so the hint
// shows through while the field takes the touches.
_editfield.BringToFront();
_borderpanel = _xui.CreatePanel(ba,"");
_borderpanel.SetColorAndBorder(_colors.HintColor,(int) (0),(int) (0),(int) (_sizes.CornerRadius+_sizes.BorderWidth));
_baseview.AddView((View)(_borderpanel.getObject()),_panel.getLeft()-_sizes.BorderWidth,_panel.getTop()-_sizes.BorderWidth,(int) (_panel.getWidth()+_corner),(int) (_panel.getHeight()+_corner));
// Sent behind _panel, which was added first, so only its BorderWidth margin shows around the panel
// as the frame.
_borderpanel.SendToBack();
_activebar = _xui.CreatePanel(ba,"");
_activebar.SetColorAndBorder(_colors.ActiveColor,(int) (0),(int) (0),(int) (_sizes.CornerRadius+_sizes.BorderWidth));
// Starts as a hidden 4 dip strip centered in the frame; AnimRaft widens and shows it.
_borderpanel.AddView((View)(_activebar.getObject()),(int) ((_borderpanel.getWidth()/(double)2)-Common.DipToCurrent((int) (2))),(int) (0),Common.DipToCurrent((int) (4)),_borderpanel.getHeight());
_activebar.setVisible(__c.False);
_iconlabel = _createlabel("Icon");
_iconlabel.setFont(_fontawesome);
_iconlabel.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0c1))));
_iconlabel.SetTextAlignment("CENTER","CENTER");
_iconlabel.setTextColor(_colors.ActiveColor);
// Placed over _lefticon at the same bounds and hidden until focus.
_panel.AddView((View)(_iconlabel.getObject()),_lefticon.getLeft(),_lefticon.getTop(),_lefticon.getWidth(),_lefticon.getHeight());
_iconlabel.setVisible(__c.False);
// Only one of the two right-hand icons is created; the other keeps the unbound wrapper from
// _class_globals, which is why later code checks _passwordmode or IsInitialized.
if (_passwordmode) { 
_passicon = _createlabel("IconPass");
_passicon.setFont(_fontawesome);
_passicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf070))));
_passicon.SetTextAlignment("CENTER","CENTER");
_passicon.setTextColor(_colors.ActiveColor);
_panel.AddView((View)(_passicon.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (40))),(int) (0),Common.DipToCurrent((int) (40)),_panel.getHeight());
 }else {
_deleteicon = _createlabel("IconDlt");
_deleteicon.setFont(_xui.CreateMaterialIcons(_sizes.IconSize));
_deleteicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe14c))));
_deleteicon.SetTextAlignment("CENTER","CENTER");
_deleteicon.setTextColor(_colors.IconDeleteColor);
// The delete icon sits in the slot left of the paste icon, 80 dip from the right, and stays hidden
// until there is text.
_panel.AddView((View)(_deleteicon.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (80))),(int) (0),Common.DipToCurrent((int) (40)),_panel.getHeight());
_deleteicon.setVisible(__c.False);
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound so BA dispatches the event through its own sub
// table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
