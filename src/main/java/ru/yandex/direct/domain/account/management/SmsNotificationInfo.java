/*
 * SMS notification settings of a shared account: two yes/no flags and a time window kept as raw
 * strings. It is mapped by Gson and made Parcelable so that SharedAccount can embed it.
 */
package ru.yandex.direct.domain.account.management;

import android.os.Parcel;
import android.os.Parcelable;

import ru.yandex.direct.domain.enums.YesNo;

import com.google.gson.annotations.SerializedName;

public class SmsNotificationInfo implements Parcelable {

    @SerializedName("MoneyInSms")
    public YesNo moneyInSms;

    @SerializedName("MoneyOutSms")
    public YesNo moneyOutSms;

    /**
     * Kept as the string the server sends; no parsing or range check is done here.
     */
    @SerializedName("SmsTimeFrom")
    public String smsTimeFrom;

    @SerializedName("SmsTimeTo")
    public String smsTimeTo;

    public SmsNotificationInfo() {
    }

    @Override
    public String toString() {
        return "SmsNotificationInfo{"
                + "moneyInSms=" + moneyInSms
                + ", moneyOutSms=" + moneyOutSms
                + ", smsTimeFrom='" + smsTimeFrom + '\''
                + ", smsTimeTo='" + smsTimeTo + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue stores each flag with a type tag and also carries null, so either flag may be
        // unset.
        parcel.writeValue(moneyInSms);
        parcel.writeValue(moneyOutSms);
        parcel.writeString(smsTimeFrom);
        parcel.writeString(smsTimeTo);
    }

    public SmsNotificationInfo(Parcel in) {
        // Reads the two flags and then the two times, in the order writeToParcel wrote them;
        // readValue needs YesNo's class loader to resolve the type.
        moneyInSms = (YesNo) in.readValue(YesNo.class.getClassLoader());
        moneyOutSms = (YesNo) in.readValue(YesNo.class.getClassLoader());
        smsTimeFrom = in.readString();
        smsTimeTo = in.readString();
    }

    public static final Creator<SmsNotificationInfo> CREATOR = new Creator<SmsNotificationInfo>() {
        @Override
        public SmsNotificationInfo createFromParcel(Parcel parcel) {
            return new SmsNotificationInfo(parcel);
        }

        @Override
        public SmsNotificationInfo[] newArray(int i) {
            return new SmsNotificationInfo[i];
        }
    };
}
