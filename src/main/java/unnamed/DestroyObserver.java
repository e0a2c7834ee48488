/*
 * Lifecycle observer that calls destroy() on its target when the observed owner reaches
 * ON_DESTROY.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements LifecycleEventObserver {
    public final Destroyable target;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Destroyable target = this.target;
        Intrinsics.checkNotNullParameter(target, "this$0");
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every event other than ON_DESTROY is ignored. The observer does not unregister itself
        // here.
        if (event == Lifecycle.Event.ON_DESTROY) {
            target.destroy();
        }
    }

    public DestroyObserver(Destroyable destroyable) {
        this.target = destroyable;
    }
}
