package unnamed;

/**
 * Shared sink that ignores values and completion. It disposes or cancels whatever it receives on
 * subscribe, so no upstream stays active.
 */
public enum NoOpSubscriber implements y83<Object>, on5<Object>, tw4<Object>, c97<Object>, lz0, xq7, uq1 {
    INSTANCE;

    @Override
    public final void a(uq1 disposable) {
        disposable.dispose();
    }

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
        // Errors are passed to ku6.b, not dropped.
        ku6.b(th);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
