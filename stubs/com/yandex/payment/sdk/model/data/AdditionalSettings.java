// Stand-in for the payment SDK's AdditionalSettings (the SDK is not served): the settings of the payment screens, carried as given.
package com.yandex.payment.sdk.model.data;

import com.yandex.payment.sdk.core.data.AppInfo;
import com.yandex.payment.sdk.core.data.CardValidationConfig;
import com.yandex.payment.sdk.core.data.GooglePayAllowedCardNetworks;
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AdditionalSettings implements Parcelable {
    public final CardValidationConfig cardValidationConfig;
    public final PaymentMethodsFilter paymentMethodsFilter;
    public final AppInfo appInfo;
    public final String passportToken;
    /** The screens' width on a large screen; null: as wide as the screen (the app sets none). */
    public WidthMode widthMode;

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

    @Override
    public int describeContents() {
        return 0;
    }

    /** The payment SDK's screens get the settings in their intent. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaymentMethodsFilter filter = paymentMethodsFilter;
        dest.writeBooleanArray(new boolean[] {filter.a, filter.b, filter.c, filter.d, filter.e, filter.f});
        dest.writeString(appInfo == null ? null : appInfo.a);
        dest.writeString(appInfo == null ? null : appInfo.b);
        dest.writeString(appInfo == null ? null : appInfo.c);
        dest.writeString(passportToken);
        dest.writeString(widthMode == null ? null : widthMode.name());
    }

    public static final Creator<AdditionalSettings> CREATOR = new Creator<AdditionalSettings>() {
        @Override
        public AdditionalSettings createFromParcel(Parcel source) {
            boolean[] f = source.createBooleanArray();
            AppInfo appInfo = new AppInfo(source.readString(), source.readString(), source.readString());
            AdditionalSettings settings = new AdditionalSettings(CardValidationConfig.c,
                    new PaymentMethodsFilter(f[0], f[1], f[2], f[3], f[4], f[5]), null, appInfo, null, false, null,
                    source.readString(), null, false, false, false, null, null, 0, false, false, false, null, false, 0,
                    false);
            String widthMode = source.readString();
            settings.widthMode = widthMode == null ? null : WidthMode.valueOf(widthMode);
            return settings;
        }

        @Override
        public AdditionalSettings[] newArray(int size) {
            return new AdditionalSettings[size];
        }
    };
}
