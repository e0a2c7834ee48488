/*
 * Lists event kinds, parses stored names into them, and lets each kind act as a
 * BottomActionFragment.Action. As an action, the title is the constant name, the color comes from
 * ActionColorHelper and no drawable is given.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.newui.events.BottomActionFragment;

import unnamed.ActionColorHelper;
import com.google.gson.annotations.SerializedName;

/**
 * SerializedName holds each type's CamelCase name. UNKNOWN absorbs anything unrecognized.
 */
public enum EventType implements BottomActionFragment.Action {
    @SerializedName("Unknown") UNKNOWN,
    @SerializedName("BannerModerated") BANNER_MODERATED,
    @SerializedName("CampaignFinished") CAMPAIGN_FINISHED,
    @SerializedName("MoneyIn") MONEY_IN,
    @SerializedName("MoneyInAccount") MONEY_IN_ACCOUNT,
    @SerializedName("MoneyOut") MONEY_OUT,
    @SerializedName("MoneyOutAccount") MONEY_OUT_ACCOUNT,
    @SerializedName("MoneyWarning") MONEY_WARNING,
    @SerializedName("MoneyWarningAccount") MONEY_WARNING_ACCOUNT,
    @SerializedName("PausedByDayBudget") PAUSED_BY_DAY_BUDGET,
    @SerializedName("PausedByDayBudgetAccount") PAUSED_BY_DAY_BUDGET_ACCOUNT,
    @SerializedName("WarnPlace") WARN_PLACE,
    @SerializedName("InformationalWithLink") INFORMATIONAL_WITH_LINK;

    public static List<EventType> getEventTypesForPush() {
        // Returns a new fixed-size list of eight types on each call. It leaves out UNKNOWN and the
        // four *_ACCOUNT variants.
        return Arrays.asList(BANNER_MODERATED, CAMPAIGN_FINISHED, MONEY_OUT,
                MONEY_WARNING, MONEY_IN, PAUSED_BY_DAY_BUDGET, WARN_PLACE, INFORMATIONAL_WITH_LINK);
    }

    public static EventType safetyValueOf(String string) {
        // Unlike the other enums' safetyValueOf, this one never returns null. It matches Java
        // constant names, not the SerializedName values, so "MONEY_IN" gives MONEY_IN while
        // "MoneyIn" gives UNKNOWN.
        if (TextUtils.isEmpty(string)) {
            return UNKNOWN;
        }
        try {
            return EventType.valueOf(string);
        } catch (IllegalArgumentException ignore) {
            return UNKNOWN;
        }
    }

    public static String safetyName(EventType eventType) {
        return eventType == null ? null : eventType.name();
    }

    @Override
    public final int getColor(Resources res) {
        return ActionColorHelper.getColor(this, res);
    }

    @Override
    @NonNull
    public String getTitle(@NonNull Resources res) {
        return name();
    }

    @Nullable
    @Override
    public Drawable getDrawable(@NonNull Resources res) {
        return null;
    }
}
