/*
 * Turns a SwipeRefreshLayout's refresh gestures into an Observable: each subscription installs a
 * listener that emits ApiHolder.INSTANCE per refresh until disposed, and disposal removes the
 * listener from the layout.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class RefreshObservable extends Observable<Object> {
    public final SwipeRefreshLayout refreshLayout;

    public static final class RefreshDisposable extends MainThreadDisposable implements SwipeRefreshLayout.OnRefreshListener {
        public final SwipeRefreshLayout refreshLayout;
        public final Observer<? super Object> observer;

        public RefreshDisposable(SwipeRefreshLayout swipeRefreshLayout, Observer<? super Object> observer) {
            this.refreshLayout = swipeRefreshLayout;
            this.observer = observer;
        }

        @Override
        public final void onRefresh() {
            // Refreshes arriving after disposal but before the listener is cleared are dropped.
            if (!isDisposed()) {
                this.observer.onNext(ApiHolder.INSTANCE);
            }
        }

        @Override
        protected final void onDispose() {
            this.refreshLayout.setOnRefreshListener(null);
        }
    }

    public RefreshObservable(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    protected final void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread no listener is installed and checkMainThread reports the error to
        // the observer.
        if (Preconditions.checkMainThread(observer)) {
            RefreshDisposable refreshDisposable = new RefreshDisposable(this.refreshLayout, observer);
            // onSubscribe comes first so the observer holds its disposable before any refresh
            // reaches it; the layout keeps one listener, so a later subscription replaces an
            // earlier one's.
            observer.onSubscribe(refreshDisposable);
            this.refreshLayout.setOnRefreshListener(refreshDisposable);
        }
    }
}
