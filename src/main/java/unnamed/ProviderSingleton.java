/*
 * Dagger factory whose get builds a new EmptyPlaceholder on each call; Holder keeps the shared
 * factory instance.
 */
package unnamed;

public final class ProviderSingleton
implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new EmptyPlaceholder();
    }
    public static final class Holder {
        public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    }

}
