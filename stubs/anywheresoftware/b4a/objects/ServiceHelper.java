// Stand-in for the B4A runtime's ServiceHelper (and StarterHelper): only the members this app calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;
	/** 0 = manual, 1 = automatic (the app sets 1). */
	public int AutomaticForegroundMode = 0;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StartForeground(int id, Notification notification) {
		service.startForeground(id, notification);
	}

	@SuppressWarnings("deprecation")
	public void StopForeground(int id) {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static Runnable waitForLayout;

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
			try {
				context.startService(intent);
			} catch (IllegalStateException e) { // background start refused on API 26+
				if (android.os.Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent);
				else throw e;
			}
		}

		public static boolean startFromServiceCreate(BA ba, boolean fromStarter) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayout = r;
			BA.handler.post(new Runnable() {
				public void run() {
					Runnable w = waitForLayout;
					if (w != null) w.run();
				}
			});
		}

		public static void removeWaitForLayout() {
			waitForLayout = null;
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent")) {
				Intent inner = intent.getParcelableExtra("b4a_internal_intent");
				if (inner != null) intent = inner;
			}
			iw.setObject(intent);
			return iw;
		}

		/**
		 * B4A's order: the app's starter service is created before the first activity's create
		 * events. Returns true when the starter already runs (the caller then posts the runnable);
		 * otherwise starts it, runs the runnable once its processBA exists, and returns false.
		 */
		public static boolean startFromActivity(final Activity activity, BA ba, final Runnable runnable, boolean unused) {
			String cn = ba.className != null ? ba.className : activity.getClass().getName();
			final java.lang.reflect.Field f;
			final Class<?> starter;
			try {
				starter = Class.forName(cn.substring(0, cn.lastIndexOf('.') + 1) + "starter");
				f = starter.getField("processBA");
				if (f.get(null) != null) return true;
			} catch (Exception e) {
				return true; // no starter service in this app
			}
			activity.startService(new Intent(activity, starter));
			BA.handler.post(new Runnable() {
				public void run() {
					Object pba = null;
					try {
						pba = f.get(null);
					} catch (IllegalAccessException e) {
					}
					if (pba != null)
						runnable.run();
					else
						BA.handler.postDelayed(this, 5);
				}
			});
			return false;
		}
	}
}
