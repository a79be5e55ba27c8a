/*
 * Builds a text-entry bar inside a base view supplied by the designer. A rounded background panel
 * holds a left icon, an edit field with a hint label over it, and two right-hand icon labels, and
 * it sits on a border panel whose inner indicator panel marks focus. _initialize stores the
 * callback and event prefix, then _designercreateview reads the designer properties through
 * fill_variables and lays out the views in buildviews; base_resize repeats the same geometry when
 * the size changes. Focus changes on the field start AnimRaft or AnimBargasht, which animate the
 * indicator, icon and hint. Field and icon events are forwarded to the callback under the stored
 * prefix, but only when the callback has a sub of that name and argument count.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances need _initialize before _designercreateview, because innerInitialize runs
 * class_globals, which creates the colour, size and view wrappers that the later methods write
 * into.
 */
public class um_addressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{

// Collapses the bar back to its idle look when the field loses focus.
public static class ResumableSub_AnimBargasht extends BA.ResumableSub {
public ResumableSub_AnimBargasht(valrelio.wesing.music.karaoke.video.downloader.um_addressbar parent) {
this.parent = parent;
}
valrelio.wesing.music.karaoke.video.downloader.um_addressbar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each pass runs the case for the current state, which sets the next state and then breaks
        // back to this loop. Nothing waits between steps, so one resume call runs the whole
        // animation setup and returns from case 7.
        while (true) {
            switch (state) {
                case -1:
parent.common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
parent._searchopen = parent.common.False;
parent._lblicon.SetVisibleAnimated((int) (400),parent.common.False);
parent._pnlindicator.SetVisibleAnimated((int) (500),parent.common.False);
// The indicator shrinks to a strip 4 dip wide, centred on the border panel. For example, a 300 px
// border at 2 px per dip gives left 150 - 4 = 146 and width 8, the place where buildviews first
// put it.
parent._pnlindicator.SetLayoutAnimated((int) (500),(int) (parent._pnlborder.getWidth()/(double)2-parent.common.DipToCurrent((int) (2))),parent._pnlindicator.getTop(),parent.common.DipToCurrent((int) (4)),parent._pnlindicator.getHeight());
if (true) break;

case 1:
this.state = 4;
// The hint comes back only when the field is empty; with text present it stays hidden so it
// doesn't cover the entered text.
if (parent._edtview.getText().equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lblhint.SetVisibleAnimated((int) (500),parent.common.True);
// settext cleared the hint's text, so it is put back as the hint shows again
parent._lblhint.setText(BA.ObjectToCharSequence(parent._hinttext));
// The size returns to the full _sizes.TextSize from the quarter size that AnimRaft left it at.
parent._lblhint.SetTextSizeAnimated((int) (500),parent._sizes.TextSize);
 if (true) break;

case 4:
this.state = 7;
if (parent._passwordmode==parent.common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = -1;
parent.common.ReturnFromResumableSub(this,"");
return;
            }
        }
    }
}
// Expands the active indicator when the field gains focus.
public static class ResumableSub_AnimRaft extends BA.ResumableSub {
public ResumableSub_AnimRaft(valrelio.wesing.music.karaoke.video.downloader.um_addressbar parent) {
this.parent = parent;
}
valrelio.wesing.music.karaoke.video.downloader.um_addressbar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
parent._searchopen = parent.common.True;
parent._lblicon.SetVisibleAnimated((int) (500),parent.common.True);
if (true) break;

case 1:
this.state = 4;
if (parent._lblhint.getVisible()==parent.common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lblhint.SetVisibleAnimated((int) (500),parent.common.False);
// While fading out, the hint shrinks to a quarter of its size, so TextSize 16 becomes 4.0 and the
// hint seems to collapse into the field.
parent._lblhint.SetTextSizeAnimated((int) (500),(float) (0.25*parent._sizes.TextSize));
 if (true) break;

case 4:
this.state = 5;
// The indicator grows from the centred strip to the full border width, so its colour shows in the
// BorderWidth gap around the background as an active ring.
parent._pnlindicator.SetLayoutAnimated((int) (500),(int) (0),parent._pnlindicator.getTop(),parent._pnlborder.getWidth(),parent._pnlindicator.getHeight());
parent._pnlindicator.SetVisibleAnimated((int) (500),parent.common.True);
if (true) break;

case 5:
this.state = 12;
if (parent._passwordmode==parent.common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = 11;
if (parent.common.Not(parent._edtview.getText().equals(""))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
parent.common.ReturnFromResumableSub(this,"");
return;
            }
        }
    }
}

	/**
	 * Reflection table of this class's subs. It is static, so the first instance loads it and all
	 * later ones share it (see innerInitialize).
	 */
	private static HashMap<String, Method> htSubs;

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender for the sub being called, then reports that this delegator handles no
		// sub by name itself.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
private void innerInitialize(BA _ba) throws Exception {
    // The BA is created only once per instance; a second _initialize keeps it but still reruns
    // class_globals below, resetting every field.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "valrelio.wesing.music.karaoke.video.downloader.um_addressbar");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // in shell mode the globals are set up by reflection
    if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", um_addressbar.class).invoke(this, new Object[] {null});
    else
            ba.raiseEvent2(null, true, "class_globals", false);
}

public Common common = null;
/**
 * _callback and _eventname are the target and prefix of every raised event; for example, prefix
 * Search gives Search_TextChanged.
 */
public String _eventname = "";
public Object _callback = null;
public B4XViewWrapper _baseview = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Keeps the base view's tag from before _designercreateview replaced it with this instance.
 */
public Object _oldtag = null;
public B4XViewWrapper.B4XFont _iconfontawesome = null;
public B4XViewWrapper _pnlbackground = null;
public B4XViewWrapper _lblhint = null;
public B4XViewWrapper _edtview = null;
public B4XViewWrapper _pnlborder = null;
public B4XViewWrapper _pnlindicator = null;
public B4XViewWrapper _lblicon = null;
public B4XViewWrapper _lbldelete = null;
public B4XViewWrapper _lblpaste = null;
public B4XViewWrapper _lblpass = null;
/**
 * The single EditText wrapper; _edtview and the wrapper that setpasswordmodeview returns both wrap
 * its underlying view.
 */
public EditTextWrapper _edtinput = null;
public um_searchview_modify._varcolor _colors = null;
public um_searchview_modify._varint _sizes = null;
public String _hinttext = "";
public boolean _passwordmode = false;
public B4XViewWrapper.B4XFont _iconfont = null;
public B4XViewWrapper.B4XFont _textfont = null;
public String _icontext = "";
/**
 * Set true by AnimRaft and false by AnimBargasht, so it tracks whether the bar was last expanded.
 */
public boolean _searchopen = false;
/**
 * _width and _height hold the base size last seen by buildviews or base_resize.
 */
public int _width = 0;
public int _height = 0;
public dateutils _dateutils = null;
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
public Common.ResumableSubWrapper  _animcollapse() throws Exception{
// The sub starts at once; the returned wrapper lets a caller wait for it, though edt_focuschanged
// does not wait.
ResumableSub_AnimBargasht rsub = new ResumableSub_AnimBargasht(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _animexpand() throws Exception{
ResumableSub_AnimRaft rsub = new ResumableSub_AnimRaft(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _base_resize(double _newwidth,double _newheight) throws Exception{
_width = (int) (_newwidth);
_height = (int) (_newheight);
// tall views get a background a quarter of the width high, centred vertically
if (_height>=(int) (_width/(double)3)) { 
// For width 300 and base height 120 with BorderWidth 4, 120 ≥ 100, so the background is 292 by 75
// - 8 = 67, and its top is (int)(60 - 37.5 + 4) = 26.
_pnlbackground.SetLayoutAnimated((int) (0),_sizes.BorderWidth,(int) (_baseview.getHeight()/(double)2-(int) (_width/(double)4)/(double)2+_sizes.BorderWidth),(int) (_width-_sizes.BorderWidth*2),(int) ((int) (_width/(double)4)-_sizes.BorderWidth*2));
 }else {
// Shorter views fill the base view, inset by BorderWidth on each side.
_pnlbackground.SetLayoutAnimated((int) (0),_sizes.BorderWidth,_sizes.BorderWidth,(int) (_width-_sizes.BorderWidth*2),(int) (_height-_sizes.BorderWidth*2));
 };
_lblicon.SetLayoutAnimated((int) (0),(int) (0),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
// The field starts after the left icon and ends three icon widths before the right edge. With a
// 292 px background and 40 px icons it runs from 40 to 212, which leaves 80 px for the delete and
// paste slots.
_edtview.SetLayoutAnimated((int) (0),_lblicon.getWidth(),(int) (0),(int) (_pnlbackground.getWidth()-_lblicon.getWidth()*3),_pnlbackground.getHeight());
_lblhint.SetLayoutAnimated((int) (0),(int) (_edtview.getLeft()+common.DipToCurrent((int) (5))),_edtview.getTop(),(int) (_edtview.getWidth()-common.DipToCurrent((int) (10))),_edtview.getHeight());
// The border panel is BorderWidth larger than the background on each side, so the indicator inside
// it shows as a ring around the background.
_pnlborder.SetLayoutAnimated((int) (0),_pnlbackground.getLeft()-_sizes.BorderWidth,_pnlbackground.getTop()-_sizes.BorderWidth,(int) (_pnlbackground.getWidth()+_sizes.BorderWidth*2),(int) (_pnlbackground.getHeight()+_sizes.BorderWidth*2));
// paste and delete keep the two right-hand slots that buildviews gave them
_lblpaste.SetLayoutAnimated((int) (0),(int) (_pnlbackground.getWidth()-common.DipToCurrent((int) (40))),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
_lbldelete.SetLayoutAnimated((int) (0),(int) (_pnlbackground.getWidth()-common.DipToCurrent((int) (80))),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
if (_passwordmode) { 
_lblpass.SetLayoutAnimated((int) (0),(int) (_pnlbackground.getWidth()-common.DipToCurrent((int) (40))),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
 };
// The indicator keeps its state across a resize: full border size while focused, or zero width at
// the centre otherwise.
if (_pnlindicator.getVisible()) { 
_pnlindicator.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_pnlborder.getWidth(),_pnlborder.getHeight());
 }else {
_pnlindicator.SetLayoutAnimated((int) (0),(int) (_pnlborder.getWidth()/(double)2),(int) (0),(int) (0),_pnlborder.getHeight());
 };
return "";
}
public String  _class_globals() throws Exception{
// Runs on each innerInitialize and gives every field a fresh wrapper before the designer
// properties arrive.
_eventname = "";
_callback = new Object();
_baseview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_oldtag = new Object();
_iconfontawesome = new B4XViewWrapper.B4XFont();
_pnlbackground = new B4XViewWrapper();
_lblhint = new B4XViewWrapper();
_edtview = new B4XViewWrapper();
_pnlborder = new B4XViewWrapper();
_pnlindicator = new B4XViewWrapper();
_lblicon = new B4XViewWrapper();
_lbldelete = new B4XViewWrapper();
_lblpaste = new B4XViewWrapper();
_lblpass = new B4XViewWrapper();
_edtinput = new EditTextWrapper();
_colors = new um_searchview_modify._varcolor();
_sizes = new um_searchview_modify._varint();
_hinttext = "";
_passwordmode = false;
_iconfont = new B4XViewWrapper.B4XFont();
_textfont = new B4XViewWrapper.B4XFont();
_icontext = "";
_searchopen = common.False;
_width = 0;
_height = 0;
return "";
}
public B4XViewWrapper  _createedittext(String _eventname) throws Exception{
// Each call reinitializes the one _edtinput field, and the returned wrapper holds its current
// view. The event name given here routes the field's events to the matching subs.
_edtinput.Initialize(ba,_eventname);
_edtinput.setSingleLine(common.True);
// Masking follows the PasswordMode property, so fill_variables has to run first.
if (_passwordmode) { 
_edtinput.setPasswordMode(common.True);};
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtinput.getObject());
}
public B4XViewWrapper  _createlabel(String _eventname) throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l.Initialize(ba,_eventname);
_l.setSingleLine(common.True);
// Text that doesn't fit on the single line is cut at its end with an ellipsis.
_l.setEllipsize("END");
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _l.getObject());
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_baseview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_oldtag = _baseview.getTag();
_baseview.setTag(this);
_colors.Initialize();
_sizes.Initialize();
// fill_variables has to come before buildviews, which reads the colours, sizes, password flag and
// icon font that it sets.
_fill_variables(_props);
_buildviews();
return "";
}
public String  _edt_enterpressed() throws Exception{
// The callback is called only when it has a sub named prefix_EnterPressed with no arguments;
// otherwise the key press goes no further.
if (_xui.SubExists(ba,_callback,_eventname+"_EnterPressed",(int) (0))) { 
common.CallSubNew(ba,_callback,_eventname+"_EnterPressed");
 };
return "";
}
public String  _edt_focuschanged(boolean _hasfocus) throws Exception{
// The callback hears of the focus change before the animation starts.
if (_xui.SubExists(ba,_callback,_eventname+"_FocusChanged",(int) (1))) { 
common.CallSubNew2(ba,_callback,_eventname+"_FocusChanged",(Object)(_hasfocus));
 };
// Gaining focus runs AnimRaft through _animexpand, and losing it runs AnimBargasht; neither one is
// awaited.
if (_hasfocus==common.True) { 
_animexpand();
 }else {
_animcollapse();
 };
return "";
}
public String  _edt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_passwordmode==common.False && _lbldelete.IsInitialized()) { 
if (_newtext.length()>0 && _lbldelete.getVisible()==common.False) { 
 }else if(_newtext.length()==0) { 
 };
 };
// The old and new text become the two arguments of prefix_TextChanged.
if (_xui.SubExists(ba,_callback,_eventname+"_TextChanged",(int) (2))) { 
common.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_oldtext),(Object)(_newtext));
 };
return "";
}
public String  _fill_variables(Map _props) throws Exception{
// Colours come from the designer property map. Colour, hint text and size keys have no default
// here, unlike CornerRadius 15, BorderWidth 4 and PasswordMode false.
_colors.ActiveColor = _xui.PaintOrColorToColor(_props.Get((Object)("ActiveColor")));
_colors.BackGroundColor = _xui.PaintOrColorToColor(_props.Get((Object)("BackgroundColor")));
_colors.txtColor = _xui.PaintOrColorToColor(_props.Get((Object)("TextColor")));
_colors.HintColor = _xui.PaintOrColorToColor(_props.Get((Object)("HintColor")));
_colors.IconDeleteColor = _xui.PaintOrColorToColor(_props.Get((Object)("IconDeleteColor")));
_hinttext = BA.ObjectToString(_props.Get((Object)("HintText")));
_sizes.TextSize = (int) (BA.ObjectToNumber(_props.Get((Object)("TextSize"))));
_sizes.IconSize = (int) (BA.ObjectToNumber(_props.Get((Object)("IconSize"))));
_sizes.CornerRadius = (int) (BA.ObjectToNumber(_props.GetDefault((Object)("CornerRadius"),(Object)(15))));
_sizes.BorderWidth = (int) (BA.ObjectToNumber(_props.GetDefault((Object)("BorderWidth"),(Object)(4))));
_passwordmode = BA.ObjectToBoolean(_props.GetDefault((Object)("PasswordMode"),(Object)(common.False)));
_iconfontawesome = _xui.CreateFontAwesome((float) (_sizes.IconSize));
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
 * The field's view is cast to EditText, which gives the caller the same field that _edtinput
 * wraps.
 */
public EditTextWrapper  _getinput_edt() throws Exception{
return (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _edtview.getObject());
}
public String  _gettext() throws Exception{
return _edtview.getText();
}
public int  _gettextcolor() throws Exception{
return _colors.txtColor;
}
public int  _gettextsize() throws Exception{
return _sizes.TextSize;
}
public String  _icon_click() throws Exception{
// Clicks on the left icon label, created under the event name Icon, become prefix_BackPage on the
// callback.
common.LogImpl("642926082","back here",0);
if (_xui.SubExists(ba,_callback,_eventname+"_BackPage",(int) (0))) { 
common.CallSubNew(ba,_callback,_eventname+"_BackPage");
 };
return "";
}
public String  _iconback_click() throws Exception{
common.LogImpl("642729473","Quay ve trang truoc o day",0);
return "";
}
public String  _icondlt_click() throws Exception{
common.LogImpl("642991617","Refresh to",0);
// The label created as IconDlt raises prefix_RefreshPage with no arguments.
if (_xui.SubExists(ba,_callback,_eventname+"_RefreshPage",(int) (0))) { 
common.CallSubNew(ba,_callback,_eventname+"_RefreshPage");
 };
return "";
}
public String  _iconpass_click() throws Exception{
// toggles between the two eye glyphs and the matching password mode
if (_lblpass.getText().equals(BA.ObjectToString(common.Chr((int) (0xf070))))) { 
// Seeing the glyph that buildviews gave lblpass means masking is on, so this branch shows the
// other glyph and unmasks the field.
_lblpass.setText(BA.ObjectToCharSequence(common.Chr((int) (0xf06e))));
_lblpass.setTextSize((float) (_sizes.IconSize));
// setpasswordmodeview returns a new wrapper around the same field, so _edtview still points at the
// visible EditText.
_edtview = _setpasswordmodeview(common.False);
 }else {
_lblpass.setText(BA.ObjectToCharSequence(common.Chr((int) (0xf070))));
_lblpass.setTextSize((float) (_sizes.IconSize));
_edtview = _setpasswordmodeview(common.True);
 };
return "";
}
public String  _iconpaste_click() throws Exception{
common.LogImpl("642795010","Go dia chi moi o day ",0);
// The label created as IconPaste raises prefix_GoPage with no arguments.
if (_xui.SubExists(ba,_callback,_eventname+"_GoPage",(int) (0))) { 
common.CallSubNew(ba,_callback,_eventname+"_GoPage");
 };
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
// innerInitialize runs first because class_globals resets _eventname and _callback; storing them
// afterwards keeps the values passed in.
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
public B4XViewWrapper  _setpasswordmodeview(boolean _enable) throws Exception{
_edtinput.setPasswordMode(_enable);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtinput.getObject());
}
public String  _setactivecolor(int _active) throws Exception{
_colors.ActiveColor = _active;
_lblicon.setTextColor(_colors.ActiveColor);
_pnlindicator.setColor(_colors.ActiveColor);
// lblpass is created only when password mode is on in buildviews, so it is recoloured only in that
// case.
if (_passwordmode) { 
_lblpass.setTextColor(_colors.ActiveColor);
 };
return "";
}
public String  _setbackgroundcolor(int _background) throws Exception{
_colors.BackGroundColor = _background;
_pnlbackground.setColor(_colors.BackGroundColor);
return "";
}
public String  _setcornerradius(int _rad) throws Exception{
_sizes.CornerRadius = _rad;
_pnlbackground.SetColorAndBorder(_colors.BackGroundColor,(int) (0),(int) (0),_sizes.CornerRadius);
// Border and indicator get the radius plus BorderWidth, so their outer corners follow the
// background corners set in by that width.
_pnlborder.SetColorAndBorder(_colors.HintColor,(int) (0),(int) (0),_sizes.CornerRadius+_sizes.BorderWidth);
_pnlindicator.SetColorAndBorder(_colors.ActiveColor,(int) (0),(int) (0),_sizes.CornerRadius+_sizes.BorderWidth);
return "";
}
public String  _settextfont(B4XViewWrapper.B4XFont _font) throws Exception{
_textfont = _font;
_lblhint.setFont(_textfont);
_edtview.setFont(_textfont);
// The sizes are set again after the font, because setting a B4XFont also sets its size.
_lblhint.setTextSize((float) (_sizes.TextSize));
_edtview.setTextSize((float) (_sizes.TextSize));
return "";
}
public String  _sethinttext(String _text) throws Exception{
_hinttext = _text;
_lblhint.setText(BA.ObjectToCharSequence(_hinttext));
return "";
}
public String  _sethintcolor(int _hint) throws Exception{
_colors.HintColor = _hint;
_lblhint.setTextColor(_colors.HintColor);
_pnlborder.setColor(_colors.HintColor);
// The icon takes the hint colour only while the indicator is hidden, which is the unfocused look.
if (_pnlindicator.getVisible()==common.False) { 
_lblicon.setTextColor(_colors.HintColor);
 };
return "";
}
public String  _seticontext(String _icontextext) throws Exception{
_icontext = _icontextext;
_lblicon.setText(BA.ObjectToCharSequence(_icontext));
_lblicon.setText(BA.ObjectToCharSequence(_icontext));
return "";
}
public String  _setmodepass(int _modepass) throws Exception{
return "";
}
public String  _seticonfont(B4XViewWrapper.B4XFont _font) throws Exception{
_iconfont = _font;
_lblicon.setFont(_iconfont);
_lblicon.setFont(_iconfont);
_lblicon.setTextSize((float) (_sizes.IconSize));
_lblicon.setTextSize((float) (_sizes.IconSize));
return "";
}
public String  _seticonsize(int _size) throws Exception{
_sizes.IconSize = _size;
_lblicon.setTextSize((float) (_sizes.IconSize));
_lblicon.setTextSize((float) (_sizes.IconSize));
return "";
}
public String  _settext(String _text) throws Exception{
// The hint is blanked so it can't show over the new text; AnimBargasht restores it once the field
// is empty again.
_lblhint.setText(BA.ObjectToCharSequence(""));
_edtview.setText(BA.ObjectToCharSequence(_text));
_edtinput.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _settextcolor(int _text) throws Exception{
_colors.txtColor = _text;
_edtview.setTextColor(_colors.txtColor);
return "";
}
public String  _settextsize(int _size) throws Exception{
_sizes.TextSize = _size;
_edtview.setTextSize((float) (_sizes.TextSize));
// A visible hint follows the new size, while a hidden one is reset to _sizes.TextSize by
// AnimBargasht when it reappears.
if (_lblhint.getVisible()) { 
_lblhint.setTextSize((float) (_sizes.TextSize));
 };
return "";
}
public String  _buildviews() throws Exception{
_width = _baseview.getWidth();
_height = _baseview.getHeight();
// The base view is made transparent with no border; the border and background panels draw the bar.
_baseview.SetColorAndBorder((int) (0),(int) (0),(int) (0),(int) (0));
_pnlbackground = _xui.CreatePanel(ba,"");
_pnlbackground.SetColorAndBorder(_colors.BackGroundColor,(int) (0),(int) (0),_sizes.CornerRadius);
// tall views get a background a quarter of the width high, centred vertically
if (_height>=(int) (_width/(double)3)) { 
_baseview.AddView((View)(_pnlbackground.getObject()),_sizes.BorderWidth,(int) (_baseview.getHeight()/(double)2-(int) (_width/(double)4)/(double)2+common.DipToCurrent((int) (2))),(int) (_width-_sizes.BorderWidth*2),(int) ((int) (_width/(double)4)-_sizes.BorderWidth*2));
 }else {
_baseview.AddView((View)(_pnlbackground.getObject()),_sizes.BorderWidth,_sizes.BorderWidth,(int) (_width-_sizes.BorderWidth*2),(int) (_height-_sizes.BorderWidth*2));
 };
_lblicon = _createlabel("Icon");
_lblicon.setFont(_iconfontawesome);
_lblicon.setText(BA.ObjectToCharSequence(common.Chr((int) (0xf060))));
_lblicon.SetTextAlignment("CENTER","CENTER");
_lblicon.setTextColor(_colors.ActiveColor);
_pnlbackground.AddView((View)(_lblicon.getObject()),(int) (0),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
_lblicon.setVisible(common.True);
_lblpaste = _createlabel("IconPaste");
_lblpaste.setFont(_iconfontawesome);
_lblpaste.setText(BA.ObjectToCharSequence(common.Chr((int) (0xf101))));
_lblpaste.SetTextAlignment("CENTER","CENTER");
_lblpaste.setTextColor(_colors.IconDeleteColor);
_pnlbackground.AddView((View)(_lblpaste.getObject()),(int) (_pnlbackground.getWidth()-common.DipToCurrent((int) (40))),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
_lbldelete = _createlabel("IconDlt");
_lbldelete.setFont(_xui.CreateMaterialIcons((float) (_sizes.IconSize)));
_lbldelete.setText(BA.ObjectToCharSequence(common.Chr((int) (0xe5d5))));
_lbldelete.SetTextAlignment("CENTER","CENTER");
_lbldelete.setTextColor(_colors.IconDeleteColor);
_pnlbackground.AddView((View)(_lbldelete.getObject()),(int) (_pnlbackground.getWidth()-common.DipToCurrent((int) (80))),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
// Created under the event name Edt, so its events reach edt_enterpressed, edt_focuschanged and
// edt_textchanged.
_edtview = _createedittext("Edt");
_edtview.setTextColor(_colors.txtColor);
_edtview.setTextSize((float) (_sizes.TextSize));
_edtview.SetTextAlignment("CENTER","LEFT");
_edtview.SetColorAndBorder((int) (0),(int) (0),(int) (0),(int) (0));
_pnlbackground.AddView((View)(_edtview.getObject()),_lblicon.getWidth(),(int) (0),(int) (_pnlbackground.getWidth()-_lblicon.getWidth()*3),_pnlbackground.getHeight());
_lblhint = _createlabel("");
_lblhint.setTextColor(_colors.HintColor);
_lblhint.setTextSize((float) (_sizes.TextSize));
_lblhint.setText(BA.ObjectToCharSequence(_hinttext));
_xui = new B4XViewWrapper.XUI();
// The hint and the field take a typeface loaded from the app's assets, at the hint's current text
// size.
_lblhint.setFont(_xui.CreateFont(TypefaceWrapper.LoadFromAssets("NexaHeavy.ttf"),_lblhint.getTextSize()));
_edtview.setFont(_xui.CreateFont(TypefaceWrapper.LoadFromAssets("NexaHeavy.ttf"),_lblhint.getTextSize()));
_lblhint.SetTextAlignment("CENTER","LEFT");
_pnlbackground.AddView((View)(_lblhint.getObject()),(int) (_edtview.getLeft()+common.DipToCurrent((int) (5))),_edtview.getTop(),(int) (_edtview.getWidth()-common.DipToCurrent((int) (10))),_edtview.getHeight());
// The hint was added after the field, so the field is brought back in front of it.
_edtview.BringToFront();
_pnlborder = _xui.CreatePanel(ba,"");
_pnlborder.SetColorAndBorder(_colors.HintColor,(int) (0),(int) (0),_sizes.CornerRadius+_sizes.BorderWidth);
_baseview.AddView((View)(_pnlborder.getObject()),_pnlbackground.getLeft()-_sizes.BorderWidth,_pnlbackground.getTop()-_sizes.BorderWidth,(int) (_pnlbackground.getWidth()+_sizes.BorderWidth*2),(int) (_pnlbackground.getHeight()+_sizes.BorderWidth*2));
// Sent behind the background, the larger border panel shows only as an edge BorderWidth wide
// around it.
_pnlborder.SendToBack();
_pnlindicator = _xui.CreatePanel(ba,"");
_pnlindicator.SetColorAndBorder(_colors.ActiveColor,(int) (0),(int) (0),_sizes.CornerRadius+_sizes.BorderWidth);
// The indicator starts as a hidden strip 4 dip wide, centred in the border panel, which is the
// collapsed shape that AnimBargasht returns to.
_pnlborder.AddView((View)(_pnlindicator.getObject()),(int) (_pnlborder.getWidth()/(double)2-common.DipToCurrent((int) (2))),(int) (0),common.DipToCurrent((int) (4)),_pnlborder.getHeight());
_pnlindicator.setVisible(common.False);
if (_passwordmode) { 
_lblpass = _createlabel("IconPass");
_lblpass.setFont(_iconfontawesome);
_lblpass.setText(BA.ObjectToCharSequence(common.Chr((int) (0xf070))));
_lblpass.SetTextAlignment("CENTER","CENTER");
_lblpass.setTextColor(_colors.ActiveColor);
_pnlbackground.AddView((View)(_lblpass.getObject()),(int) (_pnlbackground.getWidth()-common.DipToCurrent((int) (40))),(int) (0),common.DipToCurrent((int) (40)),_pnlbackground.getHeight());
 };
return "";
}
}
