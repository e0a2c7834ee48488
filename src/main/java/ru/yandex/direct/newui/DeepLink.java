package ru.yandex.direct.newui;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Each Uri is parsed once at class load. Uri is immutable, so one instance is shared.
 */
public class DeepLink {
    /**
     * Uri для экрана сводки
     */
    @NonNull
    public static final Uri SUMMARY_SCREEN = Uri.parse("direct://summary");

    /**
     * Uri для перехода к ленте событий
     */
    @NonNull
    public static final Uri EVENT_LIST = Uri.parse("direct://events");

    private DeepLink() {

    }
}
