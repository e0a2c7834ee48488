/*
 * Click action for the pay button of a PaymentOptionsDialog. It sends a pay_button_tapped
 * analytics event, maps the adapter's current selection to a PaymentMethod, and publishes it as a
 * MethodSelected state on the dialog's view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.PaymentMethod;

/**
 * Обработчик клика по кнопке оплаты.
 */
public final class PayButtonClickHandler extends Lambda implements Function0 {
    public final PaymentOptionsDialog dialog;

    public PayButtonClickHandler(PaymentOptionsDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int id = PaymentOptionsDialog.CLASS_ID;
        PaymentOptionsDialog fragment = this.dialog;
        ((RequestDecorator) fragment.decorator.getValue()).release(AnalyticsEvents.create("pay_button_tapped"));
        PaymentOptionsViewModel paymentOptionsViewModel = fragment.viewModel;
        // viewModel and adapter are late-initialised. Invoking before the dialog sets them throws
        // UninitializedPropertyAccessException, and the analytics event has already been sent by
        // then.
        if (paymentOptionsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MethodsAdapter methodsAdapter = fragment.adapter;
        if (methodsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        PaymentMethod method = MethodSelection.toPaymentMethod(methodsAdapter.selection);
        // The selection must be one of the view model's offered methods. Otherwise no state is
        // emitted and a RuntimeException is thrown.
        if (paymentOptionsViewModel.paymentMethods.contains(method)) {
            paymentOptionsViewModel.state.setValue(new PaymentOptionsViewModel.State2.MethodSelected(method));
        } else {
            throw new RuntimeException("Invalid state. Selected method is empty.");
        }
        return Unit.INSTANCE;
    }
}
