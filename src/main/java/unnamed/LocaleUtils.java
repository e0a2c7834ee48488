package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Builds an en_US locale with an empty variant (mask 4). The result is discarded.
        createLocale("en", "US", 4);
    }

    // Bit 2 of the mask resets the country, bit 4 selects an empty variant
    public static Locale createLocale(String str, String str2, int i) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        String str3 = null;
        if ((i & 4) != 0) {
            str3 = "";
        }
        Intrinsics.checkNotNullParameter(str2, "country");
        Intrinsics.checkNotNullParameter(str3, "variant");
        return new Locale(str, str2, str3);
    }

    /**
     * Returns the language code, for example "en" for en_US.
     */
    public static final String getLanguageCode(Locale locale) {
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "locale.language");
        return language;
    }

}
