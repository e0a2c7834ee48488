/*
 * Sets up a payment SDK kit for the current Passport account. The kit lists saved payment methods
 * and supplies the intents that open the SDK's card binding and method selection screens. The
 * constructor builds the kit at once: initPaymentKit() picks the production or testing environment
 * and an application context, and createPaymentKit() fills in the payer, merchant and additional
 * settings and sets the shared SDK theme. paymentMethods() loads methods from that kit and turns a
 * failure into an empty list, and paymentCards() keeps only the card entries of that list.
 */
package ru.yandex.direct.interactor.payment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.yandex.payment.sdk.core.data.AppInfo;
import com.yandex.payment.sdk.core.data.CardValidationConfig;
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.core.data.GooglePayAllowedCardNetworks;
import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter;
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;
import com.yandex.payment.sdk.model.data.ResultScreenClosing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;

import unnamed.PassportAccount;
import unnamed.PaymentKitImpl;
import unnamed.PaymentMethodsSource;
import unnamed.PaymentResult;
import unnamed.PaymentSdkSettings;
import unnamed.PaymentSdkStyle;
import unnamed.PaymentTheme;

public class PaymentKitInteractor {
    @NonNull
    private final Context context;
    @NonNull
    private final PassportInteractor passportInteractor;
    @NonNull
    private final PaymentMethodsSource paymentKit;

    public PaymentKitInteractor(@NonNull PassportInteractor passportInteractor,
                                @NonNull Configuration configuration,
                                @NonNull Context applicationContext) {
        // Both fields must be assigned before initPaymentKit() runs, since it reads context and
        // hands passportInteractor on to createPaymentKit().
        this.passportInteractor = passportInteractor;
        this.context = applicationContext;
        this.paymentKit = initPaymentKit(configuration.getUrlSetup().isProduction());
    }

    private PaymentMethodsSource createPaymentKit(
            PassportInteractor passportInteractor, PaymentSdkSettings sdkSettings
    ) {
        String clientApplicationKey = "MERCHANT_SERVICE_TOKEN_PLACEHOLDER";
        Merchant merchant = new Merchant(clientApplicationKey);

        // Without a Passport account the kit cannot be built, so construction of the whole
        // interactor fails with this exception.
        PassportAccount account = passportInteractor.getPassportAccount();
        if (account == null) {
            throw new NullPointerException("PassportAccount is null");
        }

        // The payer is filled from the Passport token, uid and account data; the same token is
        // read again below and also passed in the additional settings.
        Payer payer = new Payer(
                passportInteractor.getPassportToken().getValue(),
                account.getEmail(),
                passportInteractor.getPassportUid().toString(),
                account.getFirstName(),
                account.getLastName(),
                ""
        );

        CardValidationConfig validationConfig = CardValidationConfig.c;
        PaymentMethodsFilter methodsFilter = new PaymentMethodsFilter(true, false, false,
                false, false, false);
        List<Object> collection = Collections.emptyList();
        ResultScreenClosing resultScreenClosing = new ResultScreenClosing(0);
        PersonalInfoConfig personalInfoConfig = PersonalInfoConfig.e;
        GooglePayAllowedCardNetworks allowedCardNetworks = GooglePayAllowedCardNetworks.b;

        String passportToken = passportInteractor.getPassportToken().getValue();

        AdditionalSettings settings = new AdditionalSettings(validationConfig,
                methodsFilter,
                collection,
                new AppInfo(null, null, "ru.yandex.direct.YandexDirectApp"),
                resultScreenClosing,
                false,
                personalInfoConfig,
                passportToken,
                null,
                false,
                true,
                false,
                null,
                null,
                225,
                false,
                true,
                false,
                allowedCardNetworks,
                false,
                0,
                false);

        PaymentTheme.Light theme = PaymentTheme.LIGHT;
        Context applicationContext = sdkSettings.context.getApplicationContext();
        // The kit receives the environment and logging mode chosen in initPaymentKit(), together
        // with the application context of the settings' context.
        PaymentKitImpl kit = new PaymentKitImpl(applicationContext, payer, merchant, sdkSettings.environment,
                settings, sdkSettings.loggingMode, null, null);
        // the payment screens are shown in the light theme
        PaymentSdkStyle.theme = theme;
        return kit;
    }

    private PaymentMethodsSource initPaymentKit(boolean isProduction) {
        PaymentSdkSettings.Builder build = new PaymentSdkSettings.Builder();
        // For example, a production URL setup gives PaymentSdkEnvironment.PRODUCTION and any other
        // setup gives TESTING; console logging is always AUTOMATIC.
        build.environment = isProduction ? PaymentSdkEnvironment.PRODUCTION : PaymentSdkEnvironment.TESTING;
        build.loggingMode = ConsoleLoggingMode.AUTOMATIC;

        Context applicationContext = context.getApplicationContext();
        // A null application context fails here, before any Passport data is read.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Provide application context");
        }
        PaymentSdkSettings sdkSettings = new PaymentSdkSettings(applicationContext, build.environment,
                build.loggingMode);
        return createPaymentKit(passportInteractor, sdkSettings);
    }

    /**
     * @return payment cards list or empty list if loading payment methods failed
     */
    @NonNull
    public List<PaymentMethod.Card> paymentCards() {
        List<PaymentMethod> allCards = paymentMethods();
        List<PaymentMethod.Card> cards = new LinkedList<>();

        // Keeps the SDK's order and drops every entry that is not a card, so [card A, other
        // method, card B] yields [card A, card B]; an empty or failed load gives an empty list.
        for (int i = 0, cnt = allCards.size(); i < cnt; i++) {
            PaymentMethod method = allCards.get(i);
            if (method instanceof PaymentMethod.Card) {
                cards.add((PaymentMethod.Card) method);
            }
        }
        return cards;
    }

    /**
     * Requests list of payment methods filtered by {@link PaymentKitInteractor#paymentKit}
     *
     * @return filtered list of payment methods.
     */
    @NonNull
    public List<PaymentMethod> paymentMethods() {
        // The result comes straight back from this call, so the load runs on the caller's thread.
        PaymentResult<List<PaymentMethod>> result = paymentKit.loadPaymentMethods();
        if (result instanceof PaymentResult.Success) {
            PaymentResult.Success<List<PaymentMethod>> r = (PaymentResult.Success<List<PaymentMethod>>) result;
            return r.getValue();
        }
        // Anything that is not a Success is treated as a Failure. The error is logged and an empty
        // list returned, so callers cannot tell a failed load from an account with no methods.
        PaymentResult.Failure failure = (PaymentResult.Failure) result;
        Log.e(TAG, failure.getError().getMessage());
        return new ArrayList<>();
    }

    @NonNull
    public Intent createBindWithVerifyCardIntent() {
        // Returned as the kit produces it; starting the activity is up to the caller.
        return paymentKit.getBindIntent();
    }

    @NonNull
    public Intent createSelectMethodIntent() {
        return paymentKit.getSettingsIntent();
    }

    private static final String TAG = "PaymentKitInteractor";
}
