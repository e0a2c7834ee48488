/*
 * A Flowable operator that wraps each downstream subscriber in a FilterSubscriber. That subscriber
 * forwards every item before testing it, so the matching item is the last one delivered. A
 * per-subscriber done flag is shared by onNext, onComplete and onError, so at most one terminal
 * signal reaches downstream. After that, items are dropped and further errors go to
 * RxJavaPlugins.onError. Demand and cancellation pass straight to the upstream subscription.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.ConditionalSubscriber;

// Relays items until one matches the predicate; that item is still delivered, then the stream completes.
public final class FilterOperator<T> extends FlowableOperator<T, T> {
    public final ThrowingPredicate<? super T> downstreamPredicate;

    public FilterOperator(AmbPublisher amb, StringSpec checker) {
        super(amb);
        this.downstreamPredicate = checker;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        // A fresh FilterSubscriber for each subscription keeps the done flag and upstream separate
        // per subscriber.
        this.source.subscribe(new FilterSubscriber<>(s, this.downstreamPredicate));
    }

    public static final class FilterSubscriber<T> implements ConditionalSubscriber<T>, Reschedulable {
        public Reschedulable upstream;
        public boolean done;
        public final Subscriber<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;

        public FilterSubscriber(Subscriber<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Reschedulable subscription) {
            // The subscription is stored, and downstream is handed this subscriber, only when
            // validate accepts it given the current upstream.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T item) {
            if (!this.done) {
                Subscriber<? super T> downstream = this.downstream;
                // The item is emitted before the test. For items 1, 2, 3 with a test of x == 2,
                // downstream sees 1, then 2, then onComplete, and 3 is never requested from the
                // cancelled upstream.
                downstream.onNext(item);
                try {
                    if (!this.predicate.test(item)) {
                        return;
                    }
                } catch (Throwable ex) {
                    // After throwIfFatal, a predicate failure cancels upstream and is sent through
                    // onError, which sets done, even though the item was already delivered.
                    CommonUtils.throwIfFatal(ex);
                    this.upstream.cancel();
                    onError(ex);
                    return;
                }
                // Setting done before cancelling makes any later onNext, onComplete or onError
                // from upstream a no-op or a plugin error.
                this.done = true;
                this.upstream.cancel();
                downstream.onComplete();
            }
        }

        @Override
        public final boolean tryOnNext(T item) {
            // Always reports the item as consumed, so a conditional upstream never counts it as
            // filtered, even when done dropped it.
            onNext(item);
            return true;
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(t);
            } else {
                // An error after termination cannot go downstream, so it goes to the global RxJava
                // error handler instead.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final void cancel() {
            this.upstream.cancel();
        }

        @Override
        public final void scheduleDelay(long n) {
            this.upstream.scheduleDelay(n);
        }
    }
}
