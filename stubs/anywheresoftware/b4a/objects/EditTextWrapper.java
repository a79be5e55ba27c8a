// Stand-in for the B4A runtime's EditTextWrapper: an EditText raising <event>_textchanged, _enterpressed and _focuschanged.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		EditText et = new EditText(contextOf(ba));
		et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		setObject(et);
		innerInitialize(ba, eventName, false);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final String ev = this.eventName;
		final EditText et = getObject();
		if (ev.length() == 0) return;
		et.addTextChangedListener(new TextWatcher() {
			String old = "";
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			public void afterTextChanged(Editable s) { ba.raiseEventFromUI(et, ev + "_textchanged", old, s.toString()); }
		});
		et.setOnEditorActionListener((v, actionId, event) -> {
			if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return false;
			ba.raiseEventFromUI(et, ev + "_enterpressed");
			return false;
		});
		et.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEventFromUI(et, ev + "_focuschanged", hasFocus));
	}

	public void setText(CharSequence s) { getObject().setText(s); }
	public void setSingleLine(boolean b) {
		EditText et = getObject();
		et.setSingleLine(b);
		if (b) et.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
	}
	public void setPasswordMode(boolean b) {
		EditText et = getObject();
		int sel = et.getSelectionEnd();
		et.setTransformationMethod(b ? PasswordTransformationMethod.getInstance() : null);
		if (sel >= 0 && sel <= et.length()) et.setSelection(sel);
	}
}
