/*
 * Three-state flag stored by constant name; safetyValueOf gives null for null, empty or unknown
 * names, and safetyName gives null for null.
 */
package ru.yandex.direct.domain.enums;

import android.text.TextUtils;

public enum YesNoPending {
    Yes, No, Pending;

    public static YesNoPending safetyValueOf(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static String safetyName(final YesNoPending yesNoPending) {
        return yesNoPending == null ? null : yesNoPending.name();
    }
}
