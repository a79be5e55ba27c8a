// Stand-in for the B4A runtime's NotificationWrapper: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class NotificationWrapper implements ObjectWrapper<Notification> {
	public static final int IMPORTANCE_LOW = 2;
	private int importance;
	private int icon;
	private boolean sound = true, vibrate = true, light = true;
	private CharSequence title = "", body = "";
	private PendingIntent contentIntent;
	private boolean initialized;

	public void Initialize2(int importance) {
		this.importance = importance;
		initialized = true;
		Context ctx = BA.applicationContext;
		icon = ctx.getApplicationInfo().icon != 0 ? ctx.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
	}

	private String channelId() {
		return "b4a_channel_" + importance;
	}

	/** Drawable resource of that name in the app (e.g. "icon"). */
	public void setIcon(String drawableName) {
		Context ctx = BA.applicationContext;
		int id = ctx.getResources().getIdentifier(drawableName, "drawable", ctx.getPackageName());
		if (id != 0) icon = id;
	}

	public void setSound(boolean b) { sound = b; }
	public void setVibrate(boolean b) { vibrate = b; }
	public void setLight(boolean b) { light = b; }

	/** activity: a module class (e.g. main.getObject()), an Intent or an IntentWrapper. */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		this.title = title;
		this.body = body;
		Context ctx = BA.applicationContext;
		Intent in;
		if (activity instanceof ObjectWrapper) activity = ((ObjectWrapper<?>) activity).getObject();
		if (activity instanceof Intent) in = (Intent) activity;
		else if (activity instanceof Class) in = new Intent(ctx, (Class<?>) activity);
		else in = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		if (in == null) in = new Intent();
		in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		contentIntent = PendingIntent.getActivity(ctx, 0, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	@SuppressWarnings("deprecation")
	public Notification getObject() {
		if (!initialized) throw new RuntimeException("Object should first be initialized (NotificationWrapper).");
		Context ctx = BA.applicationContext;
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel ch = new NotificationChannel(channelId(), ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), importance);
			if (!sound) ch.setSound(null, null);
			ch.enableVibration(vibrate);
			ch.enableLights(light);
			((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(ch);
			b = new Notification.Builder(ctx, channelId());
		} else {
			b = new Notification.Builder(ctx);
			int defaults = (sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0) | (light ? Notification.DEFAULT_LIGHTS : 0);
			b.setDefaults(defaults);
		}
		b.setSmallIcon(icon).setContentTitle(title).setContentText(body).setOngoing(false);
		if (contentIntent != null) b.setContentIntent(contentIntent);
		return b.build();
	}
}
