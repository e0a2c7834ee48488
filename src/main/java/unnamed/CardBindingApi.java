/*
 * Declares the payment entry points together with their nested session, card binding, Google Pay
 * and payment contracts. Every method is annotated for the main thread except fetchPaymentMethods,
 * which is marked for a worker thread, and getSession, session and getGooglePayHandler, which
 * carry no thread annotation. Results arrive through ResultCallback5, PendingResult or plain
 * callbacks rather than as return values.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.CardId;
import com.yandex.payment.sdk.core.data.OrderDetails;
import com.yandex.payment.sdk.core.data.OrderInfo;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PaymentSettings;
import com.yandex.payment.sdk.core.data.PaymentToken;
import com.yandex.payment.sdk.ui.bind.BindGooglePayCallback;

import java.util.ArrayList;
import java.util.List;

public interface CardBindingApi {

    /**
     * Session handed back by startBinding; all of its methods are annotated for the main thread.
     */
    interface BindingSession {
        @MainThread
        void setEventListener(QrcListenerAdapter callback);

        @MainThread
        ArrayList getBanks();

        @MainThread
        void cancel();

        /**
         * The outcome arrives through the callback as a ProcessStatus or a PaymentKitError.
         */
        @MainThread
        void bindNewCard(PaymentMethod paymentMethod, String attemptId, ResultCallback5<ProcessStatus, PaymentKitError> resultCallback);

        @MainThread
        PaymentSettings getSettings();

        @MainThread
        boolean isCardBound(CardId cardId);
    }

    interface CardBindingCallbacks {

        @MainThread
        void bindCard(ResultCallback5<BoundCard, PaymentKitError> resultCallback);
    }

    interface GooglePayBinding {

        @MainThread
        void startGooglePay(OrderDetails orderDetails, BindGooglePayCallback gooPayResultHandler);
    }

    /**
     * Marked for a worker thread; the list is obtained through the returned PendingResult.
     */
    @WorkerThread
    PendingResult<List<PaymentMethod>> fetchPaymentMethods();

    SessionHandle getSession();

    /** The session of a bank (SBP) token binding. */
    TokenBindingSession session();

    /** A bank (SBP) payment: its QR code listener, then the start. */
    interface Payment {
        @MainThread
        void setListener(QrcListenerAdapter listener);

        @MainThread
        void start(PaymentMethod paymentMethod, String payerId, ResultCallback callback);
    }

    /**
     * The BindingSession or a PaymentKitError is delivered through the callback.
     */
    @MainThread
    void startBinding(PaymentToken token, OrderInfo orderInfo, boolean isShowCvc, ResultCallback5<BindingSession, PaymentKitError> callback);

    @MainThread
    void setBankSearchListener(com.yandex.payment.sdk.ui.payment.sbp.BankSearchListener listener);

    /**
     * The banks or a PaymentKitError arrive through the callback.
     */
    @MainThread
    void loadBankList(ResultCallback5<List<ItemInfo.Bank>, PaymentKitError> callback);

    GooglePayBinding getGooglePayHandler();
}
