/*
 * Collects every item of an observable source into one collection and emits that collection as a
 * single success value when the source completes, or passes on the source's error instead. Each
 * call to j asks bufferSupplier for a fresh collection and then subscribes a
 * BufferCollectSubscriber that fills it. fuseToStream builds a CollectionBufferOperator over the
 * same source and supplier.
 */
package unnamed;

import io.reactivex.Single;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionBufferOperator2<T, U extends Collection<? super T>> extends Single<U> implements FusibleToStream<U> {
    public final ObservableSource<T> source;
    public final Callable<U> bufferSupplier;

    /**
     * bufferSize is only handed to ErrorLogConsumers.ListSupplier, which becomes the buffer
     * supplier.
     */
    public CollectionBufferOperator2(ObservableSource<T> source, int bufferSize) {
        this.source = source;
        bufferSupplier = new ErrorLogConsumers.ListSupplier<>(bufferSize);
    }

    @Override
    public final void j(SingleObserver<? super U> observer) {
        U collection;
        // A new collection for each call keeps separate subscribers from sharing one buffer. If
        // the supplier throws or returns null, this call ends with onError and never subscribes to
        // the source.
        try {
            Object value = bufferSupplier.call();
            Checks.checkNotNull(value, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (U) value;
        } catch (Throwable error) {
            xz.O(error);
            observer.a(zn2.INSTANCE);
            observer.onError(error);
            return;
        }
        BufferCollectSubscriber<T, U> subscriber = new BufferCollectSubscriber<>(observer, collection);
        source.subscribe(subscriber);
    }

    public CollectionBufferOperator2(ObservableSource<T> source, Callable<U> bufferSupplier) {
        this.source = source;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public final EventStream<U> fuseToStream() {
        return new CollectionBufferOperator<>(source, bufferSupplier);
    }

    /**
     * Holds the buffer from subscription until the terminal event. onNext adds each item in
     * arrival order, so the emitted collection follows the source's order when the collection type
     * keeps insertion order.
     */
    public static final class BufferCollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final SingleObserver<? super U> downstream;
        public U buffer;

        public BufferCollectSubscriber(SingleObserver<? super U> downstream, U buffer) {
            this.downstream = downstream;
            this.buffer = buffer;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.g(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.a(this);
            }
        }

        @Override
        public final void onComplete() {
            U buffer = this.buffer;
            // Clearing the field before onSuccess means this subscriber no longer holds the
            // collection it hands downstream.
            this.buffer = null;
            downstream.onSuccess(buffer);
        }

        @Override
        public final void onError(Throwable error) {
            buffer = null;
            downstream.onError(error);
        }

        @Override
        public final void onNext(T item) {
            buffer.add(item);
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
