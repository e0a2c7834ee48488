/*
 * Factory whose get builds a new PaymentCallbacks on every call; InstanceHolder keeps one shared
 * instance of the factory itself.
 */
package unnamed;

public final class DefaultProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new PaymentCallbacks();
    }

    public static final class InstanceHolder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }
}
