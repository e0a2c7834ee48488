/*
 * Dagger factory whose get builds a new ScopedComponent on every call, while Holder keeps one
 * shared factory.
 */
package unnamed;

public final class ActivityScopedProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ScopedComponent();
    }

    public static final class Holder {
        public static final ActivityScopedProvider INSTANCE = new ActivityScopedProvider();
    }
}
