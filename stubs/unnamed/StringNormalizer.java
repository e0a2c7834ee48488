// Stand-in for the sign-in SDK's option normalizer (the SDK is not served): an unset option is
// null, whether it was given as null or blank.
package unnamed;

public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
