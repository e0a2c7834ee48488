package unnamed;

import android.view.View;

public final class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer2<? super Object> observer2) {
        // Off the main thread, no listener is attached and nothing else happens here.
        if (!MainThreadChecks.checkMainThread(observer2)) {
            return;
        }
        ClickListener clickListener = new ClickListener(this.view, observer2);
        // onSubscribe comes before the listener is attached, so the observer can dispose before
        // any click arrives.
        observer2.onSubscribe(clickListener);
        // A view holds one click listener, so this replaces any earlier listener, including one
        // from another subscription.
        this.view.setOnClickListener(clickListener);
    }

    public static final class ClickListener extends BaseDisposable implements View.OnClickListener {
        public final View view;
        public final Observer2<? super Object> observer;

        public ClickListener(View view, Observer2<? super Object> observer2) {
            this.view = view;
            this.observer = observer2;
        }

        @Override
        public final void onClick(View view) {
            if (isDisposed()) {
                return;
            }
            // Emits the same marker object for every click. Clicks after dispose are dropped.
            this.observer.onNext(ApiHolder.INSTANCE);
        }

        @Override
        public final void onDispose() {
            // Clears the view's listener even if a later subscription has since replaced it.
            this.view.setOnClickListener(null);
        }
    }
}
