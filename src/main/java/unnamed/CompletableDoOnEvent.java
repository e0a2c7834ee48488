/*
 * Completable that runs one callback on either terminal event of its source, passing it the error
 * or null, before forwarding that event downstream. subscribeActual wraps each subscriber in a
 * DoOnEventObserver and subscribes that observer to source. onSubscribe passes the disposable
 * through unchanged.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public final class CompletableDoOnEvent extends Completable {
    public final rz0 source;
    // receives the error, or null on completion
    public final Acceptor<? super Throwable> errorConsumer;

    public CompletableDoOnEvent(rz0 source, Acceptor<? super Throwable> errorConsumer) {
        this.source = source;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        this.source.a(new DoOnEventObserver(s));
    }

    public final class DoOnEventObserver implements Subscriber {
        public final Subscriber downstream;

        public DoOnEventObserver(Subscriber subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public final void onError(Throwable e) {
            // If the callback throws while handling an error, the original error and the
            // callback's exception are passed to new k11, and that result is sent downstream
            // instead.
            try {
                CompletableDoOnEvent.this.errorConsumer.accept(e);
            } catch (Throwable ex) {
                xz.O(ex);
                e = new k11(e, ex);
            }
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            // A failing callback turns completion into onError carrying the callback's exception;
            // the return keeps onComplete from also being signalled.
            try {
                CompletableDoOnEvent.this.errorConsumer.accept(null);
            } catch (Throwable ex) {
                xz.O(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onComplete();
        }
    }
}
