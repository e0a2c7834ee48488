/*
 * Two-state flag stored by constant name; safetyValueOf returns null for null, empty or unknown
 * input, and safetyName maps null to null.
 */
package ru.yandex.direct.domain.enums;

import android.text.TextUtils;

public enum YesPending {
    Yes, Pending;

    public static YesPending safetyValueOf(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static String safetyName(final YesPending yesPending) {
        return yesPending == null ? null : yesPending.name();
    }
}
