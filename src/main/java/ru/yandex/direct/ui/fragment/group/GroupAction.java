/*
 * Lists the actions the bottom menu can offer for an ad group, each with a title string and an
 * icon drawable. getPossibleActions filters all constants through has and keeps their declaration
 * order. ADD_PHRASES and BID_MODIFIER depend only on the campaign. Every other constant is mapped
 * by name to a BannerAction and counts as available when at least one banner in the group allows
 * that banner action.
 */
package ru.yandex.direct.ui.fragment.group;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.fragment.banner.BannerAction;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.DomainUtils;

import unnamed.ActionColorHelper;

public enum GroupAction implements BottomActionFragment.Action {
    CHART(R.string.campaign_action_statistic, R.drawable.ic_action_stats),
    PRICE(R.string.campaign_action_prices, R.drawable.ic_action_bids),
    BID_MODIFIER(R.string.campaign_action_bid_modifiers, R.drawable.ic_percent),
    START(R.string.campaign_action_start, R.drawable.ic_action_start),
    ADD_PHRASES(R.string.campaign_action_add_keywords, R.drawable.ic_action_add),
    STOP(R.string.campaign_action_stop, R.drawable.ic_action_pause);

    @StringRes
    private final int mTitleRes;

    @DrawableRes
    private final int mDrawableRes;

    GroupAction(@StringRes int titleRes, @DrawableRes int iconRes) {
        mTitleRes = titleRes;
        mDrawableRes = iconRes;
    }

    @NonNull
    public static List<GroupAction> getPossibleActions(@NonNull final ShortCampaignInfo campaignInfo,
                                                       @NonNull final BannerGroup group) {
        List<GroupAction> result = new ArrayList<>();
        // Iterating values() keeps the menu in declaration order, CHART first and STOP last,
        // whatever subset passes.
        for (GroupAction action : values()) {
            if (has(action, campaignInfo, group.getBanners())) {
                result.add(action);
            }
        }
        return result;
    }

    public static boolean has(@NonNull GroupAction action, @NonNull ShortCampaignInfo campaignInfo,
                              @NonNull List<ShortBannerInfo> banners) {
        // Adding keywords needs an editable campaign that is neither archived nor dynamic. Bid
        // modifiers only need the campaign to be editable.
        if (action == ADD_PHRASES) {
            return DomainUtils.isAllowEditCampaign(campaignInfo)
                    && !campaignInfo.isArchived()
                    && !campaignInfo.isDynamic();
        } else if (action == BID_MODIFIER) {
            return DomainUtils.isAllowEditCampaign(campaignInfo);
        } else {
            // Relies on a BannerAction constant with exactly the same name, so renaming CHART,
            // PRICE, START or STOP here without the matching BannerAction makes valueOf throw
            // IllegalArgumentException.
            BannerAction bannerAction = BannerAction.valueOf(action.name());

            // Banner actions are group-wide when any single banner supports them, e.g. a group
            // with one stoppable banner among paused ones still offers STOP.
            return CollectionUtils.hasAny(banners, banner -> isActionPossible(campaignInfo, bannerAction, banner));
        }
    }

    public static boolean isActionPossible(ShortCampaignInfo campaignInfo, BannerAction callback, ShortBannerInfo adInfo) {
        return hasPossibleAction(campaignInfo, callback, adInfo);
    }

    private static boolean hasPossibleAction(ShortCampaignInfo campaignInfo, BannerAction callback, ShortBannerInfo adInfo) {
        // Builds the banner's full possible-action list and checks membership, so the rules live
        // only in BannerAction.
        return BannerAction.getPossibleActions(campaignInfo, adInfo).contains(callback);
    }

    @Override
    public final int getColor(Resources resources) {
        return ActionColorHelper.colorOf(this, resources);
    }

    @Override
    @Nullable
    public Drawable getDrawable(@NonNull Resources resources) {
        // Passing a null theme loads the drawable without theme attributes applied.
        return ResourcesCompat.getDrawable(resources, mDrawableRes, null);
    }

    @Override
    @NonNull
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(mTitleRes);
    }
}
