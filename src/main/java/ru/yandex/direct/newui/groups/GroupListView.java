/*
 * Callbacks the presenter makes on the group list screen beyond the base list view: opening one
 * group's details and showing the AD_GROUP statistics report.
 */
package ru.yandex.direct.newui.groups;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.base.BaseListView;

interface GroupListView extends BaseListView<GroupItem> {
    void navigateToGroupFragment(@NonNull ShortCampaignInfo campaignInfo, @NonNull BannerGroup bannerGroup);

    void showReport(@NonNull ListReport report);
}
