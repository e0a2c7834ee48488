/*
 * Lists moderation outcomes, and lets each one act as an action in the bottom action sheet: the
 * title is the raw constant name, the color comes from ActionColorHelper, and no icon is given.
 * safetyValueOf and safetyName convert to and from stored strings, returning null for null, empty
 * or unknown input.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.newui.events.BottomActionFragment;

import unnamed.ActionColorHelper;

public enum ModerationResult implements BottomActionFragment.Action {
    Accepted,
    Declined,
    DeclinedPartly;

    public static ModerationResult safetyValueOf(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static String safetyName(final ModerationResult moderationResult) {
        return moderationResult == null ? null : moderationResult.name();
    }

    @Override
    public final int getColor(final Resources resources) {
        // The helper picks the color from this constant; the enum itself stores no color.
        return ActionColorHelper.getColor(this, resources);
    }

    @Override
    @NonNull
    public String getTitle(@NonNull final Resources resources) {
        // Not localized: the user sees the Java identifier, such as DeclinedPartly.
        return name();
    }

    @Nullable
    @Override
    public Drawable getDrawable(@NonNull final Resources resources) {
        return null;
    }

}
