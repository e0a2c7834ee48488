/*
 * Runnable that, when run, clears the items of the ViewTracker passed to its constructor.
 */
package unnamed;

public final class CacheClearRunnable implements Runnable {
    public final ViewTracker holder;

    @Override
    public final void run() {
        this.holder.items.clear();
    }

    public CacheClearRunnable(DivContext divContext, ViewTracker viewTracker) {
        this.holder = viewTracker;
    }
}
