/*
 * Predicate with two modes chosen by kind. Kind 0 tests a Map.Entry: its key is lower-cased in the
 * root locale, hyphens become dots, and the result must equal the stored string. Every other kind
 * tests a String for a full match of the stored Pattern. The operand's type must suit the mode, or
 * the casts throw ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class MatcherPredicate implements Predicate {
    public final Serializable operand;
    public final int kind;

    public MatcherPredicate(Serializable serializable, int i) {
        this.kind = i;
        this.operand = serializable;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                String inputText = (String) obj;
                Pattern pattern = (Pattern) operand;
                MatchOptions options = MatchDefaults.options;
                // matches() requires the whole input to match, so the pattern a.c accepts abc but
                // not xabc.
                return pattern.matcher(inputText).matches();
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                String matcherKey = (String) operand;
                // For example, the key Content-Type becomes content.type before the comparison.
                String normalizedKey = entry.getKey().toString().toLowerCase(Locale.ROOT).replace("-", ".");
                return matcherKey.equals(normalizedKey);
        }
    }
}
