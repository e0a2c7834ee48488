/*
 * Lists the screens an event can lead to, each tied to a string resource that serves as its title.
 * As a BottomActionFragment.Action, each value can be offered as a choice: the title is resolved
 * from its resource, the color comes from ActionColorHelper, and there is no icon.
 */
package ru.yandex.direct.newui.events.navigation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.events.BottomActionFragment;

import unnamed.ActionColorHelper;

public enum EventDestination implements BottomActionFragment.Action {
    BANNER_FRAGMENT(R.string.event_navigation_ad),
    PHRASE_FRAGMENT(R.string.event_navigation_phrase),
    PAYMENT_FRAGMENT(R.string.event_navigation_payment),
    CAMPAIGN_FRAGMENT(R.string.event_navigation_campaign),
    /**
     * Shares its title with PHRASE_FRAGMENT, but the scenarios never offer both in one list: they
     * offer either this value or PHRASE_FRAGMENT, depending on how many phrases the event names.
     */
    PRICE_MASTER_FRAGMENT(R.string.event_navigation_phrase),
    ACCOUNT_BUDGET_FRAGMENT(R.string.campaign_action_budget),
    CAMPAIGN_BUDGET_FRAGMENT(R.string.campaign_action_budget),
    OVERALL_STATISTICS_FRAGMENT(R.string.event_navigation_statistics),
    CAMPAIGN_STATISTICS_FRAGMENT(R.string.event_navigation_statistics);

    @StringRes
    private final int titleResId;

    EventDestination(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public final int getColor(@NonNull Resources resources) {
        // The constant itself is passed, so the color can differ per destination.
        return ActionColorHelper.getColor(this, resources);
    }

    @Nullable
    @Override
    public Drawable getDrawable(@NonNull Resources resources) {
        // No destination has an icon; every value returns null here.
        return null;
    }

    @NonNull
    @Override
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(titleResId);
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }
}
