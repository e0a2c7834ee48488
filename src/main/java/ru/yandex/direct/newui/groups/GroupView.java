/*
 * Operations GroupPresenter calls on its screen: showing the campaign and group, an error message,
 * the list of bid modifier types, and a loading dialog.
 */
package ru.yandex.direct.newui.groups;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.base.BaseView;

public interface GroupView extends BaseView {
    void showBannerGroup(@NonNull ShortCampaignInfo campaignInfo, @NonNull BannerGroup bannerGroup);

    void showError(@NonNull String message);

    void showBidModifierTypes(@NonNull List<BidModifierType> bidModifierTypes);

    /**
     * Toggles the dialog: true shows it, false hides it.
     */
    void showLoadingDialog(boolean show);
}
