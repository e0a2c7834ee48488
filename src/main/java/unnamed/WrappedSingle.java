/*
 * Exposes any SingleSource as an RxJava Single: each subscription is forwarded to the wrapped
 * source with the same observer, with no operators or scheduling added.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class WrappedSingle<T> extends Single<T> {
    public final SingleSource<T> source;

    public WrappedSingle(SingleSource<T> singleSource) {
        this.source = singleSource;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(singleObserver);
    }
}
