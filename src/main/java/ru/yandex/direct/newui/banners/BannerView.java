/*
 * Callbacks a banner screen implements on top of BaseView: it draws campaign, optional group and
 * banner data, toggles loading, marks a refresh as done, shows toasts or error dialogs, and
 * switches data visibility.
 */
package ru.yandex.direct.newui.banners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.newui.base.BaseView;

interface BannerView extends BaseView {
    void showBanner(@NonNull ShortCampaignInfo campaignInfo, @Nullable BannerGroup bannerGroup,
            @NonNull ShortBannerInfo bannerInfo);

    void showLoading(boolean visible);

    void onRefreshed();

    void showToast(@NonNull String message);

    void showErrorDialog(@NonNull String message);

    void setVisibleDataMode(boolean isVisible);
}
