/*
 * Adapts callbacks for items and errors to a subscriber, with completion fixed to a no-op action
 * and subscription fixed to UnboundedRequestConsumer. Callback failures are never thrown back
 * upstream: they cancel the upstream and are routed into onError. cancel and dispose both end
 * through cr7.a.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the current upstream. Once it is cr7.CANCELLED, later signals skip
 * the consumers: items are dropped and errors go to RxJavaPlugins.b.
 */
public final class LambdaSubscriber<T> extends AtomicReference<Reschedulable> implements y83<T>, Reschedulable, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Acceptor<? super Throwable> errorConsumer;
    public final qa completeAction;
    public final Acceptor<? super T> nextConsumer;
    public final Acceptor<? super Reschedulable> subscriptionConsumer;

    public LambdaSubscriber(BannerLoadHandler onNext, Acceptor onError) {
        super();
        ErrorLogConsumers.NoOpAction onComplete = ErrorLogConsumers.NO_OP_ACTION;
        UnboundedRequestConsumer onSubscribe = UnboundedRequestConsumer.INSTANCE;
        this.nextConsumer = onNext;
        this.errorConsumer = onError;
        this.completeAction = onComplete;
        this.subscriptionConsumer = onSubscribe;
    }

    @Override
    public final void b(Reschedulable xq) {
        // The subscription consumer runs only when cr7.b accepts xq. If the consumer throws, the
        // new upstream xq is cancelled and the error goes through onError.
        if (cr7.b(this, xq)) {
            try {
                this.subscriptionConsumer.accept(this);
            } catch (Throwable th) {
                xz.O(th);
                xq.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void c(T t) {
        if (isDisposed()) {
            return;
        }
        try {
            this.nextConsumer.accept(t);
        } catch (Throwable th) {
            xz.O(th);
            ((Reschedulable) get()).cancel();
            onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (get() != cr7.CANCELLED) {
            // CANCELLED is stored before the action runs, so an exception from the action can only
            // go to RxJavaPlugins and never to the error consumer.
            lazySet(cr7.CANCELLED);
            try {
                this.completeAction.run();
            } catch (Throwable th) {
                xz.O(th);
                RxJavaPlugins.onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (get() == cr7.CANCELLED) {
            RxJavaPlugins.onError(t);
            return;
        }
        lazySet(cr7.CANCELLED);
        try {
            this.errorConsumer.accept(t);
        } catch (Throwable th) {
            xz.O(th);
            // The original error and the consumer's own failure are passed together to k11, so
            // both reach RxJavaPlugins.
            RxJavaPlugins.onError(new k11(t, th));
        }
    }

    public final boolean isDisposed() {
        return get() == cr7.CANCELLED;
    }

    @Override
    public final void cancel() {
        cr7.a(this);
    }

    @Override
    public final void scheduleDelay(long j) {
        ((Reschedulable) get()).scheduleDelay(j);
    }

    @Override
    public final void dispose() {
        cr7.a(this);
    }
}
