/*
 * Shares one subscription to the source among everything a selector function builds from it. Each
 * subscriber gets its own PublishSubject, and the selector turns that subject into an output
 * ObservableSource. The subscriber listens to the output through SelectorObserver, and only then
 * is the source connected through RelayObserver, which forwards every signal into the subject.
 * SelectorObserver also holds the source's disposable, so disposing or terminating the output cuts
 * the source off too.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class ObservableMulticastSelector<T, R> extends MappedValueHolder<T, R> {

    public final FirstElementExtractor<? super Observable<T>, ? extends ObservableSource<R>> selector;

    public ObservableMulticastSelector(ObservableSource<T> source, FirstElementExtractor<? super Observable<T>, ? extends ObservableSource<R>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {

        Subject<T> subject = PublishSubject.create();

        ObservableSource<R> target;

        try {
            // The selector may subscribe to the subject any number of times, and all those
            // subscriptions see the same source emissions.
            Object result = ((FirstElementExtractor) selector).apply(subject);
            Checks.checkNotNull(result, "The selector returned a null ObservableSource");
            target = (ObservableSource<R>) result;
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other error reaches the observer as onError after an
            // empty onSubscribe, and the source is then never subscribed.
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(e);
            return;
        }

        SelectorObserver<T, R> o = new SelectorObserver<T, R>(observer);
        // The output is subscribed before the source is connected because a PublishSubject does
        // not replay, so items emitted before the selector's chain subscribed would be lost.
        target.subscribe(o);

        RelayObserver<T, R> connection = new RelayObserver<T, R>(subject, o);
        source.subscribe(connection);
    }

    public static final class SelectorObserver<T, R> extends AtomicReference<Disposable>
            implements Observer<R>, Disposable {


        private static final long serialVersionUID = 854110278590336484L;

        public final Observer<? super R> downstream;

        /**
         * Disposable of the selector's output; the source connection set by RelayObserver lives in
         * this object's own atomic value instead.
         */
        public Disposable upstream;

        public SelectorObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // Disposes both the output subscription and the source connection.
            upstream.dispose();
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onComplete() {
            // On termination the source connection is released before the signal goes downstream.
            DisposableHelper.dispose(this);
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            DisposableHelper.dispose(this);
            downstream.onError(e);
        }

        @Override
        public final void onNext(R t) {
            downstream.onNext(t);
        }
    }

    public static final class RelayObserver<T, R> implements Observer<T> {

        public final Subject<T> subject;

        public final AtomicReference<Disposable> connection;

        public RelayObserver(Subject<T> subject, SelectorObserver<T, R> connection) {
            this.subject = subject;
            this.connection = connection;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Stores the source's disposable inside the SelectorObserver without disposing any
            // previous one; if the output was already disposed, this new disposable is disposed at
            // once.
            DisposableHelper.replace(connection, d);
        }

        @Override
        public final void onNext(T t) {
            subject.onNext(t);
        }

        @Override
        public final void onError(Throwable e) {
            subject.onError(e);
        }

        @Override
        public final void onComplete() {
            subject.onComplete();
        }
    }
}
