/*
 * Dagger factory whose get builds a new ProvidedBundle on each call, with Holder keeping one
 * shared factory instance.
 */
package unnamed;

public final class BundleProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final BundleProvider INSTANCE = new BundleProvider();
    }

    @Override
    public final Object get() {
        return new ProvidedBundle();
    }
}
