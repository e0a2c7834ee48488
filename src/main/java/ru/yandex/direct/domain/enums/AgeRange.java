/*
 * Maps age ranges between the app, the API5 bid-modifier enum and display text. ALL stands for no
 * specific range: fromApi5 turns a null API value into ALL and toApi5 turns ALL back into null, so
 * both directions agree. safetyValueOf and safetyName convert to and from stored constant names,
 * returning null instead of throwing.
 */
package ru.yandex.direct.domain.enums;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.R;

public enum AgeRange {
    AGE_0_17(R.string.age_range_0_17),
    AGE_18_24(R.string.age_range_18_24),
    AGE_25_34(R.string.age_range_25_34),
    AGE_35_44(R.string.age_range_35_44),
    AGE_45(R.string.age_range_45),
    AGE_45_54(R.string.age_range_45_54),
    AGE_55(R.string.age_range_55),
    ALL(R.string.age_range_all);

    @StringRes
    private final int titleRes;

    AgeRange(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    @NonNull
    public static AgeRange fromApi5(@Nullable ru.yandex.direct.web.api5.bidmodifiers.AgeRange ageRange) {
        if (ageRange == null) {
            return ALL;
        }
        switch (ageRange) {
            case AGE_0_17:
                return AGE_0_17;
            case AGE_18_24:
                return AGE_18_24;
            case AGE_25_34:
                return AGE_25_34;
            case AGE_35_44:
                return AGE_35_44;
            case AGE_45:
                return AGE_45;
            case AGE_45_54:
                return AGE_45_54;
            case AGE_55:
                return AGE_55;
            // An API constant with no case above ends here, and the exception message is that API
            // constant's name.
            default:
                throw new IllegalArgumentException(ageRange.name());
        }
    }

    @NonNull
    public static List<AgeRange> getPossibleAgeRange() {
        // AGE_45 is not in this list, so it is never offered for selection even though fromApi5
        // and toApi5 still map it. Arrays.asList gives a fixed-size list, so callers cannot add or
        // remove items.
        return Arrays.asList(
                ALL, AGE_0_17, AGE_18_24, AGE_25_34, AGE_35_44, AGE_45_54, AGE_55
        );
    }

    @Nullable
    public static AgeRange safetyValueOf(@Nullable String ageRangeText) {
        // Null or empty text yields null. Otherwise the text must equal a constant name exactly,
        // e.g. "AGE_18_24"; any other spelling, such as "age_18_24", also yields null.
        if (TextUtils.isEmpty(ageRangeText)) {
            return null;
        }
        try {
            return AgeRange.valueOf(ageRangeText);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    @Nullable
    public ru.yandex.direct.web.api5.bidmodifiers.AgeRange toApi5() {
        switch (this) {
            case AGE_0_17:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_0_17;
            case AGE_18_24:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_18_24;
            case AGE_25_34:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_25_34;
            case AGE_35_44:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_35_44;
            case AGE_45:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_45;
            case AGE_45_54:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_45_54;
            case AGE_55:
                return ru.yandex.direct.web.api5.bidmodifiers.AgeRange.AGE_55;
            case ALL:
                return null;
            // Reached only if a constant is added without a case here.
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Nullable
    public static String safetyName(@Nullable AgeRange ageRange) {
        return ageRange == null ? null : ageRange.name();
    }

    @NonNull
    public String getTitle(@NonNull Resources resources) {
        return resources.getString(titleRes);
    }
}
