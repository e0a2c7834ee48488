/*
 * Passes on to the downstream observer whichever source signals first, whether by onNext,
 * onComplete or onError, and disposes every other source. subscribeActual gathers the sources from
 * the array or, if the array is null, from the iterable. For two or more sources it builds one
 * AmbCoordinator shared by one AmbInnerObserver per source. The coordinator's winner counter holds
 * 0 until a source wins, then that source's 1-based index, or -1 after disposal. The first signal
 * of each inner observer goes through tryWin, which decides whether the signal reaches downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AmbObservable<T> extends Observable<T> {

    public final ObservableSource<? extends T>[] sources;

    public final Iterable<? extends ObservableSource<? extends T>> sourceIterable;

    public AmbObservable(ObservableSource<? extends T>[] sources, Iterable<? extends ObservableSource<? extends T>> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        ObservableSource[] sourcesLocal = sources;
        int len = 0;
        if (sourcesLocal == null) {
            // The buffer starts with 8 slots and grows by a quarter when full: 8 becomes 10, then
            // 12, then 15.
            sourcesLocal = new ObservableSource[8];
            try {
                for (ObservableSource<? extends T> element : sourceIterable) {
                    // The downstream gets an empty disposable before the error, because the
                    // Observer protocol requires onSubscribe before any other signal.
                    if (element == null) {
                        NullPointerException e = new NullPointerException("One of the sources is null");
                        s.onSubscribe(empty);
                        s.onError(e);
                        return;
                    }
                    if (len == sourcesLocal.length) {
                        ObservableSource[] b = new ObservableSource[len + (len >> 2)];
                        System.arraycopy(sourcesLocal, 0, b, 0, len);
                        sourcesLocal = b;
                    }
                    sourcesLocal[len++] = element;
                }
            } catch (Throwable e) {
                // An exception thrown while iterating the sources is reported the same way as a
                // null source: an empty onSubscribe, then onError.
                ThrowableUtils.throwIfFatal(e);
                s.onSubscribe(empty);
                s.onError(e);
                return;
            }
        } else {
            len = sourcesLocal.length;
        }

        // No sources means immediate completion. A single source is subscribed to the downstream
        // directly, without a coordinator.
        if (len == 0) {
            s.onSubscribe(empty);
            s.onComplete();
            return;
        } else if (len == 1) {
            sourcesLocal[0].subscribe(s);
            return;
        }

        AmbCoordinator<T> ac = new AmbCoordinator<>(s, len);
        AmbInnerObserver<T>[] as = ac.subscribers;
        int count = as.length;
        for (int i = 0; i < count; i++) {
            // Indices start at 1 so that a winner value of 0 can mean that no source has won yet.
            as[i] = new AmbInnerObserver<>(ac, i + 1, ac.downstream);
        }
        AtomicInteger winner = ac.winner;
        winner.lazySet(0);
        // The downstream receives the coordinator as its disposable before any source is
        // subscribed, so it can dispose during the subscription loop.
        ac.downstream.onSubscribe(ac);
        // stop subscribing as soon as one source has won
        for (int i = 0; i < count && winner.get() == 0; i++) {
            sourcesLocal[i].subscribe(as[i]);
        }
    }

    public static final class AmbCoordinator<T> implements Disposable {

        public final Observer<? super T> downstream;

        public final AmbInnerObserver<T>[] subscribers;

        public final AtomicInteger winner;

        public AmbCoordinator(Observer<? super T> actual, int count) {
            winner = new AtomicInteger();
            downstream = actual;
            //noinspection unchecked
            subscribers = new AmbInnerObserver[count];
        }

        /**
         * Returns true for the first index to swap the winner from 0 to itself, and that call
         * disposes all other inner observers. For example, with 3 sources and index 2 winning,
         * as[0] and as[2] are disposed. Later calls return true only for the winning index. Once
         * the winner is -1 after disposal, every index gets false.
         */
        public final boolean tryWin(int index) {
            AtomicInteger w = winner;
            int win = w.get();
            if (win == 0) {
                if (w.compareAndSet(0, index)) {

                    AmbInnerObserver<T>[] as = subscribers;
                    for (int i = 0, length = as.length; i < length; i++) {
                        if (i + 1 != index) {
                            DisposableHelper.dispose(as[i]);
                        }
                    }
                    return true;
                }
                return false;
            }
            return win == index;
        }

        /**
         * Setting -1 makes every later tryWin fail. The check skips the disposal loop when it has
         * already run.
         */
        @Override
        public final void dispose() {
            AtomicInteger w = winner;
            if (w.get() != -1) {
                w.lazySet(-1);
                for (AmbInnerObserver<T> a : subscribers) {
                    DisposableHelper.dispose(a);
                }
            }
        }

    }

    /**
     * Keeps its own upstream disposable in the inherited AtomicReference, which lets the
     * coordinator dispose each source through DisposableHelper.
     */
    public static final class AmbInnerObserver<T> extends AtomicReference<Disposable> implements Observer<T> {
        private static final long serialVersionUID = -1185974347409665484L;

        public final AmbCoordinator<T> parent;

        public final int index;

        public final Observer<? super T> downstream;

        /**
         * Caches the outcome of tryWin, so signals after the first win reach downstream without
         * touching the shared counter.
         */
        public boolean won;

        public AmbInnerObserver(AmbCoordinator<T> parent, int index, Observer<? super T> downstream) {
            this.parent = parent;
            this.index = index;
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.e(this, disposable);
        }

        @Override
        public final void onNext(T value) {
            if (won) {
                downstream.onNext(value);
            } else {
                // A source that lost the race disposes its own upstream, so it sends no more
                // values.
                if (parent.tryWin(index)) {
                    won = true;
                    downstream.onNext(value);
                } else {
                    get().dispose();
                }
            }
        }

        @Override
        public final void onComplete() {
            if (won) {
                downstream.onComplete();
            } else {
                // When a source that lost the race completes, nothing is forwarded.
                if (parent.tryWin(index)) {
                    won = true;
                    downstream.onComplete();
                }
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (won) {
                downstream.onError(throwable);
            } else {
                if (parent.tryWin(index)) {
                    won = true;
                    downstream.onError(throwable);
                } else {
                    // An error from a source that lost the race cannot go downstream, so it goes
                    // to the global RxJavaPlugins error handler instead.
                    RxJavaPlugins.onError(throwable);
                }
            }
        }
    }
}
