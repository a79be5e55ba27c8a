// Stand-in for the JavaObject library: only the members this app calls.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private boolean isStatic;

	@Override
	public void setObject(Object o) {
		isStatic = false;
		super.setObject(o);
	}

	/** Wraps the class itself; nested classes may be written with '.' or '$'. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(loadClass(className));
		isStatic = true;
		return this;
	}

	/** The context of this module: the Service for a service BA, else the BA's context. */
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.service != null ? ba.service : ba.context);
		return this;
	}

	static Class<?> loadClass(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int i = n.lastIndexOf('.');
				if (i < 0) throw new ClassNotFoundException(name);
				n = n.substring(0, i) + '$' + n.substring(i + 1);
			}
		}
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		args = args == null ? new Object[0] : args;
		Class<?> c = isStatic ? (Class<?>) target : target.getClass();
		Method m = null;
		Object[] conv = null;
		for (int pass = 0; pass < 2 && m == null; pass++) {
			for (Method k : c.getMethods()) {
				if (!k.getName().equals(name) || (isStatic && !Modifier.isStatic(k.getModifiers()))) continue;
				conv = match(k.getParameterTypes(), args, pass == 0);
				if (conv != null) { m = k; break; }
			}
		}
		Object on = isStatic && m != null ? null : target;
		if (m == null && isStatic) { // a method of the Class object itself
			for (Method k : Class.class.getMethods())
				if (k.getName().equals(name) && (conv = match(k.getParameterTypes(), args, false)) != null) { m = k; on = target; break; }
		}
		if (m == null) throw new RuntimeException("Method: " + name + " not matched (" + args.length + " args) in " + c.getName());
		m.setAccessible(true);
		final Method fm = m;
		final Object fo = on;
		final Object[] fa = conv;
		return unwrapInvoke(() -> fm.invoke(fo, fa));
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, args));
		return jo;
	}

	public Object GetField(String name) throws Exception {
		Object target = getObject();
		Class<?> c = isStatic ? (Class<?>) target : target.getClass();
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
			} catch (NoSuchFieldException e) {
			}
		}
		return c.getField(name).get(isStatic ? null : target);
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(GetField(name));
		return jo;
	}

	/**
	 * A proxy of the interface whose calls raise event + "_event"(methodName, args) from the UI
	 * thread and return returnValue.
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String event, final Object returnValue) throws ClassNotFoundException {
		Class<?> iface = loadClass(interfaceName);
		final String ev = event + "_event";
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					switch (method.getName()) {
					case "equals": return proxy == args[0];
					case "hashCode": return System.identityHashCode(proxy);
					default: return interfaceName + "@proxy";
					}
				}
				ba.raiseEventFromUI(proxy, ev, new Object[] { method.getName(), args == null ? new Object[0] : args });
				return returnValue;
			}
		});
	}

	private interface Call { Object run() throws Exception; }

	private static Object unwrapInvoke(Call c) throws Exception {
		try {
			return c.run();
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Exception) throw (Exception) t;
			if (t instanceof Error) throw (Error) t;
			throw e;
		}
	}

	private static Class<?> box(Class<?> p) {
		if (!p.isPrimitive()) return p;
		if (p == int.class) return Integer.class;
		if (p == long.class) return Long.class;
		if (p == boolean.class) return Boolean.class;
		if (p == float.class) return Float.class;
		if (p == double.class) return Double.class;
		if (p == short.class) return Short.class;
		if (p == byte.class) return Byte.class;
		return Character.class;
	}

	/** Arguments converted for these parameters, or null. strict: boxing only; else numbers convert too. */
	private static Object[] match(Class<?>[] params, Object[] args, boolean strict) {
		if (params.length != args.length) return null;
		Object[] r = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			Class<?> p = box(params[i]);
			if (a == null) {
				if (params[i].isPrimitive()) return null;
			} else if (!p.isInstance(a)) {
				if (strict || !(a instanceof Number) || !Number.class.isAssignableFrom(p)) return null;
				Number n = (Number) a;
				if (p == Integer.class) a = n.intValue();
				else if (p == Long.class) a = n.longValue();
				else if (p == Float.class) a = n.floatValue();
				else if (p == Double.class) a = n.doubleValue();
				else if (p == Short.class) a = n.shortValue();
				else if (p == Byte.class) a = n.byteValue();
				else return null;
			}
			r[i] = a;
		}
		return r;
	}
}
