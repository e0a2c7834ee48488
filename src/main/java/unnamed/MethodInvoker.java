/*
 * Decoder that gets its value by calling the stored method reflectively, with the stored class and
 * Object.class as the two arguments. Any failure is rethrown unchanged, and toString shows the
 * class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends AbstractDecoder {

    public final Method method;
    public final Class type;

    @Override
    public final Object decodeNullableValue() {
        try {
            // A null receiver requires a static method; exceptions thrown inside the method arrive
            // wrapped in InvocationTargetException.
            return this.method.invoke(null, this.type, Object.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public MethodInvoker(final Method method, final Class type) {
        this.method = method;
        this.type = type;
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }

    // Rethrows the reflective call's failure unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
