/*
 * RxJava Observable that subscribes each new observer to the wrapped source through its own
 * WrappingObserver. Items pass through unchanged. On completion, error or dispose, the wrapper
 * first swaps both its upstream and downstream references for NoOpSubscriber and then acts, so
 * neither is held after the sequence ends.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableWrapper<T> extends MappedValueHolder<T, T> {

    /**
     * Sits between the source and one downstream observer, and hands itself to that downstream as
     * the Disposable in onSubscribe.
     */
    public static final class WrappingObserver<T> implements Observer<T>, Disposable {
        public Observer<? super T> downstream;
        public Disposable upstream;

        public WrappingObserver(Observer<? super T> observer2) {
            this.downstream = observer2;
        }

        @Override
        public final void dispose() {
            Disposable disposable = this.upstream;
            NoOpSubscriber noOpSubscriber = NoOpSubscriber.INSTANCE;
            // Both references are cleared before the upstream is disposed, so later signals reach
            // only NoOpSubscriber.
            this.upstream = noOpSubscriber;
            this.downstream = noOpSubscriber;
            disposable.dispose();
        }

        @Override
        public final void onComplete() {
            Observer<? super T> observer2 = this.downstream;
            NoOpSubscriber noOpSubscriber = NoOpSubscriber.INSTANCE;
            this.upstream = noOpSubscriber;
            this.downstream = noOpSubscriber;
            // The saved observer is signalled after the fields are cleared, so it gets exactly one
            // terminal call through this path.
            observer2.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            Observer<? super T> observer2 = this.downstream;
            NoOpSubscriber noOpSubscriber = NoOpSubscriber.INSTANCE;
            this.upstream = noOpSubscriber;
            this.downstream = noOpSubscriber;
            observer2.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate rejects a Disposable when upstream is already set. Only
            // the first subscription is accepted, and none is accepted after dispose or
            // termination, because upstream is then NoOpSubscriber.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableWrapper(ObservableSource<T> singleSource) {
        super(singleSource);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        this.source.subscribe(new WrappingObserver<>(observer2));
    }
}
