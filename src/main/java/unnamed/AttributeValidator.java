/*
 * Checks an attribute key and value pair, throwing instead of returning a result when either is
 * unacceptable.
 */
package unnamed;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class AttributeValidator implements BiConsumer {
    @Override
    public final void accept(Object attribute, Object value) {
        Element2 element2 = (Element2) attribute;
        boolean valid = false;
        // The key passes only if it is non-empty, at most 255 chars and printable. For example, a
        // key containing a tab, code 9, or a key of 256 chars throws IllegalArgumentException.
        if (!element2.getKey().isEmpty()) {
            String key = element2.getKey();
            if (key.length() <= 255) {
                // The key must consist of printable ASCII characters only.
                boolean printable = true;
                for (int i = 0; i < key.length(); i++) {
                    char c = key.charAt(i);
                    if (!(c >= ' ' && c <= '~')) {
                        printable = false;
                        break;
                    }
                }
                valid = printable;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.");
        }
        // The value is only checked for null here, which throws NullPointerException.
        Objects.requireNonNull(value, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
    }
}
