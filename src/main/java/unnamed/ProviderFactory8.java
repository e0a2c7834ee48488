/*
 * Dagger factory that returns a new ClientTokenResultTransformer on every get call; the Holder
 * class keeps one shared factory instance.
 */
package unnamed;

public final class ProviderFactory8 implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ErrorModels.ClientTokenResultTransformer();
    }

    public static final class Holder {
        public static final ProviderFactory8 INSTANCE = new ProviderFactory8();
    }
}
