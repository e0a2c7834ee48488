/*
 * Converts small 1-based integer codes to names, labels, format templates and flags, and parses
 * some of those names back into codes. Each name method and its parse method form a pair, such as
 * resultName and parseResultCode, and the parse method returns exactly the code that the name
 * method accepts. Most converters hit `throw null` on an unknown code, so the caller gets a
 * NullPointerException. The exception is comparisonName, which returns the text "null" instead. As
 * an error handler, the class sends each exception's message to payment analytics.
 */
package unnamed;

import java.util.Map;

public final class StatusMappings implements ErrorHandler2 {
    /**
     * Returns the builder's whole contents, not just the map text and the character appended here.
     */
    public static String appendMap(StringBuilder builder, Map map, char c) {
        builder.append(map);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Returns the first argument only when it is not 1 and other is 1, for example (2, 1) gives 2,
     * while (1, 1) gives 1 and (2, 3) gives 3.
     */
    public static final int selectOther(int ifFirstOrOtherIfUnrestricted, int other) {
        Preconditions2.checkNotNull(other, "other");
        return ifFirstOrOtherIfUnrestricted == 1 || other != 1 ? other : ifFirstOrOtherIfUnrestricted;
    }

    /**
     * Lowercase keys for codes 1 to 3, matching statusName. Any other code throws
     * NullPointerException.
     */
    public static String notShowedKey(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "showed_unchecked";
                }
                throw null;
            }
            return "showed_checked";
        }
        return "not_showed";
    }

    /**
     * Codes 1 to 10 map to message texts, and those containing %s are templates for String.format.
     * Any other code throws NullPointerException.
     */
    public static String scopeDescription(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i == 10) {
                                                return "Error resolution candidate for call %s";
                                            }
                                            throw null;
                                        }
                                        return "Error scope for class %s with arguments: %s";
                                    }
                                    return "Scope for unsupported type %s";
                                }
                                return "Scope for error type %s";
                            }
                            return "A scope for common supertype which is not a normal classifier";
                        }
                        return "Scope for stub type %s";
                    }
                    return "Scope for abbreviation %s";
                }
                return "Error scope for erased receiver type";
            }
            return "Scope for integer literal type (%s)";
        }
        return "No member resolution should be done on captured type, it used only during constraint system resolution";
    }

    /**
     * Codes 2 and 4 give true and codes 1 and 3 give false. Anything else throws
     * NullPointerException.
     */
    public static boolean isEnabledFlag(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return true;
                    }
                    throw null;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Code 2 falls through both outer checks to the final false, so 1 and 2 give false, 3 and 4
     * give true, and anything else throws.
     */
    public static boolean isVisibleFlag(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return true;
                    }
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercase counterparts of resultName. Their output is not accepted by parseResultCode, whose
     * match is case-sensitive.
     */
    public static String resultLabel(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "error";
                }
                throw null;
            }
            return "cancel";
        }
        return "success";
    }

    /**
     * Code 1 returns null rather than a string, so callers must allow for null. Code 2 gives
     * "true" and code 3 gives "false".
     */
    public static String booleanLabel(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "false";
                }
                throw null;
            }
            return "true";
        }
        return null;
    }

    /**
     * Codes 1 to 6 map to flush-reason names. Any other code throws NullPointerException.
     */
    public static String flushReasonName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                return "EAGER_FLUSHING_EVENT";
                            }
                            throw null;
                        }
                        return "EVENT_THRESHOLD";
                    }
                    return "PERSISTED_EVENTS";
                }
                return "SESSION_CHANGE";
            }
            return "TIMER";
        }
        return "EXPLICIT";
    }

    /**
     * Inverse of parseResultCode, so resultName(2) gives "CANCEL" and parsing that gives 2 again.
     */
    public static String resultName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "ERROR";
                }
                throw null;
            }
            return "CANCEL";
        }
        return "SUCCESS";
    }

    /**
     * Inverse of parseStatusCode. These are the uppercase forms of notShowedKey's keys.
     */
    public static String statusName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "SHOWED_UNCHECKED";
                }
                throw null;
            }
            return "SHOWED_CHECKED";
        }
        return "NOT_SHOWED";
    }

    /**
     * Inverse of parseWidthCode, and only codes 1 and 2 are valid.
     */
    public static String widthName(int i) {
        if (i != 1) {
            if (i == 2) {
                return "COMPACT_WIDTH";
            }
            throw null;
        }
        return "FULL_SCREEN_WIDTH";
    }

    /**
     * Unlike the other converters, an unknown code here returns the text "null" instead of
     * throwing.
     */
    public static String comparisonName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "NOT_EQUAL";
                }
                return "MORE_OR_EQUAL";
            }
            return "LESS_OR_EQUAL";
        }
        return "EQUAL";
    }

    /**
     * Exact, case-sensitive match, so "cancel" is rejected with IllegalArgumentException. A null
     * name throws NullPointerException.
     */
    public static int parseResultCode(String str) {
        if (str != null) {
            if (str.equals("SUCCESS")) {
                return 1;
            }
            if (str.equals("CANCEL")) {
                return 2;
            }
            if (str.equals("ERROR")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Accepts only the uppercase names from statusName, so the lowercase keys from notShowedKey
     * throw IllegalArgumentException.
     */
    public static int parseStatusCode(String str) {
        if (str != null) {
            if (str.equals("NOT_SHOWED")) {
                return 1;
            }
            if (str.equals("SHOWED_CHECKED")) {
                return 2;
            }
            if (str.equals("SHOWED_UNCHECKED")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Accepts only the two names from widthName. Any other name throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static int parseWidthCode(String str) {
        if (str != null) {
            if (str.equals("FULL_SCREEN_WIDTH")) {
                return 1;
            }
            if (str.equals("COMPACT_WIDTH")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.yandex.payment.sdk.model.data.WidthOnLargeScreen.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Delegates so that both entry points report errors the same way.
     */
    @Override
    public void handleError(Exception e) {
        logError(e);
    }

    @Override
    public void logError(Exception e) {
        String message = e.getMessage();
        // An exception without a message is reported through toString, which gives at least its
        // class name.
        if (message == null) {
            message = e.toString();
        }
        PaymentAnalytics.divkitParsingErrorEvent(message).report();
    }
}
