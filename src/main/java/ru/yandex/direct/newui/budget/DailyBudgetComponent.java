/*
 * Exposes the daily budget presenters, one for a campaign and one for a shared account.
 */
package ru.yandex.direct.newui.budget;

import androidx.annotation.NonNull;

public interface DailyBudgetComponent {
    @NonNull
    CampaignBudgetPresenter getCampaignBudgetPresenter();

    @NonNull
    SharedAccountBudgetPresenter getSharedAccountBudgetPresenter();
}
