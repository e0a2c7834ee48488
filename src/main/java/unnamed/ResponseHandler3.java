/*
 * Handles a successful init-payment response: records its details in the presenter's analytics,
 * stores the response and current state on the presenter, and passes the response on as a
 * succeeded result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.PaymethodMarkup;

public final class ResponseHandler3 extends Lambda implements Function1 {
    public final PaymentProcessing presenter;
    public final StateHolder stateHolder;

    public ResponseHandler3(PaymentProcessing presenter, StateHolder stateHolder) {
        super(1);
        this.presenter = presenter;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o) {
        InitPaymentResponse response = (InitPaymentResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        String environment = response.environment;
        Intrinsics.checkNotNullParameter(environment, "<set-?>");
        // The environment goes into a static field shared by the whole process, so each newer
        // response overwrites it.
        ViewBindingUtils.environmentName = environment;
        PaymentProcessing presenter = this.presenter;
        presenter.analytics.setPurchaseToken(response.purchaseToken);
        AnalyticsContext analytics = presenter.analytics;
        analytics.setAcquirer(response.acquirer);
        PaymethodMarkup markup = response.markup;
        String markupValue;
        if (markup != null) {
            // Markup is optional; without it the payment amount is recorded with a null markup.
            markupValue = markup.a;
        } else {
            markupValue = null;
        }
        analytics.setPaymentAmount(response.amount, markupValue, response.currency);
        // Init time is stored as epoch milliseconds in string form.
        analytics.setInitTimestamp(String.valueOf(System.currentTimeMillis()));
        presenter.lastResponse = response;
        presenter.currentState = stateHolder.state;
        return Results.success(response);
    }

}
