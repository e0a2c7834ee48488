/*
 * Builds Locale objects from a language, a country and a bit mask that picks defaults, and reads a
 * locale's language code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        createLocale("en", "US", 4);
    }

    // Bit 2 of the mask resets the country, bit 4 selects an empty variant
    public static Locale createLocale(String language, String country, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            country = "";
        }
        String variant = null;
        // Without bit 4 the variant stays null and the check below throws; for example mask 6
        // gives new Locale(language, "", ""), while mask 4 keeps the given country.
        if ((defaultsMask & 4) != 0) {
            variant = "";
        }
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(variant, "variant");
        return new Locale(language, country, variant);
    }

    public static final String getLanguageCode(Locale locale) {
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "locale.language");
        return language;
    }

}
