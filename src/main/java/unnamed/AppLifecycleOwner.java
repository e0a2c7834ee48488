/*
 * Every instance reports the same static lifecycle registry held by AppLifecycleHolder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return AppLifecycleHolder.registry;
    }
}
