/*
 * Collects every item of an RxJava upstream into one collection and emits it once when the
 * upstream completes. subscribeActual asks the supplier for a fresh collection per subscriber and
 * wraps the downstream in a BufferObserver that adds items as they arrive. An error drops the
 * buffer and passes straight on, and an empty upstream yields an empty collection.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionBufferOperator<T, U extends Collection<? super T>> extends AbstractObservableWithUpstream<T, U> {

    public final Callable<U> collectionSupplier;

    @SuppressWarnings("unchecked")
    public CollectionBufferOperator(ObservableSource source) {
        super(source);
        // The supplier is lc3.d(16) cast to Callable, so the collection type is whatever that
        // callable returns.
        this.collectionSupplier = (Callable) new lc3.d(16);
    }

    public CollectionBufferOperator(ObservableSource<T> source, Callable<U> collectionSupplier) {
        super(source);
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public final void subscribeActual(Observer<? super U> t) {
        U collection;

        try {
            Object obj2 = collectionSupplier.call();
            zg5.b(obj2, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (U) obj2;
        } catch (Throwable exception) {
            // When the supplier throws, the downstream still receives a disposable through a
            // before onError, and the upstream is never subscribed.
            xz.O(exception);
            t.a(zn2.INSTANCE);
            t.onError(exception);
            return;
        }

        BufferObserver<T, U> parent = new BufferObserver<>(t, collection);
        source.subscribe(parent);
    }

    public static final class BufferObserver<T, U extends Collection<? super T>>
            implements Observer<T>, Disposable {

        public final Observer<? super U> downstream;

        public U buffer;

        public Disposable upstream;

        public BufferObserver(Observer<? super U> downstream, U buffer) {
            this.downstream = downstream;
            this.buffer = buffer;
        }

        @Override
        public final void a(Disposable d) {
            // Only when DisposableHelper.g accepts d is it stored and this observer handed
            // downstream, so dispose calls from below reach the upstream.
            if (DisposableHelper.g(upstream, d)) {
                upstream = d;

                downstream.a(this);
            }
        }

        @Override
        public final void c(T t) {
            buffer.add(t);
        }

        @Override
        public final void onError(Throwable t) {
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            U b = buffer;
            // The field is cleared before the collection is handed on, so this observer no longer
            // holds it afterwards.
            buffer = null;
            downstream.c(b);
            downstream.onComplete();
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
