/*
 * View contract for the banner list, adding navigation to a single banner and display of the
 * statistics report to the base list view.
 */
package ru.yandex.direct.newui.banners;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.base.BaseListView;

public interface BannersListView extends BaseListView<BannerItem> {
    void navigateToBannerFragment(@NonNull BannerItem bannerItem);

    void showReport(@NonNull ListReport report);
}
