/*
 * Single that, on each subscription, asks seedSupplier for a seed and subscribes a
 * ReduceSeedSingle.ReduceObserver, built from the observer, the accumulator and that seed, to the
 * source.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;

public final class SeedScanSingle<T, R> extends Single<R> {
    public final ObservableSource<T> source;
    public final Callable<R> seedSupplier;
    public final BiFunction<R, ? super T, R> accumulator;

    public SeedScanSingle(ObservableSource<T> source2, Callable<R> callable, BiFunction<R, ? super T, R> biFunction) {
        this.source = source2;
        this.seedSupplier = callable;
        this.accumulator = biFunction;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        Object call;
        try {
            // Called once per subscription, not once per Single.
            call = this.seedSupplier.call();
            Checks.checkNotNull(call, "The seedSupplier returned a null value");
        } catch (Throwable th) {
            // Fatal errors are rethrown. Other failures, including the null-seed check, are
            // delivered as onError after an EmptyDisposable onSubscribe, because an Rx observer
            // must get onSubscribe first. In that case the source is never subscribed.
            Exceptions.throwIfFatal(th);
            singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
            singleObserver.onError(th);
            return;
        }
        ReduceSeedSingle.ReduceObserver reduceObserver = new ReduceSeedSingle.ReduceObserver<>(singleObserver, this.accumulator, call);
        this.source.subscribe(reduceObserver);
    }
}
