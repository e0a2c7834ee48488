/*
 * Gson-mapped daily budget, made of an amount and a spending mode. Both are also settable, so
 * callers can build or change a budget before it is assigned to a campaign.
 */
package ru.yandex.direct.web.api5.campaign;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DailyBudget {

    @SerializedName("Amount")
    private long amount;
    @SerializedName("Mode")
    private DailyBudgetMode mode;

    public long getAmount() {
        return amount;
    }

    /**
     * Null when the JSON had no "Mode" or the value did not map to a constant, and setMode has not
     * been called since.
     */
    @Nullable
    public DailyBudget.DailyBudgetMode getMode() {
        return mode;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setMode(@NonNull DailyBudget.DailyBudgetMode mode) {
        this.mode = mode;
    }

    public enum DailyBudgetMode {
        STANDARD,
        DISTRIBUTED
    }
}
