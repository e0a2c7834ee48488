/*
 * Releases the DivContext objects registered against a lifecycle owner once that owner is
 * destroyed. The registry maps each owner to a set of contexts. On ON_DESTROY this observer
 * releases each context in the owner's set and removes the map entry, all while holding the
 * registry's lock.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

public final class LifecycleCleanupObserver
implements LifecycleEventObserver {
    public final LifecycleObserverRegistry owner;

    public LifecycleCleanupObserver(LifecycleObserverRegistry lifecycleObserverRegistry) {
        this.owner = lifecycleObserverRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleObserverRegistry lifecycleObserverRegistry = this.owner;
        Checks.checkParameter(lifecycleObserverRegistry, "this$0");
        Checks.checkParameter(lifecycleOwner, "source");
        Checks.checkParameter(event, "event");
        synchronized (lifecycleObserverRegistry.lock) {
            // Every event other than ON_DESTROY leaves the registry untouched.
            switch (event) {
                case ON_DESTROY: {
                    Set<DivContext> observers = (Set<DivContext>)lifecycleObserverRegistry.observersByOwner.get(lifecycleOwner);
                    if (observers != null) {
                        for (DivContext divContext : observers) {
                            divContext.release();
                        }
                    }
                    // The entry is removed even when no set was found; removing an absent key
                    // changes nothing.
                    lifecycleObserverRegistry.observersByOwner.remove(lifecycleOwner);
                    break;
                }
            }
            VoidResult unit = VoidResult.INSTANCE;
            return;
        }
    }
}
