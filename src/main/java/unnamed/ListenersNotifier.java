/*
 * Runnable that calls onPrepare on every listener the owner's dispatcher returns, in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenersNotifier implements Runnable {
    public final MainThreadPoster owner;

    public ListenersNotifier(MainThreadPoster owner, long finishDelay) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The returned collection must be an ArrayList of LifecycleCallbacks; any other type fails
        // at this cast.
        ArrayList<LifecycleCallbacks> listeners = (ArrayList<LifecycleCallbacks>) owner.dispatcher.getListeners();
        for (LifecycleCallbacks listener : listeners) {
            listener.onPrepare();
        }
    }
}
