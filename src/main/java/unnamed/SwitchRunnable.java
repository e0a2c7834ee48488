/*
 * Runnable that performs one of three deferred UI actions chosen by an int tag, casting its two
 * Object fields to the types that branch needs. Tag 0 re-evaluates whether the login input gets
 * phone-number formatting; tag 1 sets a card controller's state from a flag on the card input; any
 * other tag hands a loader result to AbstractStarter.deliverResult. A tag paired with objects of
 * the wrong types fails with ClassCastException inside run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;

import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;

/** Runs one of several small callbacks, selected by {@link #type}. */
public final class SwitchRunnable implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                IdentifierFragmentBinding identifierFragmentBinding = (IdentifierFragmentBinding) first;
                IdentifierFragment identifierFragment = (IdentifierFragment) second;
                String tag = IdentifierFragment.TAG;
                // These checks throw NullPointerException naming the captured value if either
                // object is null.
                Intrinsics.checkNotNullParameter(identifierFragmentBinding, "$this_with");
                Intrinsics.checkNotNullParameter(identifierFragment, "this$0");
                PhoneNumberFormattingTextWatcher phoneNumberFormattingTextWatcher = identifierFragment.phoneNumberWatcher;
                EditText editText = identifierFragmentBinding.loginInput;
                // Detaching first keeps the same watcher from being attached twice when this runs
                // repeatedly; afterwards it is re-attached only in the "+" case.
                editText.removeTextChangedListener(phoneNumberFormattingTextWatcher);
                // Phone number formatting is only applied while the input starts with "+"
                if (cq7.g0(editText.getText().toString(), "+", false)) {
                    editText.addTextChangedListener(phoneNumberFormattingTextWatcher);
                    return;
                }
                return;
            case 1:
                CardNumberInput cardNumberInput = (CardNumberInput) first;
                CardInputController cardInputController = (CardInputController) second;
                Intrinsics.checkNotNullParameter(cardNumberInput, "$this_apply");
                Intrinsics.checkNotNullParameter(cardInputController, "this$0");
                // m true selects CARD_NUMBER_VALID, otherwise CARD_NUMBER.
                cardInputController.setState(cardNumberInput.m ? CardInput.CardInputState.CARD_NUMBER_VALID : CardInput.CardInputState.CARD_NUMBER);
                return;
            // Every tag other than 0 and 1 delivers a loader result.
            default:
                AbstractStarter.deliverResult((AbstractStarter) first, (LoaderResult) second);
                return;
        }
    }

    public SwitchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
