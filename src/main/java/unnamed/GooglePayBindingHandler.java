/*
 * Starts a Google Pay payment for a binding screen by delegating to GooglePayPaymentHandler and
 * routing the outcome back to the activity's callback.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.OrderDetails;
import com.yandex.payment.sdk.ui.bind.BindGooglePayActivity;

public final class GooglePayBindingHandler implements GooglePayFlow.Binding {
    public final GooglePayPaymentHandler presenter;
    public final DataSource interactor;

    public GooglePayBindingHandler(GooglePayPaymentHandler googlePayPaymentHandler, DataSource dataSource, GooglePayConfig.Options options) {
        this.presenter = googlePayPaymentHandler;
        this.interactor = dataSource;
    }

    @Override
    public final void startGooglePay(OrderDetails orderDetails, BindGooglePayActivity.PaymentCallback callback) {
        GooglePayPaymentHandler googlePayPaymentHandler = this.presenter;
        googlePayPaymentHandler.getClass();
        // GooglePayTokenHandler receives the successful result and GooglePayErrorHandler the
        // failure, and both report to the same callback object.
        BasePromise.subscribe(googlePayPaymentHandler.startPayment(orderDetails), new GooglePayTokenHandler(callback), new GooglePayErrorHandler(callback), 1);
    }
}
