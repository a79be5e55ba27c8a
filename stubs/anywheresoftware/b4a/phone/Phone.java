// Stand-in for the B4A Phone library (Phone, Email, PhoneWakeState): only the members this app calls.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public void SendBroadcastIntent(Intent intent) {
		BA.applicationContext.sendBroadcast(intent);
	}

	public static class Email {
		public List To = new List(), CC = new List(), BCC = new List();
		public String Subject = "", Body = "";

		public Email() {
			To.Initialize();
			CC.Initialize();
			BCC.Initialize();
		}

		private static String[] toArray(List l) {
			String[] s = new String[l.getSize()];
			for (int i = 0; i < s.length; i++) s[i] = String.valueOf(l.Get(i));
			return s;
		}

		/** An ACTION_SEND intent for e-mail apps. */
		public Object GetIntent() {
			Intent in = new Intent(Intent.ACTION_SEND);
			in.setType("message/rfc822");
			in.putExtra(Intent.EXTRA_EMAIL, toArray(To));
			if (CC.getSize() > 0) in.putExtra(Intent.EXTRA_CC, toArray(CC));
			if (BCC.getSize() > 0) in.putExtra(Intent.EXTRA_BCC, toArray(BCC));
			in.putExtra(Intent.EXTRA_SUBJECT, Subject);
			in.putExtra(Intent.EXTRA_TEXT, Body);
			return in;
		}
	}

	public static class PhoneWakeState {
		private static PowerManager.WakeLock partial;

		public void PartialLock(BA ba) {
			if (partial == null) {
				PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
				partial = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:partial");
				partial.setReferenceCounted(false);
			}
			if (!partial.isHeld()) partial.acquire();
		}

		public void ReleasePartialLock() {
			if (partial != null && partial.isHeld()) partial.release();
		}
	}
}
