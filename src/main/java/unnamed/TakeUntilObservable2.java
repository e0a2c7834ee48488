/*
 * Merges an Observable with a completion-only second source. Items come only from the main source.
 * Downstream completes once both sources have completed, and an error from either one ends the
 * stream and cancels the other. The MergeObserver and its OtherObserver share the mainDone and
 * otherComplete flags. Every downstream signal goes through a Utils serialized helper, together
 * with the MergeObserver's own AtomicInteger state and its ErrorCollector.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable2<T> extends MappedValueHolder<T, T> {
    public final OtherSource other;

    public TakeUntilObservable2(Observable<T> observable, OtherSource otherSource) {
        super(observable);
        this.other = otherSource;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        MergeObserver<T> parent = new MergeObserver<>(observer2);
        // Downstream receives the disposable before either source is subscribed, so it can cancel
        // both from the start.
        observer2.onSubscribe(parent);
        this.source.subscribe(parent);
        this.other.subscribe(parent.otherObserver);
    }

    public static final class MergeObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -4592979584110982903L;
        public final Observer<? super T> downstream;
        public final ErrorCollector errors;
        /**
         * Completion flags are volatile because each is written by one source's thread and read by
         * the other's.
         */
        public volatile boolean mainDone;
        public final OtherObserver otherObserver;
        public volatile boolean otherComplete;
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();

        public static final class OtherObserver extends AtomicReference<Disposable> implements CompletionObserver {
            private static final long serialVersionUID = -2935427570954647017L;
            public final MergeObserver<?> parent;

            public OtherObserver(MergeObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public final void onComplete() {
                MergeObserver<?> observer = this.parent;
                observer.otherComplete = true;
                // Whichever source completes second performs the downstream completion; for
                // example, main completing first only sets mainDone, and the later other
                // completion sees it and completes downstream.
                if (observer.mainDone) {
                    Utils.onCompleteSerialized(observer.downstream, observer, observer.errors);
                }
            }

            @Override
            public final void onError(Throwable th2) {
                MergeObserver<?> observer = this.parent;
                // An error from the other source disposes only the main upstream, since the other
                // source has already terminated by signalling this error.
                DisposableHelper.dispose(observer.upstream);
                Utils.onErrorSerialized(observer.downstream, th2, observer, observer.errors);
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                // setOnce stores only the first disposable and disposes any later one.
                DisposableHelper.setOnce(this, disposable);
            }
        }

        public MergeObserver(Observer<? super T> observer2) {
            this.downstream = observer2;
            this.otherObserver = new OtherObserver(this);
            this.errors = new ErrorCollector();
        }

        @Override
        public final void dispose() {
            // OtherObserver is itself the holder of the other source's disposable, so this cancels
            // both sources.
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public final void onComplete() {
            // mainDone is written before otherComplete is read, and OtherObserver does the
            // reverse, so with volatile flags at least one of two racing completions sees both
            // flags set.
            this.mainDone = true;
            if (this.otherComplete) {
                Utils.onCompleteSerialized(this.downstream, this, this.errors);
            }
        }

        @Override
        public final void onError(Throwable th2) {
            // A main error disposes main upstream and the other subscription.
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
            Utils.onErrorSerialized(this.downstream, th2, this, this.errors);
        }

        @Override
        public final void onNext(T t) {
            // Items pass through the serialized helper along with this observer's atomic state and
            // the shared error collector.
            Utils.onNextSerialized(this.downstream, t, this, this.errors);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.upstream, disposable);
        }
    }
}
