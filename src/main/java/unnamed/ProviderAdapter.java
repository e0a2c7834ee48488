/*
 * Function adapter that turns an ErrorInfo into a LazyValue.Failure, passes it to the wrapped
 * handler and returns the handler's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderAdapter extends Lambda implements Function1 {
    public final Function1<LazyValue<Object>, Object> delegate;

    @Override
    public final Object invoke(Object p0) {
        ErrorInfo it = (ErrorInfo) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        LazyValue.Failure<Object> failure = new LazyValue.Failure<>(it);
        return delegate.invoke(failure);
    }

    public ProviderAdapter(LazyValueHandler handler) {
        super(1);
        // Unchecked cast: the handler must accept a LazyValue argument when invoked.
        this.delegate = (Function1<LazyValue<Object>, Object>) (Function1) handler;
    }
}
