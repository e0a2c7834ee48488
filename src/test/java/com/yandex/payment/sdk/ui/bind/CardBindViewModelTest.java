/*
 * Tests CardBindViewModel on Robolectric against a fake binding API whose session keeps the card
 * id and result callback it receives. Each test builds the view model with saved-state arguments
 * naming the card to verify. It then either checks the state the constructor sets up or completes
 * verification by calling the stored callback. The last test drives the payment page listener held
 * by PaymentCallbacksHolder and checks the browser events it produces.
 */
package com.yandex.payment.sdk.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.CardId;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PaymentToken;
import com.yandex.payment.sdk.core.data.OrderInfo;
import com.yandex.payment.sdk.ui.payment.sbp.BankSearchListener;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CardBindingApi;
import unnamed.ItemInfo;
import unnamed.PaymentCallbacksHolder;
import unnamed.PendingResult;
import unnamed.ResultCallback5;
import unnamed.SessionHandle;

/**
 * Verifying a bound card through the binding screen's view model, with the billing side answering
 * as the test tells it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardBindViewModelTest {

    /** A binding API whose session records the card it is asked to verify. */
    private static final class RecordingApi implements CardBindingApi {
        /**
         * Both fields stay null until the view model asks a session to verify, which lets tests
         * check whether verification started.
         */
        CardId verifiedCard;
        ResultCallback5<BoundCard, PaymentKitError> callback;

        @Override
        public SessionHandle getSession() {
            // Every call returns a new session, but all of them write into the same fields, so
            // only the latest verification request is kept.
            return (cardId, resultCallback) -> {
                verifiedCard = cardId;
                callback = resultCallback;
            };
        }

        /**
         * Unsupported members throw, so a call to any of them makes the test fail.
         */
        @Override
        public unnamed.TokenBindingSession session() {
            throw new UnsupportedOperationException();
        }

        @Override
        public PendingResult<List<PaymentMethod>> fetchPaymentMethods() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void startBinding(PaymentToken token, OrderInfo orderInfo, boolean isShowCvc,
                                 ResultCallback5<BindingSession, PaymentKitError> callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBankSearchListener(BankSearchListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void loadBankList(ResultCallback5<List<ItemInfo.Bank>, PaymentKitError> callback) {
            // Answers synchronously with an empty list, so a caller never waits on a pending bank
            // list.
            callback.onSuccess(Collections.emptyList());
        }

        @Override
        public GooglePayBinding getGooglePayHandler() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds the view model's saved state with the card id under the key it reads. Null and blank
     * ids are both used below.
     */
    private static SavedStateHandle args(String cardId) {
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("ARG_VERIFY_CARD_ID", cardId);
        return handle;
    }

    @Test
    public void withoutCardToVerifyWaitsIdleWithButtonDisabled() {
        RecordingApi api = new RecordingApi();
        // A whitespace-only id counts as no card: the model stays idle, the button stays disabled
        // and no session is asked to verify.
        CardBindViewModel model = new CardBindViewModel(api, new PaymentCallbacksHolder(), args("  "));

        assertSame(CardBindViewModel.BindResult.Idle.instance, model.bindResult.getValue());
        assertSame(CardBindViewModel.ButtonState.Disabled.instance, model.buttonState.getValue());
        assertNull(api.verifiedCard);
    }

    @Test
    public void declinedVerificationClosesPageAndReportsFailure() {
        RecordingApi api = new RecordingApi();
        // Verification starts inside the constructor, so the state is already Loading before any
        // callback runs.
        CardBindViewModel model = new CardBindViewModel(api, new PaymentCallbacksHolder(), args("card-x1"));

        assertSame(CardBindViewModel.BindResult.Loading.instance, model.bindResult.getValue());
        assertSame(CardBindViewModel.ButtonState.Enabled.instance, model.buttonState.getValue());
        assertEquals("card-x1", api.verifiedCard.a);

        PaymentKitError declined = new PaymentKitError("declined");
        // A declined verification closes the page and carries the very same error object into
        // Failure.
        api.callback.onError(declined);

        assertSame(CardBindViewModel.BrowserEvent.ClosePage.instance, model.browserEvent.getValue());
        assertTrue(model.bindResult.getValue() instanceof CardBindViewModel.BindResult.Failure);
        assertSame(declined, ((CardBindViewModel.BindResult.Failure) model.bindResult.getValue()).error);
    }

    @Test
    public void verifiedCardIsReported() {
        RecordingApi api = new RecordingApi();
        CardBindViewModel model = new CardBindViewModel(api, new PaymentCallbacksHolder(), args("card-x1"));

        BoundCard card = new BoundCard("card-x1");
        // On success, the same BoundCard instance reaches the Success result.
        api.callback.onSuccess(card);

        assertSame(card, ((CardBindViewModel.BindResult.Success) model.bindResult.getValue()).card);
    }

    @Test
    public void paymentPageEventsBecomeBrowserEvents() {
        PaymentCallbacksHolder holder = new PaymentCallbacksHolder();
        // With a null id no verification runs, yet page events are still forwarded as browser
        // events.
        CardBindViewModel model = new CardBindViewModel(new RecordingApi(), holder, args(null));

        // The URL reaches the event unchanged as a string.
        holder.listener.onOpenUrl(Uri.parse("https://bank.example/3ds?id=1"));
        assertEquals("https://bank.example/3ds?id=1",
                ((CardBindViewModel.BrowserEvent.IntentToOpenUrl) model.browserEvent.getValue()).url);

        // Closing the page replaces the open-URL event with ClosePage.
        holder.listener.onClose();
        assertSame(CardBindViewModel.BrowserEvent.ClosePage.instance, model.browserEvent.getValue());
    }
}
