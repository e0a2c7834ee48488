/*
 * Splits a source stream into consecutive windows, opening a new window each time a separate
 * boundary stream emits. Source items and boundary signals are pushed into one queue, and a single
 * serialized drain loop moves them to the current window and emits each new window downstream. A
 * counter of open windows plus the main subscription keeps the upstream alive until the downstream
 * has disposed and every window has finished.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowBoundaryObservable<T, B> extends MappedValueHolder<T, Observable<T>> {

    public final ObservableSource<B> boundary;
    public final int size;

    public WindowBoundaryObservable(ObservableSource<T> singleSource, ObservableSource<B> boundarySource, int size) {
        super(singleSource);
        boundary = boundarySource;
        this.size = size;
    }

    @Override
    public final void subscribeActual(Observer<? super Observable<T>> observer) {
        WindowMainSubscriber windowMainSubscriber = new WindowMainSubscriber(observer, size);
        observer.onSubscribe(windowMainSubscriber);
        boundary.subscribe(windowMainSubscriber.boundarySubscriber);
        source.subscribe(windowMainSubscriber);
    }

    /**
     * Observer for the boundary stream; done stops late boundary signals once it has terminated.
     */
    public static final class BoundarySubscriber<T, B> extends DisposableObserver<B> {

        public final WindowMainSubscriber<T, B> main;
        public boolean done;

        public BoundarySubscriber(WindowMainSubscriber<T, B> windowMainSubscriber) {
            this.main = windowMainSubscriber;
        }

        @Override
        public final void onNext(B b) {
            if (this.done) {
                return;
            }
            this.main.boundaryNext();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            WindowMainSubscriber<T, B> windowMainSubscriber = this.main;
            DisposableHelper.dispose(windowMainSubscriber.upstream);
            windowMainSubscriber.done = true;
            windowMainSubscriber.drainLoop();
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                RxJavaPlugins.onError(error);
            } else {
                this.done = true;
                WindowMainSubscriber<T, B> windowMainSubscriber = this.main;
                DisposableHelper.dispose(windowMainSubscriber.upstream);
                if (ThrowableHelper.addError(windowMainSubscriber.errors, error)) {
                    windowMainSubscriber.done = true;
                    windowMainSubscriber.drainLoop();
                } else {
                    RxJavaPlugins.onError(error);
                }
            }
        }
    }

    /**
     * Extends AtomicInteger to use it as the drain's work-in-progress counter, so only one thread
     * runs drainLoop at a time.
     */
    public static final class WindowMainSubscriber<T, B> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 2233020065421370272L;
        /**
         * Queued in place of an item to tell the drain to close the current window and open a new
         * one; compared by identity.
         */
        public static final Object WINDOW_MARK = new Object();
        public final BoundarySubscriber<T, B> boundarySubscriber;
        public final AtomicBoolean disposed;
        public final Observer<? super Observable<T>> downstream;
        public final ErrorHolder errors;
        public final MpscLinkedQueue<Object> queue;
        public final int size;
        public final AtomicReference<Disposable> upstream;
        /**
         * Starts at 1 for the main subscription, rises by one per opened window and falls in
         * dispose and run. The upstream is disposed only when it reaches 0.
         */
        public final AtomicInteger windowCount;
        public volatile boolean done;
        public WindowSubject<T> window;

        public WindowMainSubscriber(Observer<? super Observable<T>> downstream, int size) {
            this.downstream = downstream;
            this.size = size;
            this.boundarySubscriber = new BoundarySubscriber(this);
            this.upstream = new AtomicReference();
            this.windowCount = new AtomicInteger(1);
            this.queue = new MpscLinkedQueue();
            this.errors = new ErrorHolder();
            this.disposed = new AtomicBoolean();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Opening the first window right after setOnce means a window exists before any source
            // item is queued.
            if (DisposableHelper.setOnce(this.upstream, disposable)) {
                this.boundaryNext();
            }
        }

        // Serialized drain: emits queued items into the current window and opens a new window on each mark.
        public final void drainLoop() {
            // A nonzero count means another thread is draining; the increment tells it to loop
            // again.
            if (this.getAndIncrement() != 0) {
                return;
            }
            Observer<? super Observable<T>> observer2 = this.downstream;
            MpscLinkedQueue<Object> mpscLinkedQueue = this.queue;
            AtomicReference atomicReference = this.errors;
            int missed = 1;
            // The loop stops once windowCount reaches 0, meaning the downstream has disposed and
            // no window is still open.
            while (this.windowCount.get() != 0) {
                WindowSubject<T> currentWindow = this.window;
                boolean isDone = this.done;
                // A recorded error skips any queued items: the queue is cleared and the error goes
                // to the open window and then downstream.
                if (isDone && atomicReference.get() != null) {
                    mpscLinkedQueue.clear();
                    Throwable error = ThrowableHelper.terminate(atomicReference);
                    if (currentWindow != null) {
                        this.window = null;
                        currentWindow.onError(error);
                    }
                    observer2.onError(error);
                    return;
                }
                Object item = mpscLinkedQueue.poll();
                boolean empty = item == null;
                if (isDone && empty) {
                    Throwable error = ThrowableHelper.terminate(atomicReference);
                    if (error == null) {
                        if (currentWindow != null) {
                            this.window = null;
                            currentWindow.onComplete();
                        }
                        observer2.onComplete();
                    } else {
                        if (currentWindow != null) {
                            this.window = null;
                            currentWindow.onError(error);
                        }
                        observer2.onError(error);
                    }
                    return;
                }
                if (empty) {
                    // Subtracting the calls handled so far shows whether more arrived. If a second
                    // caller raised the count from 1 to 2, addAndGet(-1) gives 1 and the loop runs
                    // again; 0 means no pending work.
                    missed = this.addAndGet(-missed);
                    if (missed != 0) continue;
                    return;
                }
                if (item != WINDOW_MARK) {
                    currentWindow.onNext((T) item);
                    continue;
                }
                if (currentWindow != null) {
                    this.window = null;
                    currentWindow.onComplete();
                }
                // After disposal the old window is still completed, but no new window is opened or
                // counted.
                if (this.disposed.get()) continue;
                // The window gets this subscriber as its Runnable, and run decrements windowCount.
                currentWindow = new WindowSubject<T>(this.size, this);
                this.window = currentWindow;
                this.windowCount.getAndIncrement();
                ((Observer) observer2).onNext(currentWindow);
            }
            // Drops any remaining items and the window reference so nothing more is delivered once
            // all windows are gone.
            mpscLinkedQueue.clear();
            this.window = null;
        }

        @Override
        public final void onNext(T t) {
            this.queue.offer(t);
            this.drainLoop();
        }

        public final void boundaryNext() {
            this.queue.offer(WINDOW_MARK);
            this.drainLoop();
        }

        @Override
        public final void dispose() {
            if (this.disposed.compareAndSet(false, true)) {
                this.boundarySubscriber.dispose();
                if (this.windowCount.decrementAndGet() == 0) {
                    DisposableHelper.dispose(this.upstream);
                }
            }
        }

        @Override
        public final void onComplete() {
            // Boundary signals are stopped first so no new window opens while the drain is
            // completing.
            this.boundarySubscriber.dispose();
            this.done = true;
            this.drainLoop();
        }

        @Override
        public final void onError(Throwable error) {
            // Boundary signals are stopped before the error is recorded, and an error the holder
            // rejects goes to RxJavaPlugins.
            this.boundarySubscriber.dispose();
            if (ThrowableHelper.addError(this.errors, error)) {
                this.done = true;
                this.drainLoop();
            } else {
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        public final void run() {
            if (this.windowCount.decrementAndGet() == 0) {
                DisposableHelper.dispose(this.upstream);
            }
        }
    }
}
