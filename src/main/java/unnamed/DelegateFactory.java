/*
 * Provider whose real provider is attached after construction through setDelegate, so it can be
 * handed out before that provider exists.
 */
package unnamed;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Provider<T> {
    public Provider<T> delegate;

    public static <T> void setDelegate(Provider<T> factory, Provider<T> delegate) {
        DelegateFactory<T> delegateFactory = (DelegateFactory) factory;
        // A delegate may be set only once; a second call throws IllegalStateException.
        if (delegateFactory.delegate == null) {
            delegateFactory.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        if (delegate != null) {
            return delegate.get();
        }
        // get before setDelegate throws.
        throw new IllegalStateException();
    }
}
