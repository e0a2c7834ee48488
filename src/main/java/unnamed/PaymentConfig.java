/*
 * Carries the settings for one payment: context, payer, order number, merchant, additional
 * settings, payment options, environment and console logging mode. They are final fields set once
 * in the constructor. The nested Builder has public mutable fields for most of these values.
 */
package unnamed;

import android.content.Context;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;

public final class PaymentConfig {
    public final Context context;
    public final Payer payer;
    public final String orderNumber;
    public final Merchant merchant;
    public final AdditionalSettings additionalSettings;
    public final PaymentOptions paymentOptions;
    public final PaymentSdkEnvironment environment;

    public final ConsoleLoggingMode consoleLoggingMode;

    /**
     * No argument is null-checked; each value is stored exactly as given.
     */
    public PaymentConfig(
            Context context,
            Payer payer,
            String orderNumber,
            Merchant merchant,
            AdditionalSettings additionalSettings,
            PaymentOptions paymentOptions,
            PaymentSdkEnvironment environment,
            ConsoleLoggingMode consoleLoggingMode
    ) {
        this.context = context;
        this.payer = payer;
        this.orderNumber = orderNumber;
        this.merchant = merchant;
        this.additionalSettings = additionalSettings;
        this.paymentOptions = paymentOptions;
        this.environment = environment;
        this.consoleLoggingMode = consoleLoggingMode;
    }

    /**
     * Callers set these public fields directly; the Builder has no setter methods.
     */
    public static final class Builder {
        /**
         * orderNumber starts as an empty string, while every other Builder field starts as null.
         */
        public String orderNumber = "";
        public Payer payer;
        public Context context;
        public Merchant merchant;
        public PaymentOptions paymentOptions;
        public PaymentSdkEnvironment environment;
        public AdditionalSettings additionalSettings;
    }
}
