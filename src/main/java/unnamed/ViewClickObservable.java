/*
 * Exposes clicks on one View as an RxJava Observable: each subscription installs a ClickListener
 * that forwards every click to its observer until disposed, and disposing removes the listener.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected final void subscribeActual(Observer<? super Object> observer) {
        // Preconditions.checkMainThread reports an error to the observer and returns false off the
        // main thread, so no listener is installed there.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ClickListener clickListener = new ClickListener(this.view, observer);
        // onSubscribe is called before the listener is set, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(clickListener);
        // setOnClickListener replaces any earlier listener, so only the latest subscriber receives
        // this view's clicks.
        this.view.setOnClickListener(clickListener);
    }

    public static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public final void onClick(View view) {
            if (isDisposed()) {
                return;
            }
            // Each click emits the same ApiHolder.INSTANCE object, which carries no click data.
            this.observer.onNext(ApiHolder.INSTANCE);
        }

        @Override
        protected final void onDispose() {
            // MainThreadDisposable runs this on the main thread, where view listeners must be
            // changed.
            this.view.setOnClickListener(null);
        }
    }
}
