/*
 * A Single that transforms the source's success value with a mapper. Each subscriber gets a
 * MapSingleObserver, which passes onSubscribe and onError through unchanged. On success, the
 * observer calls the mapper and sends its result downstream; anything thrown while mapping or
 * null-checking becomes onError instead.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class MapSingleOperator<T, R> extends Single<R> {
    public final SingleSource<? extends T> source;
    public final FirstElementExtractor<? super T, ? extends R> mapper;

    public MapSingleOperator(SingleSource<? extends T> source, FirstElementExtractor<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> t) {
        this.source.subscribe(new MapSingleObserver<>(t, this.mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver<T> {
        public final SingleObserver<? super R> downstream;
        public final FirstElementExtractor<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver<? super R> observer, FirstElementExtractor<? super T, ? extends R> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override
        public final void onSuccess(T value) {
            Object result;
            try {
                result = this.mapper.apply(value);
                // Whatever checkNotNull throws for a null result is caught below, like a mapper
                // exception, so downstream.onSuccess is not called with it.
                Checks.checkNotNull(result, "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Fatal throwables are handled by throwIfFatal first, and the other failures end
                // the Single with onError and no onSuccess.
                CommonUtils.throwIfFatal(e);
                onError(e);
                return;
            }
            // This line is reached only when mapping and the check completed. The unchecked cast
            // relies on the mapper producing an R.
            this.downstream.onSuccess((R) result);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
