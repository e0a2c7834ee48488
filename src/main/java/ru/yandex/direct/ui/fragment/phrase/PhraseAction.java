/*
 * Defines the actions a keyword phrase menu can offer, each with a title string and an icon, and
 * decides which of them apply to a given phrase. getPossibleActions builds the ordered list shown
 * in the bottom menu. The chosen constant later travels through a Bundle as a Serializable, as
 * enum constants can.
 */
package ru.yandex.direct.ui.fragment.phrase;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.util.singletones.DomainUtils;

import unnamed.ActionColorHelper;

public enum PhraseAction implements BottomActionFragment.Action {
    CHART(R.string.campaign_action_statistic, R.drawable.ic_action_stats),
    START(R.string.campaign_action_start, R.drawable.ic_action_start),
    STOP(R.string.campaign_action_stop, R.drawable.ic_action_pause),
    EDIT(R.string.campaign_action_edit, R.drawable.ic_action_edit),
    CREATE_EVENT(R.string.action_create_event, R.drawable.ic_more_horiz),
    /**
     * DELETE alone overrides the color, using the error background. Every other constant goes
     * through ActionColorHelper.
     */
    DELETE(R.string.campaign_action_delete, R.drawable.ic_action_delete) {
        @Override
        public int getColor(@NonNull Resources resources) {
            return ResourcesCompat.getColor(resources, R.color.error_background, null);
        }
    };

    @StringRes
    private final int mTitleRes;
    @DrawableRes
    private final int mDrawableRes;

    PhraseAction(@StringRes int titleRes, @DrawableRes int drawableRes) {
        mTitleRes = titleRes;
        mDrawableRes = drawableRes;
    }

    /**
     * The list order is the menu order, and CHART is always first, so the result is never empty.
     * Start or stop is picked from the paused flag. Edit and delete are offered only for editable,
     * non-archived campaigns. Example: a paused phrase in an editable, active campaign with the
     * event flag off yields CHART, START, EDIT, DELETE.
     */
    @NonNull
    public static List<PhraseAction> getPossibleActions(@NonNull ShortCampaignInfo campaignInfo,
                                                        @NonNull ShortBannerPhraseInfo phrase,
                                                        boolean onPlacementSelected) {
        List<PhraseAction> actions = new ArrayList<>();
        actions.add(CHART);

        if (DomainUtils.isAllowEditCampaign(campaignInfo)) {
            actions.add(phrase.statusPaused == YesNo.Yes ? START : STOP);
        }

        if (!campaignInfo.isArchived() && DomainUtils.isAllowEditCampaign(campaignInfo)) {
            // The autotargeting entry can still be deleted, but it is never offered for text
            // editing.
            if (!"---autotargeting".equals(phrase.phrase)) {
                actions.add(EDIT);
            }
            actions.add(DELETE);
        }
        // Event creation needs both the configuration flag and a selected placement. The caller
        // signals a selected placement by passing true here.
        if (Configuration.get().isCreateEventActionVisible() && onPlacementSelected) {
            actions.add(CREATE_EVENT);
        }

        return actions;
    }

    @Override
    public int getColor(Resources resources) {
        return ActionColorHelper.getColor(this, resources);
    }

    @Nullable
    @Override
    public Drawable getDrawable(@NonNull Resources resources) {
        return ResourcesCompat.getDrawable(resources, mDrawableRes, null);
    }

    @NonNull
    @Override
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(mTitleRes);
    }
}
