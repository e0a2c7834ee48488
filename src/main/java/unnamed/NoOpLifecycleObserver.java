/*
 * Implements the start, stop and destroy callbacks as empty methods that do nothing.
 */
package unnamed;

public final class NoOpLifecycleObserver implements BooleanResultHost {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStop() {
    }
}
