/*
 * Binds the views of the daily budget dialog layout into fields of a DailyBudgetDialogFragment,
 * and releases them again. The constructor looks up each view by resource id under the given root
 * and assigns it to the fragment. unbind sets those fields and the stored target to null, so each
 * binding can be unbound exactly once.
 */
package ru.yandex.direct.newui.budget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.ContextActionLayout;
import ru.yandex.direct.ui.view.MoneyInputView;
import ru.yandex.direct.ui.view.SwitchTextView;

public class DailyBudgetDialogFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment; set to null by unbind, which marks this binding as
     * cleared.
     */
    private DailyBudgetDialogFragment target;

    @UiThread
    public DailyBudgetDialogFragment_ViewBinding(DailyBudgetDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view has a
        // different class, so a layout change surfaces here rather than later as a null field.
        target.header = Utils.findRequiredViewAsType(source, R.id.daily_budget_header, "field 'header'", BottomSheetHeaderView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.daily_budget_amount, "field 'amount'", MoneyInputView.class);
        target.currency = Utils.findRequiredViewAsType(source, R.id.daily_budget_curency, "field 'currency'", TextView.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.daily_budget_error, "field 'error'", TextView.class);
        target.sharedAccountWarning = Utils.findRequiredViewAsType(source, R.id.daily_budget_account_warning, "field 'sharedAccountWarning'", TextView.class);
        // modeLabel is bound as a plain View, so no type check is made for it.
        target.modeLabel = Utils.findRequiredView(source, R.id.daily_budget_mode_label, "field 'modeLabel'");
        target.modeSwitch = Utils.findRequiredViewAsType(source, R.id.daily_budget_mode, "field 'modeSwitch'", SwitchTextView.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.daily_budget_action_layout, "field 'actionLayout'", ContextActionLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.daily_budget_scroll_view, "field 'scrollView'", NestedScrollView.class);

        // Gathers five views already bound above into one list in this order: amount, currency,
        // error, mode switch, mode label. The list holds the same view objects as the single
        // fields. Each lookup throws if its view is missing, so in practice nothing is filtered
        // out.
        target.initialScreenViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.daily_budget_amount, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.daily_budget_curency, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.daily_budget_error, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.daily_budget_mode, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.daily_budget_mode_label, "field 'initialScreenViews'")
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyBudgetDialogFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind fails at the null check above.
        this.target = null;

        // Drops every view reference so the fragment holds no views once unbound.
        target.header = null;
        target.amount = null;
        target.currency = null;
        target.error = null;
        target.sharedAccountWarning = null;
        target.modeLabel = null;
        target.modeSwitch = null;
        target.actionLayout = null;
        target.scrollView = null;
        target.initialScreenViews = null;
    }
}
