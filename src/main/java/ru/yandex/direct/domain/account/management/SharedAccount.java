/*
 * Models a shared account as Gson maps it from the server, with amount, transfer limit, currency,
 * discount, daily budget and SMS and email notification settings, and lets it travel as a
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in one fixed order, with a
 * presence byte before each boxed number, so both must change together. Payment ways come from the
 * current client held by the Configuration singleton rather than from the account itself. The
 * amount is exposed only as a FundsAmount.
 */
package ru.yandex.direct.domain.account.management;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.PaymentWay;

import com.google.gson.annotations.SerializedName;

public class SharedAccount implements Parcelable, HasId<Long> {

    @SerializedName("AccountID")
    public Long accountID;

    /**
     * Private so that callers go through getAmount and setAmount, which convert to and from
     * FundsAmount.
     */
    @SerializedName("Amount")
    private Double amount;

    @SerializedName("AmountAvailableForTransfer")
    public Float amountAvailableForTransfer;

    @SerializedName("Currency")
    public String currency;

    @SerializedName("AgencyName")
    public String agencyName;

    @SerializedName("Login")
    public String login;

    @SerializedName("Discount")
    public Float discount;

    /**
     * Null when the server sends no daily budget; writeParcelable and readParcelable carry the
     * null through.
     */
    @SerializedName("AccountDayBudget")
    @Nullable
    public DailyBudget dailyBudget;

    @SerializedName("SmsNotification")
    public SmsNotificationInfo smsNotification;

    @SerializedName("EmailNotification")
    public EmailNotificationInfo emailNotification;

    public SharedAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boxed number gets a flag byte: 0 for null with nothing after it, or 1 followed by
        // the value. For example, accountID 42 writes 1 and then the long 42.
        if (accountID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(accountID);
        }
        if (amount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(amount);
        }
        if (amountAvailableForTransfer == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(amountAvailableForTransfer);
        }
        // Strings need no flag because writeString and readString already carry null.
        parcel.writeString(currency);
        parcel.writeString(login);
        if (discount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(discount);
        }
        parcel.writeString(agencyName);
        // writeValue records the type together with the object, so readValue in the constructor
        // needs a class loader to rebuild these Parcelables.
        parcel.writeValue(smsNotification);
        parcel.writeValue(emailNotification);
        parcel.writeParcelable(dailyBudget, i);
    }

    public SharedAccount(@NonNull Parcel in) {
        // Reads in exactly the order writeToParcel wrote; agencyName comes after discount here
        // even though it is declared earlier.
        accountID = in.readByte() == 0 ? null : (Long) in.readLong();
        amount = in.readByte() == 0 ? null : (Double) in.readDouble();
        amountAvailableForTransfer = in.readByte() == 0 ? null : (Float) in.readFloat();
        currency = in.readString();
        login = in.readString();
        discount = in.readByte() == 0 ? null : (Float) in.readFloat();
        agencyName = in.readString();
        smsNotification = (SmsNotificationInfo) in.readValue(SmsNotificationInfo.class.getClassLoader());
        emailNotification = (EmailNotificationInfo) in.readValue(EmailNotificationInfo.class.getClassLoader());
        // Uses this class's loader to resolve the DailyBudget class written by writeParcelable.
        dailyBudget = in.readParcelable(getClass().getClassLoader());
    }

    public static final Creator<SharedAccount> CREATOR = new Creator<SharedAccount>() {
        @Override
        public SharedAccount createFromParcel(Parcel parcel) {
            return new SharedAccount(parcel);
        }

        @Override
        public SharedAccount[] newArray(int i) {
            return new SharedAccount[i];
        }
    };

    @Override
    public Long getId() {
        return accountID;
    }

    @NonNull
    public List<PaymentWay> getPossiblePaymentWays() {
        // Reads both the current client and the agency flag from the global Configuration, so the
        // result depends on who is signed in, not on this account's fields.
        ClientInfo currentClient = Configuration.get().getCurrentClient();
        return getPossiblePaymentWays(currentClient, Configuration.get().isAgency());
    }

    @NonNull
    public List<PaymentWay> getPossiblePaymentWays(@Nullable ClientInfo currentClient, boolean isCurrentAgency) {
        // Without a current client there is nothing to offer, so an empty immutable list is
        // returned.
        if (currentClient == null) {
            return Collections.emptyList();
        }
        return currentClient.getPaymentWays(isCurrentAgency);
    }

    @NonNull
    public FundsAmount getAmount() {
        return FundsAmount.fromDouble(amount);
    }

    public void setAmount(@NonNull FundsAmount amount) {
        this.amount = amount.doubleValue();
    }

    @Override
    public String toString() {
        // Labelled Account, and it leaves out dailyBudget.
        return "Account{"
                + "accountID=" + accountID
                + ", amount=" + amount
                + ", amountAvailableForTransfer=" + amountAvailableForTransfer
                + ", currency=" + currency
                + ", login='" + login + '\''
                + ", discount=" + discount
                + ", agencyName='" + agencyName + '\''
                + ", smsNotification=" + smsNotification
                + ", emailNotification=" + emailNotification
                + '}';
    }
}
