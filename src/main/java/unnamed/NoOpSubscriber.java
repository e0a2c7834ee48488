/*
 * Enum singleton that acts as a do-nothing consumer for several Rx observer, subscriber and
 * disposable interfaces. It ignores values, completion and disposal, and forwards errors to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public enum NoOpSubscriber implements y83<Object>, Observer<Object>, tw4<Object>, SingleObserver<Object>, lz0, xq7, Disposable {
    INSTANCE;

    /**
     * The disposable handed in is disposed at once, so any upstream attached to this consumer
     * stops instead of running with no one to receive.
     */
    @Override
    public final void a(Disposable disposable) {
        disposable.dispose();
    }

    /**
     * Subscriptions are likewise cancelled immediately.
     */
    @Override
    public final void b(xq7 subscription) {
        subscription.cancel();
    }

    @Override
    public final void c(Object obj) {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void d(long j) {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are passed to RxJavaPlugins.b, not dropped.
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
