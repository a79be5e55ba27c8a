// Stand-in for the B4A runtime's ObjectWrapper: the wrapped-object contract of every wrapper.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
}
