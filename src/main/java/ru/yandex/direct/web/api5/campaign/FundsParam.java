/*
 * Turns a campaign's funds block into FundsAmount values, choosing the source by mode. When the
 * mode is CAMPAIGN_FUNDS it reads campaignFunds; in any other case, including a null mode, it
 * takes the shared-account path.
 */
package ru.yandex.direct.web.api5.campaign;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.FundsAmount;

import com.google.gson.annotations.SerializedName;

public class FundsParam {
    @SerializedName("CampaignFunds")
    private CampaignFundsParam campaignFunds;
    @SerializedName("Mode")
    private FundsParamMode mode;
    @SerializedName("SharedAccountFunds")
    private SharedAccountFundsParam sharedAccountFunds;

    @NonNull
    public FundsAmount getRest() {
        // The shared-account path has no balance to report, so it gives 0. campaignFunds must be
        // non-null when the mode is CAMPAIGN_FUNDS.
        return FundsAmount.fromLong(mode == FundsParamMode.CAMPAIGN_FUNDS ? campaignFunds.getBalance() : 0L);
    }

    @NonNull
    public FundsAmount getSum() {
        // On the shared-account path, spend stands in for the sum. For example, with
        // SHARED_ACCOUNT_FUNDS and a Spend of 1500, the result is FundsAmount.fromLong(1500).
        // sharedAccountFunds must be non-null in that case.
        return FundsAmount.fromLong(mode == FundsParamMode.CAMPAIGN_FUNDS ? campaignFunds.getSum() : sharedAccountFunds.getSpend());
    }

    @NonNull
    public FundsAmount getSumAvailableForTransfer() {
        // Only campaign funds can report a transferable amount; the shared-account path gives 0.
        return FundsAmount.fromLong(mode == FundsParamMode.CAMPAIGN_FUNDS ? campaignFunds.getSumAvailableForTransfer() : 0L);
    }

    public FundsParamMode getMode() {
        return mode;
    }
}
