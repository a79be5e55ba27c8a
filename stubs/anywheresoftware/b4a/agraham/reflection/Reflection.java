// Stand-in for the Reflection library (agraham): only the members this app calls.
package anywheresoftware.b4a.agraham.reflection;


import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return BA.applicationContext;
	}

	/** The current Activity of the module or class behind ba. */
	public Object GetActivity(BA ba) {
		return ba.currentActivity();
	}

	public Object GetField(String name) throws Exception {
		return findField(Target.getClass(), name).get(Target);
	}

	static Field findField(Class<?> c, String name) throws NoSuchFieldException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(name + " in " + c.getName());
	}

	public Object CreateObject(String className) throws Exception {
		Constructor<?> c = Class.forName(className).getDeclaredConstructor();
		c.setAccessible(true);
		return c.newInstance();
	}

	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		Class<?>[] t = classes(types);
		Constructor<?> c = Class.forName(className).getDeclaredConstructor(t);
		c.setAccessible(true);
		return c.newInstance(convert(args, t));
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(method, new Object[0], new Class<?>[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?>[] t = classes(new String[] { type });
		return invoke(method, convert(new Object[] { arg }, t), t);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = classes(types);
		return invoke(method, convert(args, t), t);
	}

	private Object invoke(String name, Object[] args, Class<?>[] types) throws Exception {
		boolean isStatic = Target instanceof Class;
		Class<?> c = isStatic ? (Class<?>) Target : Target.getClass();
		Method m = null;
		for (Class<?> k = c; k != null && m == null; k = k.getSuperclass()) {
			try {
				m = k.getDeclaredMethod(name, types);
			} catch (NoSuchMethodException e) {
			}
		}
		if (m == null) m = c.getMethod(name, types);
		m.setAccessible(true);
		try {
			return m.invoke(isStatic ? null : Target, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Exception) throw (Exception) t;
			throw e;
		}
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] r = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < r.length; i++) {
			String t = types[i].startsWith("java.lang.") && Character.isLowerCase(types[i].charAt(10)) ? types[i].substring(10) : types[i];
			switch (t) {
			case "int": r[i] = int.class; break;
			case "long": r[i] = long.class; break;
			case "boolean": r[i] = boolean.class; break;
			case "float": r[i] = float.class; break;
			case "double": r[i] = double.class; break;
			case "short": r[i] = short.class; break;
			case "byte": r[i] = byte.class; break;
			case "char": r[i] = char.class; break;
			default: r[i] = Class.forName(t);
			}
		}
		return r;
	}

	/** Strings (and other numbers) handed to primitive parameters are converted. */
	private static Object[] convert(Object[] args, Class<?>[] t) {
		Object[] r = new Object[t.length];
		for (int i = 0; i < t.length; i++) {
			Object a = args[i];
			if (t[i].isPrimitive() && a != null && !(a instanceof Boolean) && !(a instanceof Character)) {
				String s = String.valueOf(a);
				if (t[i] == int.class) a = (int) Double.parseDouble(s);
				else if (t[i] == long.class) a = (long) Double.parseDouble(s);
				else if (t[i] == float.class) a = Float.parseFloat(s);
				else if (t[i] == double.class) a = Double.parseDouble(s);
				else if (t[i] == short.class) a = (short) Double.parseDouble(s);
				else if (t[i] == byte.class) a = (byte) Double.parseDouble(s);
				else if (t[i] == boolean.class) a = Boolean.parseBoolean(s);
				else if (t[i] == char.class) a = s.charAt(0);
			} else if (t[i] == String.class && a != null && !(a instanceof String)) {
				a = String.valueOf(a);
			}
			r[i] = a;
		}
		return r;
	}
}
