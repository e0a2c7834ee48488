/*
 * Maps banner and audience-target states from the API onto six display states. Each state pairs a
 * filter title string with a coloured circle icon for use in lists and filters.
 */
package ru.yandex.direct.ui.adapter;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.web.api5.ads.AdState;
import ru.yandex.direct.web.api5.ads.AdStatus;
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState;

public enum DirectEntityState {
    ACTIVE(R.string.filter_campaign_show_active, R.drawable.ic_circle_green),
    MODERATION(R.string.filter_campaign_show_moderation, R.drawable.ic_circle_yellow),
    /**
     * STOPPED shares the yellow icon with MODERATION, so only the title tells them apart.
     */
    STOPPED(R.string.filter_campaign_show_stopped, R.drawable.ic_circle_yellow),
    DRAFT(R.string.filter_campaign_show_draft, R.drawable.ic_circle_gray),
    DECLINED(R.string.filter_campaign_show_declined, R.drawable.ic_circle_red),
    ARCHIVED(R.string.filter_campaign_show_archived, R.drawable.ic_circle_gray);


    @StringRes
    private final int mTitle;
    @DrawableRes
    private final int mDrawable;

    DirectEntityState(@StringRes int titleResId, @DrawableRes int drawableResId) {
        mTitle = titleResId;
        mDrawable = drawableResId;
    }

    @DrawableRes
    public int getDrawable() {
        return mDrawable;
    }

    @StringRes
    public int getTitle() {
        return mTitle;
    }


    /**
     * Checks run in priority order: archived state, then rejected, moderation and draft status,
     * then suspended state. For example, a banner that is both archived and rejected shows as
     * ARCHIVED, and a suspended draft shows as DRAFT. Anything unmatched, including null fields,
     * ends up ACTIVE.
     */
    @NonNull
    public static DirectEntityState ofBanner(@NonNull ShortBannerInfo info) {
        if (AdState.ARCHIVED.equals(info.state)) {
            return ARCHIVED;
        }
        if (AdStatus.REJECTED.equals(info.status)) {
            return DECLINED;
        }
        if (AdStatus.MODERATION.equals(info.status)) {
            return MODERATION;
        }
        if (AdStatus.DRAFT.equals(info.status)) {
            return DRAFT;
        }
        if (AdState.SUSPENDED.equals(info.state)) {
            return STOPPED;
        }
        if (AdState.ON.equals(info.state)) {
            return ACTIVE;
        }
        return ACTIVE;
    }

    /**
     * Only ON counts as active; every other value, including null, maps to STOPPED.
     */
    @NonNull
    public static DirectEntityState ofAudienceTarget(@NonNull AudienceTargetState entity) {
        if (AudienceTargetState.ON.equals(entity)) {
            return ACTIVE;
        }
        return STOPPED;
    }
}
