/*
 * Runs one card submission: it resets submit and bind state, wires web callbacks into WebState
 * updates, subscribes to the binding result, then hands the card to the API. The callbacks and the
 * subscription are registered before didSubmit is called, so both are in place before the
 * submission starts. Success and error each publish a final SubmitState and schedule a
 * ResetRunnable on the shared handler 1500 ms later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.xplat.payment.sdk.NewCard;

public final class CardPaymentViewModel2 extends PaymentViewModelBase {
    public final PaymentCallbacks paymentCallbacksHolder;
    /**
     * Handler that receives the delayed reset after each submission result.
     */
    public final Handler handler;
    /**
     * Used both as the source of binding results and, cast to CardSubmitHandler, as the target of
     * the submission.
     */
    public final CardBindingApi paymentApi;

    public CardPaymentViewModel2(CardBindingApi paymentApi, PaymentCallbacks paymentCallbacksHolder, Handler handler) {
        Intrinsics.checkNotNullParameter(paymentApi, "paymentApi");
        Intrinsics.checkNotNullParameter(paymentCallbacksHolder, "paymentCallbacksHolder");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.paymentApi = paymentApi;
        this.paymentCallbacksHolder = paymentCallbacksHolder;
        this.handler = handler;
    }

    @Override
    public final void submitCard(NewCard card) {
        // Loading is published first and bind state goes back to Idle, so an earlier bind result
        // does not linger while this submission runs.
        submitState.setValue(SubmitState.Loading.INSTANCE);
        bindState.setValue(BindState.Idle.INSTANCE);
        // onUrl turns the URI into a string for WebState.Url and onDone publishes WebState.Done;
        // cancel and dismiss are ignored here.
        paymentCallbacksHolder.setWebCallbacks(new WebCallbacks() {
            @Override
            public final void onDone() {
                CardPaymentViewModel2.this.webState.setValue(WebState.Done.INSTANCE);
            }

            @Override
            public final void onUrl(Uri uri) {
                MutableLiveData<WebState> mutableLiveData = CardPaymentViewModel2.this.webState;
                String url = uri.toString();
                Intrinsics.checkNotNullExpressionValue(url, "url.toString()");
                mutableLiveData.setValue(new WebState.Url(url));
            }

            @Override
            public final void onCancel() {}

            @Override
            public final void onDismiss() {}
        }, false);
        paymentApi.didBindResult().subscribe(new ResultCallback5() {
            @Override
            public final void onError(Object obj) {
                // The result arrives as Object and is cast, so any other type would throw
                // ClassCastException here.
                PaymentKitError error = (PaymentKitError) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                CardPaymentViewModel2 cardPaymentViewModel2 = CardPaymentViewModel2.this;
                cardPaymentViewModel2.submitState.setValue(new SubmitState.Error(error));
                ResetRunnable resetRunnable = new ResetRunnable(cardPaymentViewModel2);
                // The reset runnable receives this view model and runs 1500 ms after the error
                // state is shown; success uses the same delay.
                cardPaymentViewModel2.handler.postDelayed(resetRunnable, 1500L);
            }

            @Override
            public final void onSuccess(Object obj) {
                BoundCard value = (BoundCard) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                CardPaymentViewModel2 cardPaymentViewModel2 = CardPaymentViewModel2.this;
                cardPaymentViewModel2.submitState.setValue(SubmitState.Success.INSTANCE);
                ResetRunnable resetRunnable = new ResetRunnable(cardPaymentViewModel2);
                cardPaymentViewModel2.handler.postDelayed(resetRunnable, 1500L);
            }
        });
        ((CardSubmitHandler) paymentApi).didSubmit(card);
    }
}
