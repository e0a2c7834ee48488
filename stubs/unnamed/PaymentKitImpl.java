// Stand-in for the payment SDK's kit (the SDK and its billing backend are not to be had). Billing
// answers unpaid: the card binding and card settings screens (com.yandex.payment.sdk.stub.
// StubPaymentActivity) decline at once, so no card is ever bound. The user's bound cards are the
// "id:masked number" entries under "cards" in the SharedPreferences "stub_payment_sdk", which only
// a successful binding would fill (none here; a test may put a card there itself). Charging a card
// is the card API's part (stubs/ru/yandex/direct/stubserver), which declines it.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.yandex.payment.sdk.core.data.CardId;
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.stub.StubPaymentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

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

    /** The bound cards, in the order of their ids. */
    @Override
    public PaymentResult<List<PaymentMethod>> loadPaymentMethods() {
        List<PaymentMethod> methods = new ArrayList<>();
        for (String card : new TreeSet<>(context.getSharedPreferences("stub_payment_sdk", Context.MODE_PRIVATE)
                .getStringSet("cards", new HashSet<>()))) {
            String[] parts = card.split(":", 2);
            methods.add(new PaymentMethod.Card(new CardId(parts[0]), parts.length > 1 ? parts[1] : ""));
        }
        return new PaymentResult.Success<>(methods);
    }

    @Override
    public Intent getSettingsIntent() {
        return new Intent(context, StubPaymentActivity.class);
    }
}
