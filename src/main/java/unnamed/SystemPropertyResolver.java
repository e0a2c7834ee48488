/*
 * Looks up a setting first among JVM system properties, then among environment variables, and
 * falls back to the given default.
 */
package unnamed;

import java.util.Locale;

public final class SystemPropertyResolver {

    public static String resolve(final String name, final String defaultValue) {
        // Locale.ROOT keeps lowercasing independent of the default locale; "Log-Level" becomes
        // "log.level".
        final String unifiedName = name.toLowerCase(Locale.ROOT).replace("-", ".");
        final String systemProperty = (String) Optionals.orNull(System.getProperties().entrySet()
            .stream()
            .filter(new MatcherPredicate(unifiedName, 0))
            .map(new PropertyValueMapper(0))
            .findFirst());
        // A matching system property wins even if an environment variable also matches.
        if (systemProperty != null) {
            return systemProperty;
        } else {
            return (String) System.getenv()
                .entrySet()
                .stream()
                .filter(new EnvMatcherPredicate(unifiedName))
                .map(new EnvValueMapper(0))
                .findFirst()
                .orElse(defaultValue);
        }
    }
}
