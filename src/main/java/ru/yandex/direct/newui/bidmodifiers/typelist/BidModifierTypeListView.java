/*
 * Declares the screen contract for the bid modifier type list, namely the list behaviour from
 * BaseListView plus navigation to one type's modifier list.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.base.BaseListView;

public interface BidModifierTypeListView extends BaseListView<BidModifierTypeItem> {
    /**
     * The two overloads match the two contexts; the presenter calls the campaign one when a
     * campaign is set, and otherwise the banner group one.
     */
    void navigateToBidModifierListFragment(@NonNull BidModifierType type,
                                           @NonNull final ShortCampaignInfo campaignInfo);

    void navigateToBidModifierListFragment(@NonNull BidModifierType type,
                                           @NonNull final BannerGroup bannerGroup);
}
