/*
 * Holds the context, environment and console logging mode for the payment SDK. Constructing it
 * also creates a PaymentSdkInitializer from the same three values. The nested Builder only carries
 * defaults: automatic logging and the production environment.
 */
package unnamed;

import android.content.Context;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;

public final class PaymentSdkSettings {
    public final Context context;
    public final PaymentSdkEnvironment environment;
    public final ConsoleLoggingMode loggingMode;

    public static final class Builder {
        public ConsoleLoggingMode loggingMode = ConsoleLoggingMode.AUTOMATIC;
        public PaymentSdkEnvironment environment = PaymentSdkEnvironment.PRODUCTION;
    }

    public PaymentSdkSettings(Context context, PaymentSdkEnvironment environment, ConsoleLoggingMode loggingMode) {
        this.context = context;
        this.environment = environment;
        this.loggingMode = loggingMode;
        new PaymentSdkInitializer(context, environment, loggingMode, 2);
    }
}
