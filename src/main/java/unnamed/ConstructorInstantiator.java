/*
 * Creates instances of one class by calling a stored no-argument constructor through reflection,
 * and uses that class's name as its string form.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorInstantiator extends ObjectFactory {
    public final Constructor<?> constructor;
    public final Class<?> type;

    public ConstructorInstantiator(Constructor<?> constructor, Class<?> cls) {
        this.constructor = constructor;
        this.type = cls;
    }

    @Override
    public final Object construct() {
        try {
            // A null varargs array means no arguments, so the constructor must take none.
            // InvocationTargetException and any other Throwable from the call are rethrown
            // unwrapped by sneakyThrow.
            return this.constructor.newInstance(null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this method compile without a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.type.getName();
    }

    // Rethrows checked exceptions from the reflective call without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
