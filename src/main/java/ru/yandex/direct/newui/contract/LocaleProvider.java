/*
 * Supplies the current Locale and its language code as a string.
 */
package ru.yandex.direct.newui.contract;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Provider of Locale functionality
 */

public interface LocaleProvider {
    @NonNull
    Locale getLocale();

    @NonNull
    String getLanguageCode();
}
