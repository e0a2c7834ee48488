/*
 * Runnable that holds a kind code and two untyped arguments. When run, it casts the arguments and
 * makes one of three calls chosen by kind. Kind 0 forwards a WindowLayoutInfo to a sidecar
 * callback wrapper. Kind 1 passes variables to a controller. Any other kind opens an account
 * budget dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import java.util.Arrays;

import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.newui.events.EventsListFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;

public final class DeferredCallRunnable implements Runnable {
    /**
     * Any value other than 0 or 1 takes the budget-dialog branch in run.
     */
    public final int kind;
    /**
     * The runtime types of first and second must match the casts for the chosen kind, or run
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DeferredCallRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                        (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first,
                        (WindowLayoutInfo) this.second);
                return;
            case 1:
                jl3 controller = (jl3) this.first;
                bd8[] variables = (bd8[]) this.second;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(variables, "$variables");
                // Passes a fresh copy of the array, so later writes to the captured array do not
                // reach the controller's argument.
                controller.a(Arrays.copyOf(variables, variables.length));
                return;
            default:
                EventsListFragment.showAccountBudgetDialog((NavigationStack) this.first, (SharedAccount) this.second);
                return;
        }
    }
}
