/*
 * Supplies coroutine scopes. An activity that is a LifecycleOwner gets a scope derived from its
 * lifecycle scope. Any other activity gets a background scope built from the injected dispatchers.
 * release holds no state to drop.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CoroutineScopeProvider implements ScopeFactory {

    public final DispatcherSet dispatchers;

    public CoroutineScopeProvider(DispatcherSet dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
    }

    @Override
    public final void release() {
    }

    @Override
    public final e61 scopeFor(Activity act) {
        Intrinsics.checkNotNullParameter(act, "activity");

        LifecycleOwner owner;
        // An activity that is not a LifecycleOwner leaves owner null and skips straight to the
        // fallback.
        if (act instanceof LifecycleOwner) {
            owner = (LifecycleOwner)act;
        } else {
            owner = null;
        }

        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                return ci.T0(lifecycleScope);
            }
        }

        // The fallback is always the background scope; the hint is logged only while DebugLog is
        // enabled.
        y41 scope = this.getScope(false);
        if (DebugLog.isEnabled()) {
            DebugLog.log("AppCompatActivity should be used", null);
        }

        return scope;
    }

    @Override
    public final y41 getScope(boolean foreground) {
        DispatcherSet dispatchers = this.dispatchers;
        // true picks dispatchers.main and false picks dispatchers.background; either is combined
        // with xz.b(), and each call goes through ah1.b again.
        return ah1.b((foreground ? dispatchers.main : dispatchers.background).plus(xz.b()));
    }
}
