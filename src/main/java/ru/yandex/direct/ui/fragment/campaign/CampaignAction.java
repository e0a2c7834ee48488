/*
 * Lists the actions a campaign menu can offer, each with a title string and an icon, and decides
 * which ones apply to a given campaign. getPossibleActions keeps the constants for which has
 * returns true, in declaration order, so the enum order is the menu order. Titles and icons are
 * resolved from Resources on each call, and colours come from ActionColorHelper.
 */
package ru.yandex.direct.ui.fragment.campaign;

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
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.newui.events.BottomActionFragment;

import unnamed.ActionColorHelper;

public enum CampaignAction implements BottomActionFragment.Action {
    PAY(R.string.campaign_action_payment, R.drawable.ic_plus),
    EVENTS(R.string.events_fragment_title, R.drawable.ic_action_events),
    CHART(R.string.campaign_action_statistic, R.drawable.ic_action_stats),
    PRICE(R.string.campaign_action_prices, R.drawable.ic_action_bids),
    BID_MODIFIER(R.string.campaign_action_bid_modifiers, R.drawable.ic_percent),
    START(R.string.campaign_action_start, R.drawable.ic_action_start),
    STOP(R.string.campaign_action_stop, R.drawable.ic_action_pause),
    UNARCHIVE(R.string.campaign_action_unzip, R.drawable.ic_action_unarchive),
    MARK_AS_IMPORTANT(R.string.campaign_action_mark_important, R.drawable.ic_action_favs),
    UNMARK_AS_IMPORTANT(R.string.campaign_action_unmark_important, R.drawable.ic_action_favs),
    EDIT_BUDGET(R.string.campaign_action_budget, R.drawable.ic_budget),
    CREATE_EVENT(R.string.action_create_event, R.drawable.ic_more_horiz);

    @StringRes
    private final int mTitleRes;

    @DrawableRes
    private final int mDrawableRes;

    CampaignAction(@StringRes int titleRes, @DrawableRes int drawableRes) {
        mTitleRes = titleRes;
        mDrawableRes = drawableRes;
    }

    @NonNull
    public static List<CampaignAction> getPossibleActions(@NonNull ShortCampaignInfo shortCampaignInfo) {
        // Example: take an editable, non-archived campaign with statusShow Yes, no auto strategy,
        // not dynamic, not important, no payment ways and a null daily budget. It yields EVENTS,
        // CHART, PRICE, BID_MODIFIER, STOP and MARK_AS_IMPORTANT, plus CREATE_EVENT if
        // canCreateEvents is true.
        List<CampaignAction> actions = new ArrayList<>();
        for (CampaignAction action : values()) {
            if (has(action, shortCampaignInfo)) {
                actions.add(action);
            }
        }
        return actions;
    }

    public static boolean has(@NonNull CampaignAction action, @NonNull ShortCampaignInfo shortCampaignInfo) {
        boolean isEditable = shortCampaignInfo.isEditable();

        // This check runs before every other rule, so an archived campaign offers only UNARCHIVE,
        // not even CHART or EVENTS.
        if (shortCampaignInfo.isArchived()) {
            return action == UNARCHIVE;
        }

        switch (action) {
            case PAY: {
                return shortCampaignInfo.getPossiblePaymentWays().size() > 0;
            }
            case CHART:
            case EVENTS: {
                return true;
            }
            // Manual price editing is offered only without any automatic strategy and not for
            // dynamic campaigns.
            case PRICE:
            {
                return isEditable
                        && !shortCampaignInfo.hasAnyAutoStrategy()
                        && !shortCampaignInfo.isDynamic();
            }
            // Budget editing needs an existing daily budget and also no automatic strategy.
            case EDIT_BUDGET: {
                return isEditable
                        && shortCampaignInfo.dailyBudget != null
                        && !shortCampaignInfo.hasAnyAutoStrategy();
            }
            case BID_MODIFIER: {
                return isEditable;
            }
            case MARK_AS_IMPORTANT: {
                return isEditable && !shortCampaignInfo.isImportant;
            }
            case UNMARK_AS_IMPORTANT: {
                return isEditable && shortCampaignInfo.isImportant;
            }
            // STOP and START depend on opposite statusShow values, so at most one appears. If
            // statusShow is neither Yes nor No, neither appears.
            case STOP: {
                return isEditable && (shortCampaignInfo.statusShow == YesNo.Yes);
            }
            case START: {
                return isEditable && (shortCampaignInfo.statusShow == YesNo.No);
            }
            case CREATE_EVENT: {
                return shortCampaignInfo.canCreateEvents();
            }
            // UNARCHIVE has no case, so for a non-archived campaign it falls here and returns
            // false. It is therefore offered only through the archive check above.
            default: {
                return false;
            }
        }

    }

    @Override
    public final int getColor(Resources res) {
        return ActionColorHelper.getColor(this, res);
    }

    @Override
    @Nullable
    public Drawable getDrawable(@NonNull Resources res) {
        // Passing a null theme resolves the drawable without theme attributes. The result may be
        // null.
        return ResourcesCompat.getDrawable(res, mDrawableRes, null);
    }

    @Override
    @NonNull
    public String getTitle(@NonNull Resources res) {
        return res.getString(mTitleRes);
    }
}
