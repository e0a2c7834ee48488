/*
 * Provider that returns a fresh ResultTransformer on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class ResultTransformerFactory implements Provider {

    /**
     * The holder class is initialised on first use, so the shared instance is created lazily.
     */
    public static final class InstanceHolder {
        public static final ResultTransformerFactory INSTANCE = new ResultTransformerFactory();
    }

    @Override
    public final Object get() {
        return new ResultTransformers.ResultTransformer();
    }
}
