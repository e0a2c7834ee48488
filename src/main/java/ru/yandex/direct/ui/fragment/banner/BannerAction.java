/*
 * Defines the fixed set of actions offered for a banner, each pairing a title string resource with
 * an icon resource, and decides which of them apply to a given campaign and banner.
 * getPossibleActions builds the ordered list shown in the action menu. The title, icon and color
 * getters resolve the stored ids against the Resources passed in, so the constants hold no Context
 * and can be passed around in a Bundle.
 */
package ru.yandex.direct.ui.fragment.banner;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.enums.YesNoNewPending;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.util.singletones.DomainUtils;

import unnamed.ActionColorHelper;

/**
 * Modelling banner actions.
 */
public enum BannerAction implements BottomActionFragment.Action {

    CHART(R.string.campaign_action_statistic, R.drawable.ic_action_stats),

    PRICE(R.string.campaign_action_prices, R.drawable.ic_action_bids),
    START(R.string.campaign_action_start, R.drawable.ic_action_start),

    STOP(R.string.campaign_action_stop, R.drawable.ic_action_pause),

    CREATE_EVENT(R.string.action_create_event, R.drawable.ic_more_horiz);

    @StringRes private final int mTitleRes;

    @DrawableRes private final int mDrawableRes;

    BannerAction(@StringRes final int titleRes, @DrawableRes final int drawableRes) {
        mTitleRes = titleRes;
        mDrawableRes = drawableRes;
    }

    /**
     * Builds the menu for one banner in a fixed order. For example, a manual-strategy,
     * non-dynamic, already moderated campaign with a suspended banner and the event flag on yields
     * [CHART, PRICE, START, CREATE_EVENT].
     */
    @NonNull
    public static List<BannerAction> getPossibleActions(@NonNull ShortCampaignInfo campaign,
                                                        @NonNull ShortBannerInfo banner) {
        if (banner.isArchived()) {
            // The returned empty list is immutable, so callers must not add to it; callers treat
            // empty as "no actions".
            return Collections.emptyList();
        }

        final List<BannerAction> list = new ArrayList<>();
        // Every non-archived banner gets CHART, so the list is never empty past this point.
        list.add(CHART);

        // Without edit rights only viewing statistics is offered.
        if (!DomainUtils.isAllowEditCampaign(campaign)) {
            return list;
        }

        // Manual bids can only be edited when no automatic strategy drives them and the campaign
        // is not dynamic.
        if (!campaign.hasAnyAutoStrategy() && !campaign.isDynamic()) {
            list.add(PRICE);
        }

        // Not offered while the campaign is still new to moderation; otherwise exactly one of
        // START or STOP, chosen by whether the banner is suspended.
        if (campaign.statusModerate != YesNoNewPending.New) {
            list.add(banner.isSuspended() ? START : STOP);
        }

        if (Configuration.get().isCreateEventActionVisible()) {
            list.add(CREATE_EVENT);
        }

        return list;
    }

    @Override
    public final int getColor(Resources res) {
        return ActionColorHelper.getColor(this, res);
    }

    @Nullable
    @Override
    public Drawable getDrawable(@NonNull Resources res) {
        // Passing a null theme loads the drawable without theme attributes; may return null.
        return ResourcesCompat.getDrawable(res, mDrawableRes, null);
    }

    @NonNull
    @Override
    public String getTitle(@NonNull Resources res) {
        return res.getString(mTitleRes);
    }
}
