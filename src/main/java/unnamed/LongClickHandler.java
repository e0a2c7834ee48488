/*
 * Long-click listener that launches a ClickAction wrapping the stored Function1 in the lifecycle
 * scope of the activity found from the stored view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

public final class LongClickHandler implements View.OnLongClickListener {
    public final Function1 action;
    public final View view;

    public LongClickHandler(ViewGroup viewGroup, Function1 function1) {
        this.view = viewGroup;
        this.action = function1;
    }

    @Override
    public final boolean onLongClick(View view) {
        View target = this.view;
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(target, "$this_onLongClick");
        Intrinsics.checkNotNullParameter(function1, "$value");
        CommonUtils2.launchWithContext$default(CommonUtils2.lifecycleScope(CommonUtils2.findActivity(target)), null, new ClickAction(function1, null), 3);
        // Returning true marks the long click as consumed; the view argument is ignored in favour
        // of the stored one.
        return true;
    }
}
