/*
 * Maps audience gender between this enum, the API 5 bid-modifier Gender type, stored name strings
 * and localized titles. ALL exists only on the app side: a null API gender becomes ALL on the way
 * in, and ALL becomes null again on the way out, so the two conversions round-trip. Stored strings
 * go through safetyName and safetyValueOf, which map null to null and unknown names to null
 * instead of throwing.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.R;

public enum Gender {
    GENDER_MALE(R.string.gender_male),
    GENDER_FEMALE(R.string.gender_female),
    ALL(R.string.gender_all);

    /**
     * String resource id read by getTitle, fixed per constant at construction.
     */
    @StringRes
    private final int titleRes;

    Gender(@StringRes final int titleRes) {
        this.titleRes = titleRes;
    }

    @NonNull
    public static Gender fromApi5(@Nullable final ru.yandex.direct.web.api5.bidmodifiers.Gender gender) {
        if (gender == null) {
            return ALL;
        }

        // Any API value other than the two genders throws with that value's name, rather than
        // falling back to ALL.
        switch (gender) {
            case GENDER_MALE:
                return GENDER_MALE;
            case GENDER_FEMALE:
                return GENDER_FEMALE;
            default:
                throw new IllegalArgumentException(gender.name());
        }
    }

    @Nullable
    public static Gender safetyValueOf(@Nullable final String name) {
        // A null or empty name returns null before valueOf is called; unknown names are caught
        // below and also give null.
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
    public ru.yandex.direct.web.api5.bidmodifiers.Gender toApi5() {
        switch (this) {
            case GENDER_MALE:
                return ru.yandex.direct.web.api5.bidmodifiers.Gender.GENDER_MALE;
            case GENDER_FEMALE:
                return ru.yandex.direct.web.api5.bidmodifiers.Gender.GENDER_FEMALE;
            case ALL:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Nullable
    public static String safetyName(@Nullable final Gender gender) {
        return gender == null ? null : gender.name();
    }

    @NonNull
    public String getTitle(@NonNull final Resources resources) {
        return resources.getString(titleRes);
    }

}
