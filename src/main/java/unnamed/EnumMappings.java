/*
 * Static helpers that map between integer codes and strings: acquirer names, error-correction
 * levels L to H, UI action types, version names, status names, and a renumbering of status codes.
 * The parsers accept only exact, case-sensitive names. The switch lookups raise
 * NullPointerException through throw null for unknown codes, while statusName falls back to the
 * text "null". buildEvent updates one EventParams and wraps another in an AnalyticsEvent2, and
 * joinParts concatenates three strings.
 */
package unnamed;

public final class EnumMappings {
    public static AnalyticsEvent2 buildEvent(long baseTimestamp,
                                             long duration,
                                             EventParams target,
                                             String valueKey,
                                             String valueData,
                                             String eventType,
                                             EventParams extraParams) {
        // The target's time is base plus duration, so 1000 and 250 give 1250. The target is
        // changed in place, while the returned event carries extraParams, not the target.
        long resultTimestamp = baseTimestamp + duration;
        target.setTime(resultTimestamp, valueKey);
        target.setValue(valueData);
        AnalyticsEvent2 event = new AnalyticsEvent2(eventType, extraParams);
        return event;
    }

    public static String joinParts(String a, String b, String c) {
        // String concatenation writes any null argument as the text null.
        return a + b + c;
    }

    /**
     * Renumbers codes 1 to 4: 1 stays 1, 2 becomes 0, 3 stays 3 and 4 becomes 2. Any other code
     * reaches throw null, which the JVM raises as a NullPointerException.
     */
    public static int mapStatusCode(int statusCode) {
        switch (statusCode) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                throw null;
        }
    }

    public static String versionName(int code) {
        switch (code) {
            case 1:
                return "v1";
            case 2:
                return "v2";
            default:
                throw null;
        }
    }

    public static String acquirerName(int code) {
        switch (code) {
            case 1:
                return "kassa";
            case 2:
                return "tinkoff";
            default:
                throw null;
        }
    }

    public static String statusName(int code) {
        switch (code) {
            case 1:
                return "success";
            case 2:
                return "failed";
            case 3:
                return "canceled";
            case 4:
                return "dismissed";
            default:
                // Unknown codes return the four-letter string null instead of failing, unlike the
                // other code lookups here.
                return "null";
        }
    }

    /**
     * Inverse of acquirerName: each accepted name returns the code that acquirerName maps to it,
     * so the name for code 2 parses back to 2.
     */
    public static int parseAcquirer(String name) {
        if (name != null) {
            int result;
            if (name.equals("kassa")) {
                result = 1;
            } else if (name.equals("tinkoff")) {
                result = 2;
            } else {
                // Matching is exact, so a name in different case lands here and throws
                // IllegalArgumentException with the name appended.
                throw new IllegalArgumentException("No enum constant com.yandex.payment.sdk.core.data.Acquirer.".concat(name));
            }
            return result;
        } else {
            throw new NullPointerException("Name is null");
        }
    }

    /**
     * L, M, Q and H map to 1 through 4 in that order; null input throws NullPointerException with
     * the message Name is null.
     */
    public static int parseErrorCorrectionLevel(String name) {
        if (name != null) {
            int result;
            if (name.equals("L")) {
                result = 1;
            } else if (name.equals("M")) {
                result = 2;
            } else if (name.equals("Q")) {
                result = 3;
            } else if (name.equals("H")) {
                result = 4;
            } else {
                throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel." + name);
            }
            return result;
        } else {
            throw new NullPointerException("Name is null");
        }
    }

    /**
     * CLICK, SELECTED and TEXT_CHANGED map to 1, 2 and 3. Any other non-null name throws
     * IllegalArgumentException.
     */
    public static int parseActionType(String name) {
        if (name != null) {
            int result;
            if (name.equals("CLICK")) {
                result = 1;
            } else if (name.equals("SELECTED")) {
                result = 2;
            } else if (name.equals("TEXT_CHANGED")) {
                result = 3;
            } else {
                throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType." + name);
            }
            return result;
        } else {
            throw new NullPointerException("Name is null");
        }
    }
}
