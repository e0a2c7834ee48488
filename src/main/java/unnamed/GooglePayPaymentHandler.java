/*
 * Runs a Google Pay payment for an order and turns the activity result into a token or an error.
 * startPayment builds a GooglePayRequest on the current activity, stores it as pendingRequest and
 * wraps it in a promise. onActivityResult later reads that pending request, delivers the token or
 * an error through it, and clears it. startPayment must therefore come before the matching
 * onActivityResult, and a later startPayment replaces any request still pending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.yandex.payment.sdk.core.data.GooglePayAllowedCardNetworks;
import com.yandex.payment.sdk.core.data.GooglePayData;
import com.yandex.payment.sdk.core.data.OrderDetails;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayPaymentHandler implements OnActivityResultListener, GooglePayHandler {
    /**
     * Set by startPayment and reset to null at the end of every onActivityResult call.
     */
    public GooglePayRequest pendingRequest;
    public final GooglePayData gpayData;
    public final ActivityProvider activityProvider;
    public final ApiEnvironment paymentConfig;
    public final GooglePayAllowedCardNetworks allowedCardNetworks;

    public GooglePayPaymentHandler(GooglePayData gpayData, ActivityProvider activityProvider, ApiEnvironment config, GooglePayAllowedCardNetworks gpayAllowedCardNetworks) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(gpayAllowedCardNetworks, "gpayAllowedCardNetworks");
        this.gpayData = gpayData;
        this.activityProvider = activityProvider;
        this.paymentConfig = config;
        this.allowedCardNetworks = gpayAllowedCardNetworks;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        GooglePayRequest pendingRequest = this.pendingRequest;
        // With no pending request, the result is dropped.
        if (pendingRequest != null) {
            // -1: success, 0: cancelled, 1: AutoResolveHelper error
            if (resultCode != -1) {
                if (resultCode != 0) {
                    int one = 1;
                    if (resultCode != 1) {
                        // Any result code other than -1, 0 or 1 clears the callback without
                        // reporting anything, so nothing is ever delivered for this request.
                        pendingRequest.callback = null;
                    } else {
                        Status statusFromIntent = AutoResolveHelper.getStatusFromIntent(intent);
                        ApiExceptionBase error;
                        // Evaluates to 1 only when a status was found and its code is 10; that
                        // case is reported as the developer-error ApiExceptionBase.
                        if ((statusFromIntent == null || statusFromIntent.getStatusCode() != 10 ? 0 : one) != 0) {
                            Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                            error = new ApiExceptionBase(21, 1, null, "developer error", "GooglePay request returned developer error");
                        } else {
                            Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                            error = ((PaymentKitError.a) null).b();
                        }
                        pendingRequest.reportError(error);
                    }
                } else {
                    Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                    // A cancelled result is reported as an error carrying the undo message, not as
                    // a silent return.
                    pendingRequest.reportError(new ApiExceptionBase(21, 1, null, "undo", "GooglePay was undo"));
                }
            } else if (intent != null) {
                PaymentData fromIntent = PaymentData.getFromIntent(intent);
                String json;
                if (fromIntent != null) {
                    json = fromIntent.toJson();
                } else {
                    json = null;
                }
                if (json == null) {
                    Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                    pendingRequest.reportError(((PaymentKitError.a) null).b());
                } else {
                    try {
                        // The token is read from paymentMethodData.tokenizationData.token in the
                        // PaymentData JSON; a missing object or key throws JSONException and goes
                        // to the catch below.
                        String token = new JSONObject(json).getJSONObject("paymentMethodData")
                                .getJSONObject("tokenizationData").getString("token");
                        Intrinsics.checkNotNullExpressionValue(token, "token");
                        ResultCallback5<String, MessageRuntimeException> callback = pendingRequest.callback;
                        if (callback != null) {
                            callback.onSuccess(token);
                        }
                        // Clearing the callback after one use means a token reaches the caller at
                        // most once.
                        pendingRequest.callback = null;
                    } catch (JSONException exception) {
                        Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                        pendingRequest.reportError(((PaymentKitError.a) null).b());
                    }
                }
            } else {
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                pendingRequest.reportError(((PaymentKitError.a) null).b());
            }
        }
        // Cleared on every path, so a repeated result for the same request finds nothing pending.
        this.pendingRequest = null;
    }

    public final ChainablePromise startPayment(OrderDetails details) {
        ActivityProvider provider = activityProvider;
        // Without an activity provider or a current activity, no request is made and a failed
        // promise with the No GooglePay handler message is returned.
        if (provider != null) {
            BaseActivity activity = provider.getActivity(this);
            if (activity != null) {
                Object marker = GooglePayRequest.MARKER;
                GooglePayData gpayData = this.gpayData;
                ApiEnvironment paymentConfig = this.paymentConfig;
                // prepare runs on the provider before the request is built.
                provider.prepare();
                GooglePayAllowedCardNetworks allowedCardNetworks = this.allowedCardNetworks;
                // pendingRequest is assigned here, before the promise exists, so the result
                // callback can find it; 663 is passed to the request as it stands.
                GooglePayRequest request = pendingRequest = new GooglePayRequest(activity, gpayData, paymentConfig, 663, allowedCardNetworks);
                OrderPromiseExecutor executor = new OrderPromiseExecutor(request, details);
                return Results.create(Results.INSTANCE, executor);
            }
        }
        return Results.failure(new ApiExceptionBase(2, 1, null, null, "No GooglePay handler"));
    }
}
