/*
 * Tracks which DivContext views belong to each LifecycleOwner and attaches one shared cleanup
 * observer to an owner's lifecycle the first time that owner is seen. All map access goes through
 * a single lock, so concurrent callers see a consistent map.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LifecycleObserverRegistry {

    public final HashMap<LifecycleOwner, Set<DivContext>> observersByOwner = new HashMap<>();
    public final Object lock = new Object();
    public final LifecycleCleanupObserver lifecycleObserver = new LifecycleCleanupObserver(this);

    /**
     * The first view for an owner creates an insertion-ordered set, stores it and registers
     * lifecycleObserver, then returns Unit. Later calls only add to the existing set and return
     * the Boolean from add, which is false for a duplicate view. The observer is therefore
     * registered once per owner.
     */
    public final Object addObserver(LifecycleOwner lifecycleOwner, DivContext divView) {
        synchronized (lock) {
            if (observersByOwner.containsKey(lifecycleOwner)) {
                Object observers = observersByOwner.get(lifecycleOwner);
                if (observers == null) {
                    return null;
                }
                Boolean added = ((Set) observers).add(divView);
                return added;
            }

            Set set = new LinkedHashSet(CapacityUtils.mapCapacity(1));
            DivContext[] arr = new DivContext[1];
            arr[0] = divView;
            CollectionUtils2.addAll(set, arr);
            observersByOwner.put(lifecycleOwner, set);
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            return Unit.INSTANCE;
        }
    }
}
