/*
 * Creates instances by invoking the stored Method on the stored receiver with the requested Class
 * as its only argument, after InstanceAllocator.checkInstantiable has been called on that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReceiverMethodAllocator extends InstanceAllocator {

    public final Object receiver;
    public final Method method;

    public ReceiverMethodAllocator(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final <T> T newInstance(Class<T> clazz) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(clazz);

        @SuppressWarnings("unchecked")
        T result = (T) method.invoke(receiver, clazz);
        return result;
    }
}
