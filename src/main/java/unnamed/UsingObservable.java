/*
 * Binds a per-subscriber resource to an inner source: subscribing obtains the resource, asks
 * sourceSupplier for an ObservableSource built from it, and subscribes a UsingObserver that relays
 * events and releases the resource through the disposer. UsingObserver's AtomicBoolean state
 * ensures the disposer runs at most once, whether the end comes from completion, error or dispose.
 * With eager set, the resource is released before the terminal event reaches downstream, so a
 * disposer failure can be reported there; otherwise it is released afterwards.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UsingObservable<T, D> extends Observable<T> {
    public final Callable<? extends D> resourceSupplier;
    public final bb3<? super D, ? extends ObservableSource<? extends T>> sourceSupplier;
    public final Consumer<? super D> disposer;
    public final boolean eager;

    /**
     * Its own boolean value is the released flag, flipped to true the first time the disposer is
     * reached, so isDisposed also reports true after a non-eager termination.
     */
    public static final class UsingObserver<T, D> extends AtomicBoolean implements Observer<T>, Disposable {
        private static final long serialVersionUID = 5904473792286235046L;

        public Disposable upstream;
        public final Observer<? super T> actual;
        public final D resource;
        public final Consumer<? super D> disposer;
        public final boolean eager;

        public UsingObserver(Observer<? super T> actual, D resource, Consumer<? super D> disposer, boolean eager) {
            this.actual = actual;
            this.resource = resource;
            this.disposer = disposer;
            this.eager = eager;
        }

        @Override
        public void a(Disposable d) {
            if (DisposableHelper.g(upstream, d)) {
                upstream = d;
                // Downstream receives this observer rather than the upstream Disposable, so
                // cancelling from downstream also releases the resource.
                actual.a(this);
            }
        }

        public void disposeResource() {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (Throwable e) {
                    // A disposer error cannot reach downstream from here, so it goes to RxJavaPlugins.b.
                    xz.O(e);
                    RxJavaPlugins.onError(e);
                }
            }
        }

        @Override
        public void dispose() {
            disposeResource();
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void c(T t) {
            actual.c(t);
        }

        @Override
        public void onError(Throwable e) {
            if (eager) {
                Throwable ex = null;
                if (compareAndSet(false, true)) {
                    try {
                        disposer.accept(resource);
                    } catch (Throwable ex1) {
                        xz.O(ex1);
                        // The disposer failure is combined with the original error in a k11, which
                        // is delivered instead of e.
                        ex = new k11(e, ex1);
                    }
                }
                // In eager mode upstream is disposed after the resource is released and before
                // downstream hears of the error.
                upstream.dispose();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onError(e);
                }
            } else {
                // Downstream is told first; the resource is released afterwards, where a disposer
                // failure can no longer reach it.
                actual.onError(e);
                upstream.dispose();
                disposeResource();
            }
        }

        @Override
        public void onComplete() {
            if (eager) {
                // If the flag is already true, for example after dispose(), the disposer is
                // skipped and completion proceeds.
                if (compareAndSet(false, true)) {
                    try {
                        disposer.accept(resource);
                    } catch (Throwable e) {
                        xz.O(e);
                        // A disposer failure replaces completion: downstream receives onError and
                        // never onComplete.
                        actual.onError(e);
                        return;
                    }
                }

                upstream.dispose();

                actual.onComplete();
            } else {
                actual.onComplete();
                upstream.dispose();
                disposeResource();
            }
        }
    }

    public UsingObservable(Callable<? extends D> resourceSupplier,
                           bb3<? super D, ? extends ObservableSource<? extends T>> sourceSupplier, Consumer<? super D> resourceDisposer, boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.sourceSupplier = sourceSupplier;
        this.disposer = resourceDisposer;
        this.eager = eager;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Consumer<? super D> disposer = this.disposer;
        zn2 empty = zn2.INSTANCE;
        D d;
        try {
            // When acquisition fails there is no resource to release; the observer still gets
            // zn2.INSTANCE through a() before onError, since Rx observers expect a subscription
            // before any terminal event.
            d = this.resourceSupplier.call();
        } catch (Throwable e) {
            xz.O(e);
            observer.a(empty);
            observer.onError(e);
            return;
        }

        ObservableSource source;

        try {
            source = (ObservableSource) this.sourceSupplier.apply(d);
            zg5.b(source, "The sourceSupplier returned a null ObservableSource");
        } catch (Throwable ex) {
            xz.O(ex);
            // The resource already exists, so it is released before reporting; if that also fails,
            // both errors are combined in a k11.
            try {
                disposer.accept(d);
            } catch (Throwable exc) {
                xz.O(exc);
                k11 composite = new k11(ex, exc);
                observer.a(empty);
                observer.onError(composite);
                return;
            }

            observer.a(empty);
            observer.onError(ex);
            return;
        }

        // From here on UsingObserver owns the resource and is the only path that releases it.
        source.subscribe(new UsingObserver<T, D>(observer, d, disposer, eager));
    }
}
