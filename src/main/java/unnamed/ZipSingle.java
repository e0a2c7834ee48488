/*
 * Single that waits for all of its source Singles to succeed, then emits the zipper's result over
 * their values in source order. A lone source is treated as a plain map. With more sources, a
 * ZipCoordinator counts the outstanding ones in its own atomic integer, and one ZipSingleObserver
 * per index writes into a shared value array. The observer that brings the count to zero runs the
 * zipper. The first error or a dispose swaps the count to zero, so downstream gets at most one
 * terminal signal, and a later error goes to the plugin handler.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipSingle<T, R> extends Single<R> {

    public final Mapper<? super Object[], ? extends R> zipper;
    public final SingleSource<? extends T>[] sources;

    public ZipSingle(ErrorLogConsumers.ArrayFunction zipper, SingleSource[] sources) {
        super();
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        SingleSource<? extends T>[] sources = this.sources;
        int length = sources.length;
        // A lone source skips the coordinator: its value is wrapped in a one-element array and
        // zipped through ZipValueMapper.
        if (length == 1) {
            sources[0].c(new MapSingleOperator.MapSingleObserver<>(observer, new ZipValueMapper()));
        } else {
            // The counter starts at the number of sources. With zero sources downstream gets an
            // error right after subscribing. Downstream gets the coordinator before any source is
            // subscribed, so it can dispose mid-loop.
            ZipSingle.ZipCoordinator coordinator = new ZipSingle.ZipCoordinator(observer, length, this.zipper);
            observer.onSubscribe(coordinator);
            if (length == 0) {
                observer.onError(new NoSuchElementException());
                return;
            }
            for (int i = 0; i < length; ++i) {
                // Checked before each subscribe, so a dispose or an earlier synchronous error
                // stops the remaining sources from being subscribed.
                boolean cancelled = coordinator.isCancelled();
                if (cancelled) {
                    return;
                }

                SingleSource source;
                // A null source fails the whole zip: signalError disposes the other observers and
                // reports the error, and break leaves the later sources unsubscribed.
                if ((source = this.sources[i]) == null) {
                    coordinator.signalError(i, new NullPointerException("One of the sources is null"));
                    break;
                }

                source.c(coordinator.observers[i]);
            }
        }
    }

    /**
     * The integer value is the number of sources still to succeed; zero or below means the zip has
     * finished, failed or been disposed.
     */
    public static final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = -5556924161382950569L;

        public final SingleObserver<? super R> downstream;
        public final ZipSingle.ZipSingleObserver<T>[] observers;
        public final Mapper<? super Object[], ? extends R> zipper;
        public final Object[] values;

        public final void signalError(int index, Throwable error) {
            // getAndSet(0) lets only the first terminal event win. With 3 sources and one success,
            // 2 becomes 0 and this error is delivered; a second error then reads 0 and goes to
            // RxJavaPlugins.
            if (this.getAndSet(0) > 0) {
                ZipSingle.ZipSingleObserver<T>[] observers = this.observers;
                int length = observers.length;
                // Every observer except the one at index is disposed; that source has already
                // terminated or was never subscribed.
                for (int i = 0; i < index; ++i) {
                    DisposableHelper.a(observers[i]);
                }
                while (++index < length) {
                    DisposableHelper.a(observers[index]);
                }
                this.downstream.onError(error);
            } else {
                RxJavaPlugins.b(error);
            }
        }

        @Override
        public final void dispose() {
            // This makes the same claim as signalError, so disposing after an error, or disposing
            // twice, does nothing more.
            if (this.getAndSet(0) > 0) {
                ZipSingle.ZipSingleObserver<T>[] observers = this.observers;
                int i = 0;

                for (int length = observers.length; i < length; ++i) {
                    DisposableHelper.a(observers[i]);
                }
            }

        }

        public final boolean isCancelled() {
            return this.get() <= 0 ? true : false;
        }

        public ZipCoordinator(SingleObserver<? super R> downstream, int count, Mapper<? super Object[], ? extends R> zipper) {
            super(count);
            this.downstream = downstream;
            this.zipper = zipper;
            // One observer and one value slot per source, and slot i is written only by observer
            // i.
            ZipSingle.ZipSingleObserver<T>[] array = new ZipSingle.ZipSingleObserver[count];

            for (int i = 0; i < count; ++i) {
                array[i] = new ZipSingle.ZipSingleObserver<>(this, i);
            }

            this.observers = array;
            this.values = new Object[count];
        }
    }

    public final class ZipValueMapper implements Mapper<T, R> {

        @Override
        public final R apply(T value) throws Exception {
            // The inner class reads the enclosing zip's zipper, so a lone source uses the same
            // function as the multi-source path.
            R result = ZipSingle.this.zipper.apply(new Object[]{value});
            Checks.requireNonNull(result, "The zipper returned a null value");
            return result;
        }
    }

    public static final class ZipSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T> {

        private static final long serialVersionUID = 3323743579927613702L;
        public final ZipSingle.ZipCoordinator<T, ?> parent;
        public final int index;

        @Override
        public final void onSuccess(T value) {
            ZipSingle.ZipCoordinator coordinator = this.parent;
            SingleObserver downstream = coordinator.downstream;
            int index = this.index;
            Object[] values = coordinator.values;
            // The value is stored before the decrement, so the observer that reaches zero sees
            // every slot filled.
            values[index] = value;
            // Only the last success reaches exactly zero. If an error or dispose already zeroed
            // the count, it goes to -1 and nothing is emitted.
            if (coordinator.decrementAndGet() == 0) {
                Object result;
                try {
                    result = coordinator.zipper.apply(values);
                    Checks.requireNonNull(result, "The zipper returned a null value");
                } catch (Throwable e) {
                    // throwIfFatal runs first; any other throwable from the zipper or the null
                    // check reaches downstream as onError.
                    ReferenceResolver.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                downstream.onSuccess(result);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The reference this observer extends holds the upstream disposable that the
            // coordinator later passes to DisposableHelper when cancelling.
            DisposableHelper.e(this, disposable);
        }

        @Override
        public final void onError(Throwable error) {
            ZipSingle.ZipCoordinator coordinator = this.parent;
            int index = this.index;
            // The error goes through the coordinator with this index, so this observer is skipped
            // when the others are disposed.
            coordinator.signalError(index, error);
        }

        public ZipSingleObserver(ZipSingle.ZipCoordinator<T, ?> parent, int index) {
            super();
            this.parent = parent;
            this.index = index;
        }
    }
}
