// Stand-in for the AdMob wrapper library (banner, interstitial, app-open ad, consent, MobileAds): a plain ad service with no network, only the members this app calls.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final String SIZE_BANNER = "BANNER";
	private BA ba;
	private String eventName;

	/** A placeholder banner: a grey "Ad" label (the caller gives it its 50dip height). */
	public void Initialize2(BA ba, String eventName, String unitId, Object size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView tv = new TextView(ba.context);
		tv.setText("Ad");
		tv.setTextColor(Color.DKGRAY);
		tv.setBackgroundColor(Color.LTGRAY);
		tv.setGravity(Gravity.CENTER);
		setObject(tv);
	}

	/**
	 * Raises receivead on a later main-loop turn without any request. A real banner is fetched
	 * over the network and can fail to load.
	 */
	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_receivead");
	}

	public void setVisible(boolean v) {
		getObject().setVisibility(v ? View.VISIBLE : View.GONE);
	}

	/** Full-screen ad stand-in: ready after LoadAd; Show covers the screen with a grey "Ad" dialog, raising adopened, and adclosed once it is dismissed. */
	public static class InterstitialAdWrapper {
		BA ba;
		String eventName;
		boolean ready;

		public void Initialize(BA ba, String eventName, String unitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd(BA ba) {
			ready = true;
			(this.ba != null ? this.ba : ba).raiseEventFromUI(this, eventName + "_receivead");
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			if (!ready) return;
			ready = false;
			android.app.Dialog d = new android.app.Dialog(this.ba.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			TextView tv = new TextView(this.ba.activity);
			tv.setText("Ad");
			tv.setGravity(Gravity.CENTER);
			tv.setBackgroundColor(Color.LTGRAY);
			d.setContentView(tv);
			d.setOnDismissListener(x -> this.ba.raiseEventFromUI(this, eventName + "_adclosed"));
			d.show();
			this.ba.raiseEventFromUI(this, eventName + "_adopened");
		}
	}

	/** App-open ad stand-in, same life cycle as the interstitial. */
	public static class AppOpenAdWrapper extends InterstitialAdWrapper {
	}

	public static class MobileAdsWrapper {
		/** Returns the sender of the later "mobileads_ready" event. */
		public Object Initialize(BA ba) {
			ba.raiseEventFromDifferentThread(this, null, 0, "mobileads_ready", false, null);
			return this;
		}
	}

	/** Consent (UMP) stand-in: no consent is required. Statuses: UNKNOWN, REQUIRED, NOT_REQUIRED, OBTAINED. */
	public static class ConsentInformation {
		private static String status = "UNKNOWN";

		public String getConsentStatus() {
			return status;
		}

		/** Returns the sender of the later "complete"(Boolean success) event; the status becomes NOT_REQUIRED. */
		public Object RequestInfoUpdate(BA ba) {
			status = "NOT_REQUIRED";
			ba.raiseEventFromDifferentThread(this, null, 0, "complete", false, new Object[] { Boolean.TRUE });
			return this;
		}

		public boolean getFormAvailable() {
			return false;
		}

		/** No form to show: returns the sender of a later "complete"(Boolean true). */
		public Object ShowForm(BA ba) {
			ba.raiseEventFromDifferentThread(this, null, 0, "complete", false, new Object[] { Boolean.TRUE });
			return this;
		}
	}
}
