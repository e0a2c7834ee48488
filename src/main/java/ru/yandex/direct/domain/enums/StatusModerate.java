/*
 * Holds the moderation status of an ad or an ad group, and builds it from either API 5 status type
 * through two overloads with identical tables. Stored strings go through safetyValueOf and
 * safetyName, which return null for null, empty or unknown input.
 */
package ru.yandex.direct.domain.enums;

import android.text.TextUtils;

import ru.yandex.direct.web.api5.adgroups.AdGroupsStatus;
import ru.yandex.direct.web.api5.ads.AdStatus;

public enum StatusModerate {
    Yes,
    No,
    New,
    Pending,
    PreliminaryAccept;

    public static StatusModerate fromApi5(final AdStatus adStatus) {
        // REJECTED and UNKNOWN both become No, so they cannot be told apart later; a null status
        // throws NullPointerException from the switch.
        switch (adStatus) {
            case ACCEPTED:
                return Yes;
            case DRAFT:
                return New;
            case PREACCEPTED:
                return PreliminaryAccept;
            case MODERATION:
                return Pending;
            case REJECTED:
            case UNKNOWN:
                return No;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static StatusModerate safetyValueOf(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static StatusModerate fromApi5(final AdGroupsStatus adGroupsStatus) {
        // Same table as the ad overload: ACCEPTED becomes Yes, DRAFT New, PREACCEPTED
        // PreliminaryAccept and MODERATION Pending; any unlisted status throws.
        switch (adGroupsStatus) {
            case ACCEPTED:
                return Yes;
            case DRAFT:
                return New;
            case PREACCEPTED:
                return PreliminaryAccept;
            case MODERATION:
                return Pending;
            case REJECTED:
            case UNKNOWN:
                return No;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static String safetyName(final StatusModerate statusModerate) {
        return statusModerate == null ? null : statusModerate.name();
    }
}
