/*
 * Catalogue of the statistics metrics shown to the user, each tying a title string resource, a
 * display formatter and the report column that computes its value. The public format methods turn
 * null and NaN into a long dash and hand the rest to the metric's Formatter. The title methods
 * build captions optionally followed by the formatter's units. Four factory methods build the
 * formatters as anonymous ApproximatingFormatter subclasses sharing the static DecimalFormat
 * patterns, and approximateAndFormat shortens large values to thousands or millions.
 */
package ru.yandex.direct.domain.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.text.DecimalFormat;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.util.singletones.NumberUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public enum Metrics {
    /**
     * The factory calls only create formatter objects. The DecimalFormat constants below are
     * initialized after the enum constants, which works because the formatters read them when
     * formatting, not when constructed.
     */
    IMPRESSIONS(R.string.stat_impressions, getIntegerAmountFormatter(), ReportColumn.IMPRESSIONS),
    CLICKS(R.string.stat_clicks, getIntegerAmountFormatter(), ReportColumn.CLICKS),
    CTR(R.string.stat_ctr, getPercentFormatter(), ReportColumn.CTR),
    COST(R.string.stat_cost, getCurrencyFormatter(), ReportColumn.COST),
    AVG_CPC(R.string.stat_avg_cpc, getCurrencyFormatter(), ReportColumn.AVG_CPC),
    BOUNCE_RATE(R.string.stat_bounces_rate, getPercentFormatter(), ReportColumn.BOUNCE_RATE),
    CONVERSIONS(R.string.stat_conversions, getIntegerAmountFormatter(), ReportColumn.CONVERSIONS),
    CONVERSION_RATE(R.string.stat_conversion_rate, getPercentFormatter(), ReportColumn.CONVERSION_RATE),
    /**
     * Only average pageviews appends a unit string; GOALS_ROI uses the fraction formatter without
     * units.
     */
    AVG_PAGEVIEWS(R.string.stat_avg_pageviews, getFractionAmountFormatter(R.string.stat_depth_units_pages),
            ReportColumn.AVG_PAGEVIEWS),
    COST_PER_CONVERSION(R.string.stat_cost_per_conversion, getCurrencyFormatter(), ReportColumn.COST_PER_CONVERSION),
    GOALS_ROI(R.string.stat_goals_roi, getFractionAmountFormatter(), ReportColumn.GOALS_ROI),
    REVENUE(R.string.stat_revenue, getCurrencyFormatter(), ReportColumn.REVENUE);

    /**
     * %% is an escaped percent sign, so a formatted number 2.5 becomes "2.5 %".
     */
    private static final String PERCENT_STRING = "%s" + " %%";

    private static final String TITLE_WITH_UNITS_FORMAT = "%s, %s";

    // thresholds for approximateAndFormat
    private static final int MILLIONS_THRESHOLD = 1000000;

    private static final int THOUSANDS_THRESHOLD = 1000;

    private static final int HUNDREDS_THRESHOLD = 100;

    // formatters
    private static final DecimalFormat PERCENT_FORMATTER = new DecimalFormat("#0.##");

    /**
     * Whole numbers with grouping by three digits, the separator depending on the default locale.
     * Fractional input is rounded by DecimalFormat's default half-even mode, so 2.5 prints as 2.
     */
    private static final DecimalFormat INTEGER_FORMATTER = new DecimalFormat("#,##0");

    /**
     * Grouped with up to two decimals: 1234.5 prints as 1,234.5 in an English locale, and 5.0 as
     * 5.
     */
    private static final DecimalFormat FRACTION_FORMATTER = new DecimalFormat("#,##0.##");

    @StringRes
    private final int mTitleResId;

    @NonNull
    private final Formatter mFormatter;

    @NonNull
    private final ReportMetricsColumn<?> mColumn;

    Metrics(@StringRes final int titleResId, @NonNull final Formatter formatter,
            @NonNull final ReportMetricsColumn<?> column) {
        mTitleResId = titleResId;
        mFormatter = formatter;
        mColumn = column;
    }

    /**
     * Integer values carry no units, so getUnits gives an empty string and getTitleWithUnits shows
     * the bare title.
     */
    private static Formatter getIntegerAmountFormatter() {
        return new ApproximatingFormatter() {
            @Override
            @NonNull
            public String formatWithUnits(
                    @NonNull final Context context,
                    @NonNull final Currency currency,
                    @NonNull final Number value) {
                return INTEGER_FORMATTER.format(value);
            }

            @Override
            @NonNull
            public String format(@NonNull final Resources resources, final float value) {
                // Math.round on a float rounds half up to an int: 2.5 gives 3 and -2.5 gives -2,
                // unlike the half-even rounding INTEGER_FORMATTER would apply to the raw float.
                final int roundedValue = Math.round(value);
                return INTEGER_FORMATTER.format(roundedValue);
            }

            @Override
            @NonNull
            public String getUnits(@NonNull final Context context, @NonNull final Currency currency) {
                return "";
            }
        };
    }

    /**
     * formatWithUnits converts the value to a FundsAmount and passes it to TextFormatUtils with
     * the account currency. format is inherited, so plain and approximated output use
     * FRACTION_FORMATTER without a currency sign.
     */
    private static Formatter getCurrencyFormatter() {
        return new ApproximatingFormatter() {
            @Override
            @NonNull
            public String formatWithUnits(
                    @NonNull final Context context,
                    @NonNull final Currency currency,
                    @NonNull final Number value) {
                return TextFormatUtils.formatPriceWithZeros(context, FundsAmount.fromDouble(value.doubleValue()),
                        currency);
            }

            @Override
            @NonNull
            public String getUnits(@NonNull final Context context, @NonNull final Currency currency) {
                final String text = currency.getText(context);
                // A missing currency text becomes an empty string, which getTitleWithUnits treats
                // as no units.
                return text == null ? "" : text;
            }
        };
    }

    /**
     * Without a unit resource, formatWithUnits returns the bare number.
     */
    private static Formatter getFractionAmountFormatter() {
        return getFractionAmountFormatter(null);
    }

    /**
     * The optional unit resource is captured by the anonymous class. When it is given,
     * formatWithUnits appends it after a space, as in "3.5" followed by a space and the units
     * string.
     */
    private static Formatter getFractionAmountFormatter(@Nullable final Integer unitsStringResId) {
        return new ApproximatingFormatter() {
            @Override
            @NonNull
            public String formatWithUnits(
                    @NonNull final Context context,
                    @NonNull final Currency currency,
                    @NonNull final Number value) {
                String formattedString = FRACTION_FORMATTER.format(value);
                if (unitsStringResId != null) {
                    formattedString = formattedString + " " + context.getString(unitsStringResId);
                }
                return formattedString;
            }

            @Override
            @NonNull
            public String getUnits(@NonNull final Context context, @NonNull final Currency currency) {
                return unitsStringResId == null ? "" : context.getString(unitsStringResId);
            }
        };
    }

    /**
     * format prints the number alone because titles show the percent sign through getUnits, while
     * formatWithUnits puts it after the number.
     */
    private static Formatter getPercentFormatter() {
        return new ApproximatingFormatter() {
            @Override
            public @NonNull
            String formatWithUnits(
                    @NonNull final Context context,
                    @NonNull final Currency currency,
                    @NonNull final Number value) {
                return String.format(PERCENT_STRING, PERCENT_FORMATTER.format(value));
            }

            @Override
            @NonNull
            public String format(@NonNull final Resources resources, final float value) {
                return PERCENT_FORMATTER.format(value);
            }

            @Override
            @NonNull

            public String getUnits(@NonNull final Context context, @NonNull final Currency currency) {
                return context.getString(R.string.percent_sign);
            }
        };
    }

    @NonNull
    public String format(@NonNull final Resources resources, @Nullable final Number value) {
        // NaN fails every comparison, so it is caught explicitly along with null and shown as a
        // long dash.
        if (value == null || Float.isNaN(value.floatValue())) {
            return resources.getString(R.string.long_dash);
        }
        // A negative zero would print with a minus sign, so it is replaced by 0 before formatting.
        final Number correctedValue = NumberUtils.bitwiseEquals(value.floatValue(), -0.0f) ? 0 : value;
        return mFormatter.format(resources, correctedValue.floatValue());
    }

    @NonNull
    public String formatWithUnits(
            @NonNull final Context context,
            @NonNull final Currency currency,
            @Nullable final Number value) {
        if (value == null || Float.isNaN(value.floatValue())) {
            return context.getString(R.string.long_dash);
        }
        // The Number is passed on without conversion to float, so DecimalFormat and FundsAmount
        // see its original precision.
        return mFormatter.formatWithUnits(context, currency, value);
    }

    @NonNull
    public String approximateAndFormat(@NonNull final Resources resources, final float value) {
        // Delegates to the formatter; in ApproximatingFormatter NaN also ends up as a long dash.
        return mFormatter.approximateAndFormat(resources, value);
    }

    @NonNull
    public ReportMetricsColumn<?> getColumn() {
        return mColumn;
    }

    @NonNull
    public String getTitle(@NonNull final Context context) {
        return getTitle(context, true);
    }

    @NonNull
    public String getTitle(@NonNull final Context context, final boolean onlyCapitalFirstChar) {
        final String title = context.getString(mTitleResId);

        if (onlyCapitalFirstChar) {
            return TextFormatUtils.capitalize(title);
        } else {
            return title;
        }
    }

    @NonNull
    public String getTitleWithUnits(@NonNull final Context context, @NonNull final Currency currency) {
        return getTitleWithUnits(context, currency, true);
    }

    @NonNull
    public String getTitleWithUnits(
            @NonNull final Context context,
            @NonNull final Currency currency,
            final boolean onlyCapitalFirstChar) {
        final String title = getTitle(context, onlyCapitalFirstChar);
        final String units = mFormatter.getUnits(context, currency);

        // Empty units leave just the title; otherwise the two are joined as title, comma, units,
        // so a percent metric yields its title followed by the percent sign string.
        if (!TextUtils.isEmpty(units)) {
            return String.format(TITLE_WITH_UNITS_FORMAT, title, units);
        } else {
            return title;
        }
    }

    /**
     * Display strategy for one metric; the private constructor means subclasses can only be
     * declared inside Metrics.
     */
    public abstract static class Formatter {
        private Formatter() {
        }

        /**
         * Возвращает строку с дополнительной информацией (например, валюта или единица измерения)
         *
         * @param context  контекст в котором задается запрос
         * @param currency валюта аккаунта пользователя
         * @return дополнительная информация для отображения
         */
        @NonNull
        public abstract String getUnits(@NonNull Context context, @NonNull Currency currency);

        /**
         * Отформатировать значение с указанием дополнительной информации (например, валюта или единица измерения)
         *
         * @param context  контекст в котором задается запрос
         * @param currency валюта аккаунта пользователя
         * @param value    отображаемое значение
         * @return значение с указанием единиц измерения
         */
        @NonNull
        public abstract String formatWithUnits(
                @NonNull Context context,
                @NonNull Currency currency,
                @NonNull Number value);

        /**
         * Отформатировать значение
         *
         * @param resources доступ к ресурсам
         * @param value     отображаемое значение
         * @return отформатированное значение
         */
        @NonNull
        public abstract String format(@NonNull Resources resources, float value);

        /**
         * Округлить значение, если оно символьно большое, и отформатировать
         *
         * @param resources доступ к ресурсам
         * @param value     отображаемое значение
         * @return отформатированное значение
         */
        @NonNull
        public abstract String approximateAndFormat(@NonNull Resources resources, float value);
    }

    /**
     * Base for all four factory formatters. It adds large-value shortening and a default format
     * using FRACTION_FORMATTER, which the integer and percent formatters override.
     */
    public abstract static class ApproximatingFormatter extends Formatter {
        private ApproximatingFormatter() {
            super();
        }

        @NonNull
        @Override
        public String approximateAndFormat(@NonNull final Resources resources, final float value) {
            // Thresholds are strict: exactly 1,000,000 is not above MILLIONS_THRESHOLD and goes to
            // the thousands branch, giving 1,000 plus the thousands suffix. Example: 2,500,000
            // becomes 2.5 plus the millions suffix.
            if (value > MILLIONS_THRESHOLD) {
                return formatRounded(value / MILLIONS_THRESHOLD) + resources
                        .getString(R.string.millions_shortened);
            } else if (value > THOUSANDS_THRESHOLD) {
                return formatRounded(value / THOUSANDS_THRESHOLD) + resources
                        .getString(R.string.thousands_shortened);
            } else if (value > HUNDREDS_THRESHOLD) {
                // Values above 100 and up to 1,000 are rounded to whole numbers regardless of
                // metric, so 250.7 prints as 251.
                return INTEGER_FORMATTER.format(Math.round(value));
            } else {
                // NaN reaches this branch because all the comparisons above are false for it.
                if (Float.isNaN(value)) {
                    return resources.getString(R.string.long_dash);
                } else {
                    // Small values use the metric's own format, such as a rounded integer or a
                    // percent number without its sign.
                    return format(resources, value);
                }
            }
        }

        @NonNull
        private String formatRounded(final float value) {
            // Scaled values above 100 drop decimals, so 150,000 gives 150 while 2,500 gives 2.5
            // before the suffix is appended.
            return (value > HUNDREDS_THRESHOLD ? INTEGER_FORMATTER : FRACTION_FORMATTER).format(value);
        }

        @NonNull
        @Override
        public String format(@NonNull final Resources resources, final float value) {
            return FRACTION_FORMATTER.format(value);
        }
    }
}
