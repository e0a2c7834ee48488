/*
 * Hands out date and date-time SimpleDateFormat instances set to UTC with the US locale. Each call
 * builds a new formatter through DateFormatSupplier, so callers never share an instance, which
 * matters because SimpleDateFormat keeps mutable state.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import ru.yandex.direct.util.functional.Supplier;

public final class Iso8601Time {
    @NonNull
    private static final Supplier<SimpleDateFormat> FORMATTER
            = new DateFormatSupplier("yyyy-MM-dd'T'HH:mm:ss'Z'");
    @NonNull
    private static final Supplier<SimpleDateFormat> DATE_FORMATTER
            = new DateFormatSupplier("yyyy-MM-dd");

    private Iso8601Time(){}

    @NonNull
    public static SimpleDateFormat getDateFormatter() {
        return DATE_FORMATTER.get();
    }

    @NonNull
    public static SimpleDateFormat getDateTimeFormatter() {
        return FORMATTER.get();
    }

    public static class DateFormatSupplier implements Supplier<SimpleDateFormat> {
        @NonNull
        private final String format;

        private DateFormatSupplier(@NonNull String format) {
            this.format = format;
        }

        @NonNull
        @Override
        public SimpleDateFormat get() {
            // Locale.US keeps the digits and separators fixed, and the UTC zone matches the
            // literal 'Z' in the date-time pattern.
            SimpleDateFormat formatter = new SimpleDateFormat(this.format, Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatter;
        }
    }
}
