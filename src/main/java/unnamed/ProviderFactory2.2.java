package unnamed;

public final class ProviderFactory2 implements ValueProvider {

    public static final class SingletonHolder {
        public static final ProviderFactory2 INSTANCE = new ProviderFactory2();
    }

    /**
     * Returns a new transformer on each call. Only the holder instance is shared.
     */
    @Override
    public final Object get() {
        return new ResultTransformers.ResultTransformer();
    }
}
