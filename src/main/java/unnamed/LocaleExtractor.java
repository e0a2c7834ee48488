package unnamed;

import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * The preferred locale of a non-empty locale list (API 24+): its first entry.
 */
public final class LocaleExtractor {
    private LocaleExtractor() {
    }

    @NonNull
    public static Locale first(@NonNull LocaleList locales) {
        return locales.get(0);
    }

    @NonNull
    public static Locale fromLocales(@NonNull LocaleList locales) {
        return first(locales);
    }
}
