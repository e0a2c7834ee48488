/*
 * Dagger factory whose get creates a new LinkStatusRequest.ResultTransformer on every call; Holder
 * keeps one shared factory instance.
 */
package unnamed;

public final class DefaultDataProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new LinkStatusRequest.ResultTransformer();
    }

    public static final class Holder {
        public static final DefaultDataProvider INSTANCE = new DefaultDataProvider();
    }
}
