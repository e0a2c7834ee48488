// Stand-in for the payment SDK's start-up (the SDK is not served): the stand-in keeps no logging,
// backend or analytics to set up.
package unnamed;

import android.content.Context;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;

public final class PaymentSdkInitializer {
    public PaymentSdkInitializer(Context context, PaymentSdkEnvironment environment, ConsoleLoggingMode loggingMode,
                                 int mask) {
    }
}
