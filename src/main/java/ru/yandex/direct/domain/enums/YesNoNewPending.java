/*
 * Four-state ad status built from the API 5 known ad status and stored by constant name, with null
 * for null, empty or unknown names.
 */
package ru.yandex.direct.domain.enums;

import android.text.TextUtils;

import ru.yandex.direct.web.api5.ads.KnownAdStatus;

public enum YesNoNewPending {
    Yes, No, New, Pending;

    public static YesNoNewPending fromApi5(final KnownAdStatus knownAdStatus) {
        // ACCEPTED becomes Yes, DRAFT New, MODERATION Pending and REJECTED No; any other status
        // throws IllegalArgumentException, and null throws NullPointerException.
        switch (knownAdStatus) {
            case ACCEPTED:
                return Yes;
            case DRAFT:
                return New;
            case MODERATION:
                return Pending;
            case REJECTED:
                return No;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static YesNoNewPending safetyValueOf(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static String safetyName(final YesNoNewPending yesNoNewPending) {
        return yesNoNewPending == null ? null : yesNoNewPending.name();
    }
}
