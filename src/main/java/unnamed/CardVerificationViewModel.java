/*
 * Sets up a card screen in one of two modes, chosen once in the constructor from the saved
 * ARG_VERIFY_CARD_ID entry. With an id, it verifies that existing card and reports redirects and
 * success through resultLiveData. Without one, it hands card input to the shared
 * PaymentStateHolder, which drives binding and calls back into bindCard. hasCardId records which
 * mode was taken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.core.data.CardId;

public final class CardVerificationViewModel extends ViewModel {
    public final MutableLiveData<CardInputScreen.Event> cardInputLiveData;
    public final MutableLiveData<CardScreen.PaymentResult> cardStateLiveData;
    public final boolean hasCardId;
    public final CardBindingApi paymentApi;
    public final PaymentStateHolder mediator;
    public final MutableLiveData<RedirectScreen.RedirectState> resultLiveData;

    public CardVerificationViewModel(CardBindingApi cardBindingApi, PaymentCallbacks paymentCallbacks, PaymentStateHolder paymentStateHolder, CardInputPresenter cardInputPresenter, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(cardBindingApi, "paymentApi");
        Intrinsics.checkNotNullParameter(paymentCallbacks, "paymentCallbacksHolder");
        Intrinsics.checkNotNullParameter(paymentStateHolder, "mediator");
        Intrinsics.checkNotNullParameter(cardInputPresenter, "cardInputBridge");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.paymentApi = cardBindingApi;
        this.mediator = paymentStateHolder;
        this.cardStateLiveData = new MutableLiveData<>();
        this.cardInputLiveData = new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
        String cardId = (String) savedStateHandle.get("ARG_VERIFY_CARD_ID");
        // A non-blank card id means an existing card is verified instead of a new one being bound
        if ((cardId != null && !StringUtils.isBlank(cardId) ? 0 : 1) == 0) {
            this.hasCardId = true;
            // Only redirect and success are forwarded in verify mode; cancel and dismiss are
            // ignored.
            paymentCallbacks.setCallback(new PaymentCallback() {
                @Override
                public final void onCancel() {
                }

                @Override
                public final void onRedirect(Uri uri) {
                    CardVerificationViewModel.this.resultLiveData.setValue(new RedirectScreen.RedirectState.Redirect(uri));
                }

                @Override
                public final void onDismiss() {
                }

                @Override
                public final void onSuccess() {
                    CardVerificationViewModel.this.resultLiveData.setValue(RedirectScreen.RedirectState.Success.INSTANCE);
                }
            }, false);
            // Both values are set before verifyCard starts, so observers see a finished card state
            // and a dismissed input form before any verification result arrives.
            this.cardStateLiveData.setValue(CardScreen.PaymentResult.Finished.INSTANCE);
            this.cardInputLiveData.setValue(CardInputScreen.Event.Dismiss.INSTANCE);
            this.paymentApi.getSession().verifyCard(new CardId(cardId), new VerifyCardCallback(this));
            return;
        }
        this.hasCardId = false;
        // Whenever the mediator produces a bind callback, a bindCard call is started on the
        // current session with that callback.
        paymentStateHolder.bindingListener = new ResultListener4() {
            @Override
            public final void onResult(CardBindCallback cardBindCallback) {
                CardVerificationViewModel.this.paymentApi.getSession().bindCard(cardBindCallback);
            }
        };
        // Each handler is an inner instance of the same mediator, so input, validation and state
        // events all act on that one holder's state.
        this.mediator.attach(cardInputPresenter, this.mediator.new InputHandler(), this.mediator.new ValidationHandler(), this.mediator.new StateHandler());
        // In bind mode, payment events are routed to the mediator's own callbacks rather than to
        // resultLiveData.
        paymentCallbacks.setCallback(this.mediator.callbacks, false);
    }
}
