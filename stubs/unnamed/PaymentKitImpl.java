// Stand-in for the payment SDK's kit (the SDK and its billing backend are not to be had). Billing
// answers unpaid: no card is bound, and the card binding and card settings screens
// (com.yandex.payment.sdk.stub.StubPaymentActivity) decline at once.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.stub.StubPaymentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PaymentKitImpl implements PaymentMethodsSource {
    private final Context context;

    public PaymentKitImpl(Context context, Payer payer, Merchant merchant, PaymentSdkEnvironment environment,
                          AdditionalSettings settings, ConsoleLoggingMode loggingMode, Object o1, Object o2) {
        this.context = context;
    }

    @Override
    public Intent getBindIntent() {
        return new Intent(context, StubPaymentActivity.class);
    }

    /** No card is ever bound with the stand-in. */
    @Override
    public PaymentResult<List<PaymentMethod>> loadPaymentMethods() {
        return new PaymentResult.Success<>(new ArrayList<>());
    }

    @Override
    public Intent getSettingsIntent() {
        return new Intent(context, StubPaymentActivity.class);
    }
}
