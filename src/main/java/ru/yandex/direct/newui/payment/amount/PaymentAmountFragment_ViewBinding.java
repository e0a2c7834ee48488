/*
 * Connects the PaymentAmountFragment view fields to the views found by id in an inflated root, and
 * clears them again in unbind. After unbind the fragment's bound fields are null, so the fragment
 * must not touch them once it has released its view.
 */
package ru.yandex.direct.newui.payment.amount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.ContextActionLayout;
import ru.yandex.direct.ui.view.MoneyInputView;

public class PaymentAmountFragment_ViewBinding implements Unbinder {
    private PaymentAmountFragment target;

    @UiThread
    public PaymentAmountFragment_ViewBinding(PaymentAmountFragment target, View source) {
        this.target = target;

        target.amount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'amount'", MoneyInputView.class);
        target.paymentCurrency = Utils.findRequiredViewAsType(source, R.id.payment_currency, "field 'paymentCurrency'", TextView.class);
        target.warning = Utils.findRequiredViewAsType(source, R.id.payment_amount_warning, "field 'warning'", TextView.class);
        target.paymentWayIcon = Utils.findRequiredViewAsType(source, R.id.payment_way_icon, "field 'paymentWayIcon'", ImageView.class);
        target.paymentWayContainer = Utils.findRequiredViewAsType(source, R.id.payment_way, "field 'paymentWayContainer'", ConstraintLayout.class);
        target.paymentWayTitle = Utils.findRequiredViewAsType(source, R.id.payment_way_title, "field 'paymentWayTitle'", TextView.class);
        target.paymentWaySubtitle = Utils.findRequiredViewAsType(source, R.id.payment_way_subtitle, "field 'paymentWaySubtitle'", TextView.class);
        target.paymentWayEdit = Utils.findRequiredViewAsType(source, R.id.payment_way_edit, "field 'paymentWayEdit'", ImageView.class);
        target.paymentActionLayout = Utils.findRequiredViewAsType(source, R.id.payment_action_layout, "field 'paymentActionLayout'", ContextActionLayout.class);
        // Looks the same four views up again for the grouped list, in the order that showLoading
        // iterates.
        target.initialScreenViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.payment_amount, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.payment_currency, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.payment_amount_warning, "field 'initialScreenViews'"),
                Utils.findRequiredView(source, R.id.payment_way, "field 'initialScreenViews'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentAmountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.amount = null;
        target.paymentCurrency = null;
        target.warning = null;
        target.paymentWayIcon = null;
        target.paymentWayContainer = null;
        target.paymentWayTitle = null;
        target.paymentWaySubtitle = null;
        target.paymentWayEdit = null;
        target.paymentActionLayout = null;
        target.initialScreenViews = null;
    }
}
