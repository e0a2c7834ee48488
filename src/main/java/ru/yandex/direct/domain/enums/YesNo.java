/*
 * Two-valued flag that converts to and from the API 5 YesNo type, booleans and stored names. A
 * null API value stays null rather than defaulting, so a missing value stays distinct from No.
 */
package ru.yandex.direct.domain.enums;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum YesNo {
    Yes, No;

    @Nullable
    public static YesNo fromApi5(@Nullable final ru.yandex.direct.web.api5.common.YesNo yesNo) {
        if (yesNo == null) {
            return null;
        }

        // Any other API value throws a plain RuntimeException with no message.
        switch (yesNo) {
            case YES:
                return Yes;
            case NO:
                return No;
            default:
                throw new RuntimeException();
        }
    }

    @Nullable
    public static YesNo safetyValueOf(@Nullable final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @NonNull
    public ru.yandex.direct.web.api5.common.YesNo toApi5() {
        switch (this) {
            case Yes:
                return ru.yandex.direct.web.api5.common.YesNo.YES;
            case No:
                return ru.yandex.direct.web.api5.common.YesNo.NO;
            default:
                // Unreachable while only Yes and No exist; a new constant would fail here with its
                // name in the message.
                throw new IllegalArgumentException("YesNo." + name() + " does not support conversion to API 5.");
        }
    }

    @NonNull
    public static YesNo fromBoolean(final boolean value) {
        // true gives Yes and false gives No; a boolean can never produce null.
        return value ? Yes : No;
    }

    @Nullable
    public static String safetyName(@Nullable final YesNo yesNo) {
        return yesNo == null ? null : yesNo.name();
    }
}
