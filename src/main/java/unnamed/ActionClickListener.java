/*
 * Routes a view click to one of three fragments, chosen by the action code fixed at construction,
 * and casts the fragment to the type that code expects. Code 0 calls BaseFragment2.onActionClick.
 * Code 1 calls o() on the c field of an a fragment. Any other code forwards the fragment and the
 * clicked view to EventsListFragment.onOpenFilterClick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.yandex.direct.newui.events.EventsListFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. target must be an instance of the class that branch casts to,
     * or onClick throws ClassCastException.
     */
    public final int action;
    public final Fragment target;

    public ActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment target = this.target;
        switch (action) {
            case 0:
                BaseFragment2 this$0 = (BaseFragment2) target;
                int i = BaseFragment2.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onActionClick();
                return;
            case 1:
                com.yandex.payment.sdk.ui.payment.sbp.a sbpFragment = (com.yandex.payment.sdk.ui.payment.sbp.a) target;
                int i2 = com.yandex.payment.sdk.ui.payment.sbp.a.g;
                Intrinsics.checkNotNullParameter(sbpFragment, "this$0");
                com.yandex.payment.sdk.ui.payment.sbp.c viewModel = sbpFragment.c;
                // A null c goes to throwUninitializedPropertyAccessException, which raises an
                // exception naming viewModel, so the throw null after it is not reached.
                if (viewModel != null) {
                    viewModel.o();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                EventsListFragment.onOpenFilterClick((EventsListFragment) target, view);
                return;
        }
    }
}
