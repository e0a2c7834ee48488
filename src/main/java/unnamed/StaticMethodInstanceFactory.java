/*
 * Creates instances by invoking a stored static method with the requested class and Object.class
 * as its two arguments, after checkInstantiable has checked the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodInstanceFactory extends InstanceFactory {
	public final Method method;

	public StaticMethodInstanceFactory(Method method){
		super();
		this.method = method;
	}

	@Override
	public final <T> T createInstance(Class<T> type) throws IllegalAccessException, InvocationTargetException {
		InstanceFactory.checkInstantiable(type);
		Object[] arguments = new Object[]{type, Object.class};
		// The receiver is null because the method is static; exceptions thrown inside the method
		// arrive wrapped in InvocationTargetException.
		return (T) method.invoke(null, arguments);
	}
}
