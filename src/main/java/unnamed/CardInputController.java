/*
 * Drives a card form with number, expiration date and CVN fields as a small state machine over
 * CardInputController2.CardInputState. The constructor installs validators and handler objects on
 * each input, and those handlers call back into access$onChanged, advanceIfCardValid and setState.
 * In the shown code setState is the only method that writes currentState. Moving from a number
 * state to a details state reveals the date and CVN fields and shrinks the number input with an
 * animation, and moving back hides them and widens it. updateErrorText then picks at most one
 * message for the current state and shows or hides the title view.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

/***
 * Controller of prebuilt card input widget.
 */
public final class CardInputController {

    /**
     * Layout binding that every view here is read from, both in the constructor and again in
     * setState and setDetailsVisible.
     */
    public final PaymentCardFormBinding binding;
    public final CardNumberInput cardNumberInput;
    public final ExpirationDateInput expirationDateInput;
    public final CvnInput cvnInput;
    /**
     * Optional callbacks that may be null; the shown code null-checks errorListener and
     * stateChangeListener before each call.
     */
    public Function1<? super String, Unit> textListener;
    public Function2<? super CardInputController2.CardInputState, ? super CardInputController2.CardInputState, Unit> stateChangeListener;
    public Function1<? super Message, Unit> errorListener;
    public Function1<? super CardNetwork, Unit> cardTypeListener;
    /**
     * Starts as CARD_NUMBER, so the first move into a details state takes the expand path in
     * setState.
     */
    public CardInputController2.CardInputState currentState = CardInputController2.CardInputState.CARD_NUMBER;
    public boolean suppressCallbacks;

    /**
     * Each view is null-checked as it is read from the binding, so a layout missing one fails here
     * instead of later; every handler object receives this controller.
     */
    public CardInputController(PaymentCardFormBinding paymentCardFormBinding, CardValidators cardValidators) {
        Intrinsics.checkNotNullParameter(paymentCardFormBinding, "binding");

        binding = paymentCardFormBinding;

        CardNumberInput numberInput = paymentCardFormBinding.cardNumberInput;
        Intrinsics.checkNotNullExpressionValue(numberInput, "binding.paymentsdkPrebuiltCardNumberInput");
        cardNumberInput = numberInput;

        ExpirationDateInput dateInput = paymentCardFormBinding.expirationDateInput;
        Intrinsics.checkNotNullExpressionValue(dateInput, "binding.paymentsdkPrebuiltExpirationDateInput");
        expirationDateInput = dateInput;

        CvnInput cvn = paymentCardFormBinding.cvnInput;
        Intrinsics.checkNotNullExpressionValue(cvn, "binding.paymentsdkPrebuiltCvnInput");
        cvnInput = cvn;

        View cardBrandIcon = paymentCardFormBinding.cardBrandIcon;
        Intrinsics.checkNotNullExpressionValue(cardBrandIcon, "binding.paymentsdkPrebuiltCardScanner");

        // Bind card number with validation flow.
        cardNumberInput.setValidator(cardValidators.cardNumberValidator);
        cardNumberInput.setOnFinish(new CardNumberValidityHandler(CardInputController.this));
        cardNumberInput.setOnCardTypeChangedListener(new CardTypeChangedHandler(CardInputController.this));
        cardNumberInput.setOnFocus(new FocusHandler(cardNumberInput, CardInputController.this));
        cardNumberInput.setCallback(new CallbackHandler(CardInputController.this));
        cardNumberInput.setOnKeyboardAction(new ClearAction(CardInputController.this));

        // Bind expiration date input with validation flow.
        expirationDateInput.setValidator(cardValidators.expirationDateValidator);
        expirationDateInput.setCallback(new ConfirmationHandler(CardInputController.this));
        expirationDateInput.setOnKeyboardAction(new KeyboardActionHandler(CardInputController.this));

        // Bind CVN input with validation flow.
        cvnInput.setValidator(cardValidators.cvnValidator);
        cvnInput.setCallback(new CvnCallbackHandler(CardInputController.this));

        // Bind scanner click.
        cardBrandIcon.setVisibility(View.GONE);
        cardBrandIcon.setOnClickListener(new DispatchingClickListener(CardInputController.this, 3));
    }

    /**
     * Static entry point for the handler objects. The state becomes CARD_DETAILS_VALID only when
     * cardNumberInput.m is true, expirationDateInput.b() is true and cvnInput.d() returns null;
     * for example, m and b() true with a non-null d() gives CARD_DETAILS. Both results are details
     * states, so a call made from a number state also expands the form. The state is set first
     * because updateErrorText reads currentState.
     */
    public static final void access$onChanged(final CardInputController cardInputController) {
        cardInputController.setState(cardInputController.cardNumberInput.m && cardInputController.expirationDateInput.b() && cardInputController.cvnInput.d() == null ? CardInputController2.CardInputState.CARD_DETAILS_VALID : CardInputController2.CardInputState.CARD_DETAILS);
        cardInputController.updateErrorText();
    }

    /**
     * In CARD_NUMBER or CARD_NUMBER_VALID only the number error counts, so a date or CVN error
     * shows nothing there. In any other state the number error is ignored and the other two
     * combine: both give the date-and-code message, CVN alone the code message, date alone the
     * date message, neither no message.
     */
    public final void updateErrorText() {
        Integer num;
        boolean hasError = this.cvnInput.getHasError();
        boolean hasError2 = this.expirationDateInput.getHasError();
        boolean hasError3 = this.cardNumberInput.getHasError();
        if (this.currentState == CardInputController2.CardInputState.CARD_NUMBER || this.currentState == CardInputController2.CardInputState.CARD_NUMBER_VALID) {
            num = null;
            if (hasError3) {
                num = Integer.valueOf(R.string.paymentsdk_prebuilt_wrong_card_number_try_again_message);
            }
        } else if (hasError && hasError2) {
            num = Integer.valueOf(R.string.paymentsdk_prebuilt_wrong_date_and_code_try_again_message);
        } else if (hasError) {
            num = Integer.valueOf(R.string.paymentsdk_prebuilt_wrong_code_try_again_message);
        } else {
            num = hasError2 ? Integer.valueOf(R.string.paymentsdk_prebuilt_wrong_date_try_again_message) : null;
        }
        PaymentCardFormBinding paymentCardFormBinding = this.binding;
        // With a message, errorListener receives it as Message.Error and the title shows it;
        // without one the title is hidden and errorListener is not called, so listeners hear about
        // errors but not about their clearing.
        if (num != null) {
            String string = paymentCardFormBinding.getRoot().getContext().getResources().getString(num.intValue());
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.resources.getString(errorRes)");
            Function1<? super Message, Unit> listener = this.errorListener;
            if (listener != null) {
                listener.invoke(new Message.Error(string));
            }
            paymentCardFormBinding.title.setText(string);
            View errorText = paymentCardFormBinding.title;
            Intrinsics.checkNotNullExpressionValue(errorText, "binding.paymentsdkPrebuiltErrorText");
            // 0 is View.VISIBLE.
            errorText.setVisibility(0);
            return;
        }
        View errorText = paymentCardFormBinding.title;
        Intrinsics.checkNotNullExpressionValue(errorText, "binding.paymentsdkPrebuiltErrorText");
        // 8 is View.GONE, so the hidden title takes no layout space.
        errorText.setVisibility(8);
    }

    /**
     * Does nothing unless the state is CARD_NUMBER_VALID. If b() is true and d() is null it goes
     * straight to CARD_DETAILS_VALID and then calls cvnInput.a(); otherwise it goes to
     * CARD_DETAILS and refreshes the error text. Both targets are details states, so setState
     * expands the form either way.
     */
    public final void advanceIfCardValid() {
        if (this.currentState == CardInputController2.CardInputState.CARD_NUMBER_VALID) {
            if (this.expirationDateInput.b() && this.cvnInput.d() == null) {
                setState(CardInputController2.CardInputState.CARD_DETAILS_VALID);
                this.cvnInput.a();
                return;
            }
            setState(CardInputController2.CardInputState.CARD_DETAILS);
            updateErrorText();
        }
    }

    /**
     * Applies the same flag to the date input, the CVN input and both spacers, using VISIBLE (0)
     * or GONE (8).
     */
    public final void setDetailsVisible(boolean visible) {
        PaymentCardFormBinding paymentCardFormBinding = this.binding;
        ExpirationDateInput dateInput = paymentCardFormBinding.expirationDateInput;
        Intrinsics.checkNotNullExpressionValue(dateInput, "binding.paymentsdkPrebuiltExpirationDateInput");
        int i = 0;
        dateInput.setVisibility(visible ? 0 : 8);
        CvnInput cvn = paymentCardFormBinding.cvnInput;
        Intrinsics.checkNotNullExpressionValue(cvn, "binding.paymentsdkPrebuiltCvnInput");
        cvn.setVisibility(visible ? 0 : 8);
        View bottomSpace = paymentCardFormBinding.bottomSpace;
        Intrinsics.checkNotNullExpressionValue(bottomSpace, "binding.paymentsdkPrebuiltExpirationDateToCvnSpace");
        bottomSpace.setVisibility(visible ? 0 : 8);
        View topSpace = paymentCardFormBinding.topSpace;
        Intrinsics.checkNotNullExpressionValue(topSpace, "binding.paymentsdkPrebui\u2026mberToExpirationDateSpace");
        if (!visible) {
            i = 8;
        }
        topSpace.setVisibility(i);
    }

    /**
     * Animates the input[s] transition from one state to another and notifies listeners.
     *
     * @param newState        State to move to.
     */
    public final void setState(CardInputController2.CardInputState newState) {
        int i;
        CardInputController2.CardInputState cardInputState = this.currentState;
        // Setting the state it already has does nothing: no animation and no listener call.
        if (newState != cardInputState) {
            boolean toDetails = newState == CardInputController2.CardInputState.CARD_DETAILS || newState == CardInputController2.CardInputState.CARD_DETAILS_VALID;
            // i is 1 when leaving CARD_NUMBER or CARD_NUMBER_VALID and 0 otherwise.
            if (cardInputState == CardInputController2.CardInputState.CARD_NUMBER || cardInputState == CardInputController2.CardInputState.CARD_NUMBER_VALID) {
                i = 1;
            } else {
                i = 0;
            }
            // Example: CARD_NUMBER_VALID to CARD_DETAILS gives toDetails true and i 1, so expand.
            // Moves within one group, such as CARD_DETAILS to CARD_DETAILS_VALID, take neither
            // branch and only notify and store the state.
            boolean expand = toDetails && i != 0;
            boolean collapse = !toDetails && i == 0;
            PaymentCardFormBinding paymentCardFormBinding = this.binding;
            if (expand) {
                // The details become visible before the number input shrinks from its current
                // width to the collapsed-width dimension.
                setDetailsVisible(true);
                int dimensionPixelSize = paymentCardFormBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.paymentsdk_prebuilt_card_number_input_collapsed_width);
                int width = this.binding.cardNumberInput.getWidth();
                ValueAnimator animator = ValueAnimator.ofInt(width, dimensionPixelSize);
                animator.setDuration(paymentCardFormBinding.getRoot().getResources().getInteger(R.integer.paymentsdk_prebuilt_card_number_animation_duration));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new CardNumberAnimatorListener(this));
                animator.start();
                animator.addListener(new PrebuiltCardAnimatorListener(this));
                // Focus leaves the number field before it moves on to the date or CVN step.
                this.cardNumberInput.a_5.c.clearFocus();
                // When the date is already valid, the step goes straight to cvnInput.a().
                // Otherwise focus moves to the date input and the keyboard is shown.
                if (this.expirationDateInput.b()) {
                    this.cvnInput.a();
                } else {
                    this.expirationDateInput.requestFocus();
                    EditText editText = this.expirationDateInput.a.c;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.paymentsdkPrebuiltExpirationDateInputText");
                    // The keyboard is requested explicitly after requestFocus; a null
                    // InputMethodManager just skips it.
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            } else if (collapse) {
                // Collapsing hides the details and the error title, returns the number input to
                // FULL, then widens it from its current width to the expanded-width dimension.
                setDetailsVisible(false);
                View errorText = paymentCardFormBinding.title;
                Intrinsics.checkNotNullExpressionValue(errorText, "binding.paymentsdkPrebuiltErrorText");
                errorText.setVisibility(8);
                this.cardNumberInput.setState(CardNumberInput.b.FULL);
                View root = paymentCardFormBinding.getRoot();
                int dimensionPixelSize = root.getResources().getDimensionPixelSize(R.dimen.paymentsdk_prebuilt_card_number_input_expanded_width);
                ValueAnimator animator = ValueAnimator.ofInt(this.cardNumberInput.getWidth(), dimensionPixelSize);
                animator.setDuration(root.getResources().getInteger(R.integer.paymentsdk_prebuilt_card_number_animation_duration));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new PaymentCardWidthAnimatorListener(this));
                animator.start();
                animator.addListener(new CardNumberExpandListener(this));
            }
            // The listener runs before currentState is updated, so it receives (old, new) and
            // currentState still reads the old value during the call.
            Function2<? super CardInputController2.CardInputState, ? super CardInputController2.CardInputState, Unit> listener = this.stateChangeListener;
            if (listener != null) {
                listener.invoke(this.currentState, newState);
            }
            this.currentState = newState;
        }
    }
}
