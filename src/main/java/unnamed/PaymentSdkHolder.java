/*
 * Process-wide holder of one payment SDK instance. getOrCreate returns the cached instance while
 * the requested cache key equals the stored key. Otherwise it records the new key and calls
 * create, which fills a PaymentConfig.Builder, checks its required fields and stores the new SDK
 * in sdkInstance. The check-and-create in getOrCreate runs under the holder's lock, and both
 * static fields are volatile, so threads reading them see the latest writes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;

public final class PaymentSdkHolder {

    /**
     * Last instance built; every create call replaces it, including calls made directly rather
     * than through getOrCreate.
     */
    public static volatile PaymentSdk sdkInstance;

    /**
     * Key set by getOrCreate for the instance in sdkInstance. It may be null, and areEqual treats
     * a null stored key and a null request key as a match.
     */
    public static volatile String cachedKey;

    public static final PaymentSdkHolder INSTANCE = new PaymentSdkHolder();

    public static PaymentSdk create(Context context,
                                    ConsoleLoggingMode consoleLoggingMode,
                                    PaymentOptions threeDsSettings,
                                    Merchant merchant,
                                    Payer payer,
                                    PaymentSdkEnvironment environment,
                                    AdditionalSettings additionalSettings,
                                    String cacheKey) {
        PaymentConfig.Builder builder = new PaymentConfig.Builder();
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context, so the config doesn't hold on to the caller's possibly
        // short-lived context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        builder.context = applicationContext;
        Intrinsics.checkNotNullParameter(payer, "payer");
        builder.payer = payer;
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        builder.merchant = merchant;
        Intrinsics.checkNotNullParameter(additionalSettings, "additionalSettings");
        builder.additionalSettings = additionalSettings;
        Intrinsics.checkNotNullParameter(environment, "environment");
        builder.environment = environment;
        // The cache key becomes the config's order number; it may be null and is not checked.
        builder.orderNumber = cacheKey;
        // consoleLoggingMode is only null-checked here; it goes straight to the PaymentConfig
        // constructor, not into the builder.
        Intrinsics.checkNotNullParameter(consoleLoggingMode, "consoleLoggingMode");
        builder.paymentOptions = threeDsSettings;
        // Each required builder field is read back and must be non-null; orderNumber and
        // paymentOptions are optional and skip this check.
        Context builderContext = builder.context;
        if (builderContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Payer builderPayer = builder.payer;
        if (builderPayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payer");
            throw null;
        }
        String builderOrderNumber = builder.orderNumber;
        Merchant builderMerchant = builder.merchant;
        if (builderMerchant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchant");
            throw null;
        }
        AdditionalSettings builderAdditionalSettings = builder.additionalSettings;
        if (builderAdditionalSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalSettings");
            throw null;
        }
        PaymentSdkEnvironment builderEnvironment = builder.environment;
        if (builderEnvironment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("environment");
            throw null;
        }
        PaymentConfig config = new PaymentConfig(builderContext, builderPayer, builderOrderNumber, builderMerchant,
                builderAdditionalSettings, threeDsSettings, builderEnvironment, consoleLoggingMode);
        // Stores the new instance before returning it, so a later getOrCreate with the same key
        // can reuse it.
        return PaymentSdkHolder.sdkInstance = new PaymentSdk(config);
    }

    public final PaymentSdk getOrCreate(Context context,
                                        ConsoleLoggingMode consoleLoggingMode,
                                        PaymentOptions threeDsSettings,
                                        Merchant merchant,
                                        Payer payer,
                                        PaymentSdkEnvironment environment,
                                        AdditionalSettings additionalSettings,
                                        String cacheKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(additionalSettings, "additionalSettings");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(consoleLoggingMode, "consoleLoggingMode");
        // Holding the lock across the key check, the key update and creation keeps two getOrCreate
        // callers from building separate instances at once.
        synchronized(this) {
            // Reuse the cached instance only while the key is unchanged
            if (sdkInstance != null) {
                PaymentSdk cached = null;
                // Example: with the stored key "A", a request for "A" returns the existing SDK,
                // while a request for "B" falls through, sets cachedKey to "B" and replaces the
                // instance.
                if (Intrinsics.areEqual(cachedKey, cacheKey)) {
                    cached = sdkInstance;
                }

                if (cached != null) {
                    return cached;
                }
            }

            // The key is updated right before create, so it matches the instance create stores.
            cachedKey = cacheKey;
            return create(context, consoleLoggingMode, threeDsSettings, merchant, payer, environment, additionalSettings, cacheKey);
        }
    }
}
