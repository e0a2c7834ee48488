/*
 * A dependency-injection factory whose get returns a new ErrorModels.ErrorState on each call,
 * shared through Holder.INSTANCE.
 */
package unnamed;

public final class ErrorStoreFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new ErrorModels.ErrorState();
    }

    public static final class Holder {
        public static final ErrorStoreFactory INSTANCE = new ErrorStoreFactory();
    }
}
