/*
 * Gathers items of a source into a collection and, each time a boundary source emits, hands the
 * filled collection downstream and starts a new one from the supplier. subscribeActual subscribes
 * a fresh BufferBoundarySubscriber to the source. Once that subscriber has its upstream, it makes
 * the first buffer, signals downstream, and only then subscribes a BoundaryObserver to the
 * boundary. Both observers share the subscriber's buffer field under the subscriber's monitor.
 * Completion of either source queues the last buffer for draining, and an error from either
 * disposes both subscriptions.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.QueueDrainObserver;

public final class BufferBoundaryOperator<T, U extends Collection<? super T>, B> extends MappedValueHolder<T, U> {
    public final Callable<U> bufferSupplier;
    public final ObservableSource<B> boundary;

    /**
     * Forwards boundary signals to its parent: each value swaps the buffer, and completion or
     * error is handled as if the main source ended.
     */
    public static final class BoundaryObserver<T, U extends Collection<? super T>, B> extends DisposableObserver<B> {
        public final BufferBoundarySubscriber<T, U, B> parent;

        public BoundaryObserver(BufferBoundarySubscriber<T, U, B> bufferBoundarySubscriber) {
            this.parent = bufferBoundarySubscriber;
        }

        @Override
        public final void onComplete() {
            this.parent.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.parent.onError(th);
        }

        @Override
        public final void onNext(B b) {
            BufferBoundarySubscriber<T, U, B> bufferBoundarySubscriber = this.parent;
            U u2;
            try {
                // The new buffer is made outside the lock, and a null one is turned into an error.
                U u = bufferBoundarySubscriber.bufferSupplier.call();
                Checks.checkNotNull(u, "The buffer supplied is null");
                u2 = u;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // A failing supplier ends everything: both subscriptions are disposed before the
                // error goes downstream.
                bufferBoundarySubscriber.dispose();
                bufferBoundarySubscriber.downstream.onError(th);
                return;
            }
            U u3;
            synchronized (bufferBoundarySubscriber) {
                u3 = bufferBoundarySubscriber.buffer;
                // Null means the final buffer was already taken, so the value is dropped along
                // with the new buffer.
                if (u3 == null) {
                    return;
                }
                bufferBoundarySubscriber.buffer = u2;
            }
            // Emitted outside the lock; items that arrive meanwhile already go into the new
            // buffer.
            bufferBoundarySubscriber.emitBuffer(u3, bufferBoundarySubscriber);
        }
    }

    public static final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends QueueDrainObserver implements unnamed.Disposable {
        public final Callable<U> bufferSupplier;
        /**
         * Read and replaced only under this subscriber's monitor; null once the last buffer is
         * taken.
         */
        public U buffer;
        public final ObservableSource<B> boundary;
        public unnamed.Disposable upstream;
        public BoundaryObserver<T, U, B> boundaryObserver;

        public BufferBoundarySubscriber(QueueingObserver observer, Callable callable, ObservableSource singleSource) {
            super(observer, new MpscLinkedQueue());
            this.bufferSupplier = callable;
            this.boundary = singleSource;
        }

        @Override
        public final void onNext(Object t) {
            // Shares the lock with the boundary swap, so an item racing a boundary lands either in
            // the emitted buffer or in the new one, never both.
            synchronized (this) {
                U u = this.buffer;
                if (u == null) {
                    return;
                }
                u.add((T) t);
            }
        }

        @Override
        public final void dispose() {
            // The cancelled flag makes repeat calls no-ops; the queue is cleared only if enter()
            // shows no drain is running.
            if (!this.cancelled) {
                this.cancelled = true;
                this.boundaryObserver.dispose();
                this.upstream.dispose();
                if (enter()) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final void emit(Observer observer2, Object obj) {
            ((Observer) this.downstream).onNext((Collection) obj);
        }

        @Override
        public final void onComplete() {
            U u;
            synchronized (this) {
                u = this.buffer;
                if (u == null) {
                    return;
                }
                // After this, onNext and boundary values do nothing, and completion from the other
                // source returns without emitting a second time.
                this.buffer = null;
            }
            ((SimpleQueue) this.queue).offer(u);
            this.done = true;
            if (enter()) {
                CoroutineUtils.drainLoop(this.queue, this.downstream, this, this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            dispose();
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(unnamed.Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                U call;
                try {
                    call = this.bufferSupplier.call();
                    Checks.checkNotNull(call, "The buffer supplied is null");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // Downstream has not had onSubscribe yet, so EmptyDisposable.error gives it a
                    // disposable and the error together.
                    this.cancelled = true;
                    disposable.dispose();
                    EmptyDisposable.error(th, this.downstream);
                    return;
                }
                this.buffer = call;
                BoundaryObserver<T, U, B> boundaryObserver = new BoundaryObserver<>(this);
                this.boundaryObserver = boundaryObserver;
                this.downstream.onSubscribe(this);
                // Downstream may dispose during onSubscribe; the boundary is subscribed only if it
                // did not.
                if (!this.cancelled) {
                    this.boundary.subscribe(boundaryObserver);
                }
            }
        }
    }

    public BufferBoundaryOperator(ObservableSource<T> singleSource, ObservableSource<B> singleSource2, Callable<U> callable) {
        super(singleSource);
        this.boundary = singleSource2;
        this.bufferSupplier = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer2) {
        BufferBoundarySubscriber bufferBoundarySubscriber = new BufferBoundarySubscriber(new QueueingObserver(observer2), this.bufferSupplier, this.boundary);
        this.source.subscribe(bufferBoundarySubscriber);
    }
}
