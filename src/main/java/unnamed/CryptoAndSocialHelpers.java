/*
 * Groups static string helpers with two small functional implementations. The string helpers build
 * messages and map int codes to RSA transformation names, digest names and fixed network names.
 * The functional implementations are a list predicate and a two-argument converter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.yandex.direct.util.functional.BiConverter;

public final class CryptoAndSocialHelpers implements BiConverter, Predicate2 {
    public static String describeWithClass(String str, Class clazz) {
        return new StringBuilder(str).append(clazz).toString();
    }

    public static StringBuilder buildMessage(String str, int value, String suffix) {
        return new StringBuilder(str).append(value).append(suffix);
    }

    @Override
    public boolean test(List list) {
        AppConstant constant = AppConstants.DEFAULT;
        Intrinsics.checkNotNullParameter(list, "it");
        // Passes any list with at least one element, and an empty list fails.
        return list.size() >= 1;
    }

    /**
     * Code 1 selects SHA-512 OAEP padding and code 2 selects SHA-256, both with MGF1. Any other
     * code reaches throw null, which raises NullPointerException.
     */
    public static String rsaTransformation(int type) {
        if (type == 1) {
            return "RSA/NONE/OAEPwithSHA-512andMGF1Padding";
        }
        if (type != 2) {
            throw null;
        }
        return "RSA/NONE/OAEPwithSHA-256andMGF1Padding";
    }

    /**
     * Uses the same 1 and 2 codes as rsaTransformation, so one code gives matching strengths in
     * both: for example, 2 gives SHA256 here and the SHA-256 OAEP transformation there.
     */
    public static String digestAlgorithm(int type) {
        if (type == 1) {
            return "SHA512";
        }
        if (type != 2) {
            throw null;
        }
        return "SHA256";
    }

    /**
     * Maps codes 1 to 7 to fixed upper-case names. Any other value returns the four-letter string
     * null, not a null reference.
     */
    public static String socialNetworkName(int network) {
        if (network == 1) {
            return "VKONTAKTE";
        }
        if (network == 2) {
            return "FACEBOOK";
        }
        if (network == 3) {
            return "TWITTER";
        }
        if (network == 4) {
            return "ODNOKLASSNIKI";
        }
        if (network == 5) {
            return "MAILRU";
        }
        if (network == 6) {
            return "GOOGLE";
        }
        if (network == 7) {
            return "ESIA";
        }
        return "null";
    }

    @Override
    public Object apply(Object o, Object o2) {
        // Compares two Comparable values by natural order and returns the boxed int from
        // compareTo; arguments that are not Comparable fail the cast.
        return ((Comparable) o).compareTo((Comparable) o2);
    }
}
