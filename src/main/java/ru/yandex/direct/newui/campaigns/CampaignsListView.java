/*
 * Adds a search bar to the list view, plus navigation to a campaign and to the date range
 * selector. A campaign opens from its full info on a list click or from its id on a deep link.
 */
package ru.yandex.direct.newui.campaigns;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.base.BaseListView;
import ru.yandex.direct.ui.view.SearchBar;

interface CampaignsListView extends BaseListView<CampaignItem> {

    @NonNull
    SearchBar getSearchBar();

    void navigateToCampaignFragment(@NonNull ShortCampaignInfo sci);

    void navigateToCampaignFragment(@NonNull Long campaignId);

    void navigateToDateRangeSelector();
}
