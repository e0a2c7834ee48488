/*
 * Creates instances by reflectively calling a static factory method, passing the stored class and
 * int as its two arguments. Failures from the call propagate unwrapped.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveFactory extends InstanceFactory {
    public final Method factoryMethod;
    public final Class type;
    public final int argument;

    public ReflectiveFactory(Method factoryMethod, Class type, int argument) {
        super();
        this.factoryMethod = factoryMethod;
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object create() {
        try {
            // The int is boxed to Integer; invoke gets a null receiver, so the method has to be
            // static.
            Object[] args = {type, argument};
            return factoryMethod.invoke(null, args);
        } catch (Throwable thrown) {
            // Exceptions such as InvocationTargetException leave as they are, without being
            // unwrapped or wrapped again.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Shows the produced type's name, not the factory method.
        return type.getName();
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
