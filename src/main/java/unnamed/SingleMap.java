/*
 * Maybe operator that applies a mapper to the upstream's success value and emits the result
 * downstream. subscribeActual wraps each downstream observer in a SingleMapObserver and subscribes
 * that wrapper to the source. The wrapper registers itself as the downstream's disposable, maps
 * each success value, and forwards errors and completion unchanged.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class SingleMap<T, R> extends AbstractMaybeWithUpstream<T, R> {
    public final FirstElementExtractor<? super T, ? extends R> mapper;

    public SingleMap(MaybeSource<T> source, FirstElementExtractor<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super R> observer) {
        ((AbstractMaybeWithUpstream) this).source.subscribe(new SingleMapObserver(observer, this.mapper));
    }

    public static final class SingleMapObserver<T, R> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super R> downstream;
        public final FirstElementExtractor<? super T, ? extends R> mapper;
        public Disposable upstream;

        public SingleMapObserver(MaybeObserver<? super R> actual, FirstElementExtractor<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts only the first disposable; a second one is disposed and reported,
            // so the downstream's onSubscribe runs once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            Disposable d = this.upstream;
            // The observer is marked disposed before the upstream is disposed.
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public final void onSuccess(T t) {
            Object v;
            try {
                v = this.mapper.apply(t);
                // Anything thrown by the mapper or by this null check goes to the catch below.
                Checks.checkNotNull(v, "The mapper returned a null item");
            } catch (Throwable th) {
                // Fatal errors are rethrown by throwIfFatal; any other throwable becomes onError,
                // and no onSuccess follows.
                Exceptions.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            this.downstream.onSuccess((R) v);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
