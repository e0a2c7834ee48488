/*
 * Lists what EventsListPresenter asks of its screen: list display inherited from BaseListView,
 * per-row updates, the filter indicator, a destination prompt, and navigation to campaign, budget,
 * banner, phrase, statistics, payment and price screens. As a LifecycleOwner, the view also
 * exposes its Android lifecycle.
 */
package ru.yandex.direct.newui.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.base.BaseListView;
import ru.yandex.direct.newui.events.navigation.EventDestination;
import ru.yandex.direct.newui.events.navigation.EventNavigationDataHolder;

public interface EventsListView extends BaseListView<LightWeightEvent>, LifecycleOwner {

    void navigateToCampaignFragment(@NonNull ShortCampaignInfo campaignInfo);

    void navigateToAccountBudgetFragment(@NonNull SharedAccount sharedAccountForSpecificClient);

    void navigateToCampaignBudgetFragment(@NonNull ShortCampaignInfo campaignInfo);

    void navigateToBannerFragment(@NonNull ShortCampaignInfo campaign, @NonNull ShortBannerInfo banner);

    void navigateToPhraseFragment(@NonNull ShortCampaignInfo campaign, @NonNull ShortBannerPhraseInfo phraseInfo);

    void navigateToStatisticsFragment(@NonNull ReportTargetInfo targetInfo);

    void showFilterEnabled(boolean isFilterEnabled);

    /**
     * Called when a status change hides the row at this adapter position under the fresh-only
     * filter.
     */
    void onItemRemoved(int position);

    /**
     * Called to redraw the row at this position in place.
     */
    void onItemChanged(int position);

    void navigateToSharedAccountFragment();

    /**
     * Offers the user a choice of destinations. The answer is expected back through the
     * presenter's onDestinationSelected with the same holder.
     */
    void askDestination(@NonNull EventNavigationDataHolder holder, @NonNull List<EventDestination> destinations);

    void navigateToPaymentFragment(@NonNull ShortCampaignInfo campaignInfo);

    void navigateToPaymentFragment(@NonNull SharedAccount sharedAccount);

    /**
     * Opens the price screen for a campaign, with the ids of the resolutions that are available.
     */
    void navigateToPriceMasterFragment(@NonNull ShortCampaignInfo campaignInfo, @NonNull List<Long> availableResolutionIds);
}
