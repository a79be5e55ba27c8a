// Stand-in for the B4A runtime's BA: the per-module context that finds subs by name, raises events,
// resumes resumable subs and delivers delayed calls, always through the main thread's message queue.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;

public class BA {
	public static final Locale cul = Locale.US;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	private static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
	private static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<String, ArrayList<Runnable>>();

	public final Context context;
	public Activity activity;
	public BA processBA;
	public final Object eventsTarget;
	public final String className;
	public final BALayout vg;
	public HashMap<String, Method> htSubs;
	public Service service;
	public SharedProcessBA sharedProcessBA;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Exception lastException;
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	private static class Waiter {
		final String event;
		final BA ba;
		final ResumableSub rs;
		final Object filter;

		Waiter(String event, BA ba, ResumableSub rs, Object filter) {
			this.event = event;
			this.ba = ba;
			this.rs = rs;
			this.filter = filter instanceof ObjectWrapper ? ((ObjectWrapper<?>) filter).getObject() : filter;
		}
	}

	/** A module's BA: the process BA (no layout, no parent) or an activity BA (its layout and process BA). */
	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (context != null) {
			applicationContext = (Application) context.getApplicationContext();
			anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
		}
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA;
		this.eventsTarget = null;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			this.htSubs = processBA.htSubs;
	}

	/** The BA of a class instance: events reach the instance's subs. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.processBA = parent.processBA != null ? parent.processBA : parent;
		this.eventsTarget = eventsTarget;
		this.className = className;
		this.htSubs = htSubs;
		this.sharedProcessBA = parent.sharedProcessBA;
	}

	public BA getActivityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> w = sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	/** The activity this BA shows on, or the current activity of its module. */
	public Activity currentActivity() {
		BA a = getActivityBA();
		return a == null ? null : a.activity;
	}

	public void loadHtSubs(Class<?> cls) {
		if (htSubs == null)
			htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingParams, Object... params) {
		String name = event.toLowerCase(cul);
		if (deliverToWaiter(sender, name, params))
			return null;
		Method m = htSubs == null ? null : htSubs.get(name);
		if (m == null)
			return null;
		Object[] args = params == null ? new Object[0] : params;
		if (args.length != m.getParameterTypes().length) {
			if (throwErrorIfMissingParams)
				throw new RuntimeException("Sub " + name + " takes " + m.getParameterTypes().length + " parameters, got " + args.length + ".");
			Log.w("B4A", "Sub " + name + " signature does not match the raised event.");
			return null;
		}
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			m.setAccessible(true);
			return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(previous);
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, true, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingParams, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingParams, params);
			}
		});
	}

	/** Runs the callable on a worker thread; its result, or resultOnError, is raised as the event on the main thread. */
	public static void runAsync(final BA ba, final Object sender, final String event, final Object[] resultOnError, final Callable<Object[]> callable) {
		new Thread(new Runnable() {
			public void run() {
				Object[] result;
				try {
					result = callable.call();
				} catch (Exception e) {
					ba.setLastException(e);
					Log.e("B4A", "runAsync " + event, e);
					result = resultOnError;
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, event, false, result);
			}
		}).start();
	}

	// ---- resumable subs ----

	public static void addWaiter(String event, BA ba, ResumableSub rs, Object filter) {
		synchronized (waiters) {
			waiters.add(new Waiter(event.toLowerCase(cul), ba, rs, filter));
		}
	}

	/** Hands an event to the resumable sub that waits for it from this sender; true when one took it. */
	static boolean deliverToWaiter(Object sender, String event, final Object[] params) {
		Waiter found = null;
		synchronized (waiters) {
			for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
				Waiter w = it.next();
				if (w.event.equals(event) && (w.filter == null || w.filter == sender)) {
					it.remove();
					found = w;
					break;
				}
			}
		}
		if (found == null)
			return false;
		resumeLater(found.ba, found.rs, params, 0);
		return true;
	}

	public static void resumeLater(final BA ba, final ResumableSub rs, final Object[] result, long delay) {
		handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, result);
				} catch (Exception e) {
					throw rethrow(e);
				}
			}
		}, delay);
	}

	/** Raises "complete" from the finished resumable sub, through the message queue. */
	public static void completeResumableSub(final ResumableSub rs, final Object value) {
		handler.post(new Runnable() {
			public void run() {
				deliverToWaiter(rs, "complete", new Object[] { value });
			}
		});
	}

	// ---- calls to other modules ----

	/** The BA that runs a target's subs: a class instance's own BA, or a module's static processBA. */
	public static BA targetBA(Object target) {
		if (target instanceof B4AClass)
			return ((B4AClass) target).getBA();
		try {
			Field f = ((Class<?>) target).getField("processBA");
			return (BA) f.get(null);
		} catch (Exception e) {
			return null;
		}
	}

	/** Delivers the sub call once the target module runs, starting its activity or service when it does not. */
	public static void callSubDelayed(final Object target, final String sub, final Object... args) {
		handler.post(new Runnable() {
			public void run() {
				BA t = targetBA(target);
				if (t != null && (target instanceof B4AClass || !t.sharedProcessBA.isActivityPaused)) {
					t.raiseEvent2(null, true, sub, true, args);
					return;
				}
				Class<?> cls = (Class<?>) target;
				synchronized (pendingCalls) {
					ArrayList<Runnable> list = pendingCalls.get(cls.getName());
					if (list == null)
						pendingCalls.put(cls.getName(), list = new ArrayList<Runnable>());
					list.add(this);
				}
				Intent in = new Intent(applicationContext, cls);
				if (Service.class.isAssignableFrom(cls))
					applicationContext.startService(in);
				else
					applicationContext.startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		if (paused)
			return;
		ArrayList<Runnable> list;
		synchronized (pendingCalls) {
			list = pendingCalls.remove(className);
		}
		if (list != null) {
			for (Runnable r : list)
				handler.post(r);
		}
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/**
	 * Empty in this stub, so activity results are dropped; the B4A runtime passes each result to
	 * the callback registered for its request code.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		if (e != null)
			Log.w("B4A", "Caught: " + e);
	}

	/**
	 * Fixed false in this stub, so code never takes the rapid-debug shell path; in the B4A runtime
	 * this reports whether the app runs inside that debug shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	// ---- conversions ----

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o == null)
			return "null";
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** A custom type's public fields as B4A logs them: [name=value, ...]. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (!java.lang.reflect.Modifier.isPublic(f.getModifiers()) || java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.getName().startsWith("__"))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public static <E extends Enum<E>> E getEnumFromString(Class<E> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
