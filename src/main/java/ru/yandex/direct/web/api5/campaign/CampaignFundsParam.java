/*
 * Gson-mapped amounts for a campaign's own funds, held as raw long values. FundsParam reads
 * Balance, Sum and SumAvailableForTransfer from it, but only when its mode is CAMPAIGN_FUNDS.
 */
package ru.yandex.direct.web.api5.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignFundsParam {
    @SerializedName("Balance")
    private long balance;
    @SerializedName("BalanceBonus")
    private long balanceBonus;
    @SerializedName("Sum")
    private long sum;
    @SerializedName("SumAvailableForTransfer")
    private long sumAvailableForTransfer;

    public long getBalance() {
        return balance;
    }

    public long getBalanceBonus() {
        return balanceBonus;
    }

    public long getSum() {
        return sum;
    }

    public long getSumAvailableForTransfer() {
        return sumAvailableForTransfer;
    }
}
