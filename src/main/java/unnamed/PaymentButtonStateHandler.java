/*
 * Reacts to each ButtonUiState emitted for the payment button of a SettingsFragment by updating
 * the fragment's callbacks. Processing disables the controls. Failure re-enables them, makes the
 * button inactive, then either shows an error message or refreshes the button. Ready pushes
 * personal info when that mode is on, re-enables the controls, activates the button and refreshes
 * it. Any other state changes nothing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

public final class PaymentButtonStateHandler extends Lambda implements Function1 {
    public final SettingsFragment owner;

    public PaymentButtonStateHandler(SettingsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ButtonUiState it = (ButtonUiState)value;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int flags = SettingsFragment.flags;
        SettingsFragment fragment = this.owner;
        fragment.getClass();
        if(Intrinsics.areEqual(it, ButtonUiState.Processing.INSTANCE)) {
            fragment.callbacks.setControlsEnabled(false);
        }
        else if(it instanceof ButtonUiState.Failure) {
            // Controls come back and the button turns inactive before either branch below runs.
            fragment.callbacks.setControlsEnabled(true);
            fragment.callbacks.setPaymentButtonState(PaymentButtonView.State.Inactive.INSTANCE);
            Number messageRes = ((ButtonUiState.Failure)it).messageRes;
            // Only a failure that carries a message resource shows an error. The string is loaded
            // from that resource, falls back to empty text if getString returns null, and is sent
            // under the fragment's errorTag.
            if(messageRes != null) {
                ProgressResultConstants constants = ProgressResultConstantsHolder.constants;
                String errorTag = fragment.errorTag;
                SettingsFragment.Callbacks callbacks = fragment.callbacks;
                String message = fragment.getString(messageRes.intValue());
                if(message == null) {
                    message = "";
                }

                PaymentCallbacks.DefaultImpls.showError(callbacks, message, errorTag, 4);
            }
            else {
                // With no message, the failure shows nothing and only the button is redrawn.
                fragment.refreshPaymentButton();
            }
        }
        else if(it instanceof ButtonUiState.Ready) {
            // Personal info is taken from the binding's view and passed on before the button
            // becomes active.
            if(fragment.personalInfoMode.isEnabled()) {
                fragment.callbacks.setPersonalInfo(((SelectFragmentBinding)fragment.getBinding()).personalInfoView.getPersonalInfo());
            }

            fragment.callbacks.setControlsEnabled(true);
            // showLabel picks the label: true shows the fragment's buttonText, and false shows the
            // default label.
            fragment.callbacks.setPaymentButtonState(new PaymentButtonView.State.Active((((ButtonUiState.Ready)it).showLabel ? new PaymentButtonView.Label.Text(fragment.buttonText) : PaymentButtonView.Label.Default.INSTANCE)));
            fragment.refreshPaymentButton();
        }

        return Unit.INSTANCE;
    }
}
