/*
 * Holds an account's daily spending limit as a double amount plus an optional spend mode, filled
 * by Gson from the serialized names, by the constructors, or by fromApi5 from an API5 campaign
 * object. It is Parcelable, so writeToParcel and the private Parcel constructor must keep the same
 * field order.
 */
package ru.yandex.direct.domain.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.enums.DailyBudgetMode;

import com.google.gson.annotations.SerializedName;

public class DailyBudget implements Parcelable {

    public static final Creator<DailyBudget> CREATOR = new Creator<DailyBudget>() {
        @Override
        public DailyBudget createFromParcel(Parcel in) {
            return new DailyBudget(in);
        }

        @Override
        public DailyBudget[] newArray(int size) {
            return new DailyBudget[size];
        }
    };

    @SerializedName("Amount")
    private double amount;

    /**
     * Stays null after the no-arg constructor until setMode or Gson fills it.
     */
    @SerializedName("SpendMode")
    @Nullable
    private DailyBudgetMode mode;

    public DailyBudget() {
    }

    public DailyBudget(double amount, @NonNull DailyBudgetMode mode) {
        this.amount = amount;
        this.mode = mode;
    }

    private DailyBudget(@NonNull Parcel in) {
        // Reads amount first and mode second, matching writeToParcel; swapping them would misread
        // the parcel.
        amount = in.readDouble();
        mode = (DailyBudgetMode) in.readSerializable();
    }

    public double getAmount() {
        return amount;
    }

    @NonNull
    public FundsAmount getFundsAmount() {
        return FundsAmount.fromDouble(amount);
    }

    @Nullable
    public DailyBudgetMode getMode() {
        return mode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setMode(@Nullable DailyBudgetMode mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(amount);
        // The mode is written as a Serializable, which also carries a null mode through.
        parcel.writeSerializable(mode);
    }

    @Nullable
    public static DailyBudget fromApi5(@Nullable ru.yandex.direct.web.api5.campaign.DailyBudget dailyBudget) {
        // A missing API5 budget maps to null rather than to an empty budget.
        if (dailyBudget == null) {
            return null;
        }

        DailyBudget budget = new DailyBudget();
        // The API5 amount arrives as a long and becomes a double through FundsAmount.fromLong, so
        // the stored value is whatever that conversion yields.
        budget.amount = FundsAmount.fromLong(dailyBudget.getAmount()).doubleValue();
        budget.mode = DailyBudgetMode.fromApi5(dailyBudget.getMode());
        return budget;
    }
}
