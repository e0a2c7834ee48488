/*
 * Dagger factory that creates a new ProvidedObject on each get; InstanceHolder keeps one shared
 * factory.
 */
package unnamed;

public final class ProvidedObjectProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ProvidedObject();
    }

    public static final class InstanceHolder {

        public static final ProvidedObjectProvider INSTANCE = new ProvidedObjectProvider();
    }
}
