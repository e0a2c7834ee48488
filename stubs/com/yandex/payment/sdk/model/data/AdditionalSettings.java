// Stand-in for the payment SDK's AdditionalSettings (the SDK is not served): the settings of the payment screens, carried as given.
package com.yandex.payment.sdk.model.data;

import com.yandex.payment.sdk.core.data.AppInfo;
import com.yandex.payment.sdk.core.data.CardValidationConfig;
import com.yandex.payment.sdk.core.data.GooglePayAllowedCardNetworks;
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter;

import java.util.List;

public final class AdditionalSettings {
    public final CardValidationConfig cardValidationConfig;
    public final PaymentMethodsFilter paymentMethodsFilter;
    public final AppInfo appInfo;
    public final String passportToken;

    public AdditionalSettings(CardValidationConfig cardValidationConfig, PaymentMethodsFilter paymentMethodsFilter,
                              List<?> list, AppInfo appInfo, ResultScreenClosing resultScreenClosing, boolean b1,
                              PersonalInfoConfig personalInfoConfig, String passportToken, Object o1, boolean b2,
                              boolean b3, boolean b4, Object o2, Object o3, int i1, boolean b5, boolean b6, boolean b7,
                              GooglePayAllowedCardNetworks allowedCardNetworks, boolean b8, int i2, boolean b9) {
        this.cardValidationConfig = cardValidationConfig;
        this.paymentMethodsFilter = paymentMethodsFilter;
        this.appInfo = appInfo;
        this.passportToken = passportToken;
    }
}
