/*
 * Three-state keyword status built from the API 5 keyword status and stored by its constant name.
 */
package ru.yandex.direct.domain.enums;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.keywords.KeywordStatus;

public enum YesNoNew {
    Yes, No, New;

    @NonNull
    public static YesNoNew fromApi5(@NonNull final KeywordStatus keywordStatus) {
        // Only DRAFT and REJECTED are singled out, and every other keyword status becomes Yes, so
        // no non-null value throws; null still throws NullPointerException.
        switch (keywordStatus) {
            case DRAFT:
                return New;
            case REJECTED:
                return No;
            default:
                return Yes;
        }
    }

    @Nullable
    public static YesNoNew safetyValueOf(@Nullable final String name) {
        // A null or empty name returns null; unknown names are caught below and also give null.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @Nullable
    public static String safetyName(@Nullable final YesNoNew yesNoNew) {
        return yesNoNew == null ? null : yesNoNew.name();
    }
}
