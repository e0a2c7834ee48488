/*
 * Email notification settings of a shared account, mapped by Gson and carried between Android
 * components as a Parcelable; SharedAccount embeds it through writeValue and readValue.
 */
package ru.yandex.direct.domain.account.management;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmailNotificationInfo implements Parcelable {

    @SerializedName("Email")
    public String email;

    /**
     * Boxed so that a missing value stays null, which the parcel code encodes with a presence
     * byte.
     */
    @SerializedName("MoneyWarningValue")
    public Integer moneyWarningValue;

    public EmailNotificationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(email);
        // Writes a flag byte before the optional int: 0 means null and no int follows, 1 means an
        // int follows.
        if (moneyWarningValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(moneyWarningValue);
        }
    }

    public EmailNotificationInfo(Parcel in) {
        email = in.readString();
        // Reads the email first and the flag second, mirroring writeToParcel; a 0 flag yields null
        // without consuming an int.
        moneyWarningValue = in.readByte() == 0 ? null : (Integer) in.readInt();
    }

    public static final Parcelable.Creator<EmailNotificationInfo> CREATOR = new Parcelable.Creator<EmailNotificationInfo>() {
        @Override
        public EmailNotificationInfo createFromParcel(Parcel parcel) {
            return new EmailNotificationInfo(parcel);
        }

        @Override
        public EmailNotificationInfo[] newArray(int i) {
            return new EmailNotificationInfo[i];
        }
    };

    @Override
    public String toString() {
        return "EmailNotificationInfo{"
                + "email='" + email + '\''
                + ", moneyWarningValue=" + moneyWarningValue
                + '}';
    }
}
