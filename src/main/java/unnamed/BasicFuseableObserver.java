/*
 * Base for an observer placed between an upstream source and a downstream observer. It forwards
 * each terminal event at most once and exposes the upstream's queue when the upstream provides
 * one. Subclasses supply onNext. onSubscribe must run first, because fail and dispose use the
 * upstream it stores, and clear and isEmpty use the queue it stores.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BasicFuseableObserver<T, R> implements Observer<T>, TypedRecord<R> {
    public final Observer<? super R> downstream;
    public boolean done;
    public Disposable upstream;
    public TypedRecord<T> queue;
    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription and leaves the first upstream in place.
        if (!DisposableHelper.validate(this.upstream, disposable)) {
            return;
        }

        this.upstream = disposable;
        if (disposable instanceof TypedRecord) {
            this.queue = (TypedRecord) disposable;
        }

        this.downstream.onSubscribe(this);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // After a terminal event, a late error goes to the global RxJavaPlugins handler instead of
        // downstream.
        if (this.done) {
            RxJavaPlugins.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }

    }

    public final void fail(Throwable error) {
        CommonHelpers.throwIfFatal(error);
        // The upstream is cancelled before the error is reported, so no further items arrive after
        // it.
        this.upstream.dispose();
        this.onError(error);
    }

    public final int requestFusion(int mode) {
        FusionCapable source = this.queue;
        // Fusion is refused when no queue exists or bit 4 of mode is set; otherwise the upstream's
        // answer is returned, and a nonzero grant is also remembered in sourceMode.
        if (source != null && (mode & 4) == 0) {
            int granted = source.negotiateFusion(mode);
            if (granted != 0) {
                this.sourceMode = granted;
            }

            return granted;
        } else {
            return 0;
        }
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value){
        throw new UnsupportedOperationException("Should not be called!");
    }
}
