/*
 * Adapts an RxJava Observable to the Downstream-based flow interface. Each collect call subscribes
 * a new subscriber, which forwards subscription, items, errors and completion to the given
 * downstream. The subscriber hands itself to downstream.onSubscribe, so the downstream's cancel
 * disposes the Rx subscription.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableFlow<T> extends AbstractFlow<T> {

    public final Observable<T> source;

    public ObservableFlow(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final void collect(Downstream<? super T> downstream) {
        ObservableFlow.ObservableFlowSubscriber<T> subscriber = new ObservableFlow.ObservableFlowSubscriber<T>(downstream);
        source.subscribe(subscriber);
    }

    public static final class ObservableFlowSubscriber<T> implements Observer<T>, Reschedulable {
        public final Downstream<? super T> downstream;

        /**
         * Set only in onSubscribe, so cancel works only after the Observable has called
         * onSubscribe.
         */
        public Disposable disposable;

        public ObservableFlowSubscriber(Downstream<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.disposable = disposable;
            // The disposable is stored before the downstream is notified, so a cancel issued from
            // within downstream.onSubscribe already has something to dispose.
            downstream.onSubscribe(this);
        }

        @Override
        public final void onNext(T data) {
            downstream.onNext(data);

        }

        @Override
        public final void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void cancel() {
            disposable.dispose();
        }

        /**
         * No-op, so a requested delay has no effect on this subscriber.
         */
        @Override
        public final void scheduleDelay(final long delay) {
        }
    }
}
