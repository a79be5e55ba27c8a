/*
 * Plays the Android system's part for Robolectric tests of the app. The constructor resets the
 * modules' static state as a new process would have it. launch starts main as the launcher would,
 * and settle or until then step the main looper. After each step they create at most one service
 * or activity that the app asked to start. Started intents that name no loadable class are
 * collected, and tests check these outside-app requests.
 */
package valrelio.wesing.music.karaoke.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Plays the Android system's part for the app: launches main, creates what the app starts, runs the main looper. */
public final class AppRun {
	public final ArrayList<Activity> activities = new ArrayList<>();
	public final ArrayList<Service> services = new ArrayList<>();
	public final ArrayList<Intent> foreignIntents = new ArrayList<>();
	public final Application app = RuntimeEnvironment.getApplication();

	/** A fresh process: the modules' static state as a new process has it. */
	public AppRun() {
		// Only the modules that hold these static fields are listed; a field a module lacks is
		// skipped.
		for (Class<?> c : new Class<?>[] { main.class, acitivy_download.class, activity_removeads.class, starter.class, ffmpegconverter.class }) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "isFirst", true);
			set(c, "previousOne", null);
		}
		set(main.class, "processGlobalsRun", false);
		// These statics live as long as the test JVM, so they are emptied to keep one test's
		// providers and pending calls out of the next.
		clear(androidx.core.content.FileProvider.class, "sCache");
		clear(anywheresoftware.b4a.BA.class, "waiters");
		clear(anywheresoftware.b4a.BA.class, "pendingCalls");
	}

	private static void set(Class<?> c, String name, Object value) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
			// not every module has every field
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Empties a static map or list that outlives a test. */
	private static void clear(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			Object o = f.get(null);
			// A Map is cleared as a map; anything else is cast to a Collection, and any other type
			// fails with a ClassCastException.
			if (o instanceof java.util.Map)
				((java.util.Map<?, ?>) o).clear();
			else
				((java.util.Collection<?>) o).clear();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public File downloadFolder() {
		File f = new File(app.getFilesDir(), "Download");
		f.mkdirs();
		return f;
	}

	public AppRun launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main.class);
		// setup drives the activity through create, start and resume, after which settle handles
		// whatever it started.
		activities.add(Robolectric.buildActivity(main.class, launcher).setup().get());
		return settle();
	}

	/** Runs the main looper, creating each service and activity of the app that was asked for, until all is quiet. */
	public AppRun settle() {
		// Never done early, so this always runs 300 steps of 10 ms looper time, plus a short real
		// sleep on steps that start nothing.
		return until(() -> false, 300);
	}

	@SuppressWarnings("unchecked")
	public AppRun until(BooleanSupplier done, int steps) {
		ShadowApplication sa = shadowOf(app);
		// Each step advances the looper by 10 ms and then handles at most one request, services
		// before activities; a step that created something moves straight on without sleeping.
		for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Intent s = sa.getNextStartedService();
			if (s != null) {
				Class<? extends Service> c = (Class<? extends Service>) load(s);
				// The service is created and then gets one start command, with flags 0 and start
				// id 1.
				services.add(Robolectric.buildService(c, s).create().startCommand(0, 1).get());
				continue;
			}
			Intent a = sa.getNextStartedActivity();
			if (a != null) {
				// Implicit intents (no component) and intents whose class cannot be loaded are
				// only recorded, never created.
				Class<?> c = a.getComponent() == null ? null : load(a);
				if (c == null)
					foreignIntents.add(a);
				else
					activities.add(Robolectric.buildActivity((Class<? extends Activity>) c, a).setup().get());
				continue;
			}
			try {
				// A short real pause lets work on other threads progress between looper steps.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		return this;
	}

	private Class<?> load(Intent in) {
		try {
			return Class.forName(in.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
