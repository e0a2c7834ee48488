/*
 * Turns dates into display strings for periods, statistics groupings and relative times. The
 * static initializer calls setLocale with the default locale, so the cached formatters exist
 * before first use, and setLocale can rebuild them for another locale. formatPeriod picks a
 * string-resource pattern holding d1, m1, y1, d2, m2 and y2 placeholders. It chooses the pattern
 * by comparing the dates' day, month and year with each other and with now, then fills the
 * placeholders from those formatters.
 */
package ru.yandex.direct.util.singletones;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.domain.statistics.Grouping;

public class DateFormatUtils {
    @NonNull
    private static final String TAG = "DateFormatUtils";
    @NonNull
    private static final String[] MONTH_RU_GENITIVE_FULL = new String[]{"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"};
    @NonNull
    private static final String[] MONTH_RU_GENITIVE_SHORT = new String[]{"янв", "февр", "марта", "апр", "мая", "июня", "июля", "авг", "сент", "окт", "ноя", "дек"};
    /**
     * Every caller shares these formatters, and setLocale replaces them together; formatPeriod
     * also changes the time zone of four of them.
     */
    private static SimpleDateFormat sDayFormat;
    private static SimpleDateFormat sFullDateFormatFullYear;
    private static SimpleDateFormat sFullDateFormatShortYear;
    private static SimpleDateFormat sMonthAndYearFormat;
    private static SimpleDateFormat sMonthFullFormat;
    private static SimpleDateFormat sMonthShortFormat;
    private static SimpleDateFormat sYearFormat;

    static {
        setLocale(Locale.getDefault());
    }

    @NonNull
    public static String formatPeriod(@NonNull Resources resources, @Nullable Date... dates) {
        return formatPeriod(resources, TimeZone.getDefault(), dates);
    }

    @NonNull
    public static String formatPeriodForGrouping(@NonNull Resources resources, @NonNull Grouping grouping, @NonNull Date date) {
        // YEAR gives the year inside a resource abbreviation and QUARTER the quarter number with
        // the year. WEEK gives the Monday-to-Sunday span around the date, MONTH a three-letter
        // month with the year, and any other grouping the dd.MM.yyyy date.
        switch (grouping) {
            case YEAR:
                return resources.getString(R.string.format_year_abbreviation, new Object[]{sYearFormat.format(date)});
            case QUARTER:
                return formatQuarter(resources, date);
            case WEEK:
                return formatWeek(resources, date);

            case MONTH:
                return sMonthAndYearFormat.format(date);

            default:
                return sFullDateFormatFullYear.format(date);
        }
    }

    @NonNull
    private static String formatQuarter(@NonNull Resources resources, @NonNull Date date) {
        int quarter = DateUtils.getQuarterByDate(date);
        String year = sYearFormat.format(date);
        return resources.getString(R.string.quarter_date_pattern, new Object[]{Integer.valueOf(quarter), year});
    }

    @NonNull
    private static String formatWeek(@NonNull Resources resources, @NonNull Date date) {
        // Both ends include the date itself, so a Sunday yields the span from the Monday six days
        // earlier to that Sunday.
        Date monday = DateUtils.getPreviousMonday(date);
        Date sunday = DateUtils.getNextSunday(date);
        return resources.getString(R.string.pattern_range, new Object[]{sFullDateFormatShortYear.format(monday), sFullDateFormatShortYear.format(sunday)});
    }

    @NonNull
    public static CharSequence getRelativeDateTimeString(@NonNull Context context, long timestamp) {
        long now = System.currentTimeMillis();
        // A timestamp within ten seconds of now, ahead or behind, reads as the just-now string.
        if (Math.abs(timestamp - now) < Duration.seconds(10).getMillis()) {
            return context.getString(R.string.time_delta_just_now);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Fields 6 and 1 are DAY_OF_YEAR and YEAR, read in the default time zone for now and then
        // for the timestamp.
        int nowDayOfYear = calendar.get(6);
        int nowYear = calendar.get(1);
        calendar.setTimeInMillis(timestamp);
        int getDayOfYear = calendar.get(6);
        int getYear = calendar.get(1);
        // A different day of the current year gets Android's relative date-time text at minute
        // resolution, switching to an absolute date beyond one week (604800000 ms). The same day,
        // or any other year, falls through.
        if (nowDayOfYear != getDayOfYear && nowYear == getYear) {
            return android.text.format.DateUtils.getRelativeDateTimeString(context, timestamp, 60000, 604800000, 0);
        }
        try {
            // Flags 21 combine FORMAT_SHOW_DATE, FORMAT_SHOW_YEAR and FORMAT_SHOW_TIME; if that
            // call throws, the retry with 20 drops FORMAT_SHOW_TIME.
            return android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, now, 1000, 21);
        } catch (Exception e) {
            return android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, now, 1000, 20);
        }
    }

    @NonNull
    public static CharSequence getRelativeDateTimeStringForLaggingClock(@NonNull Context context, long timestamp) {
        // Any timestamp later than the current clock shows the just-now string instead of a future
        // time.
        if (timestamp - System.currentTimeMillis() > 0) {
            return context.getString(R.string.time_delta_just_now);
        }
        return getRelativeDateTimeString(context, timestamp);
    }

    @Nullable
    public static Date parse(@NonNull DateFormat format, @NonNull String dateText) {
        Date date = null;
        try {
            date = format.parse(dateText);
        } catch (ParseException e) {
            Log.w(TAG, "can't parse '" + dateText + "'");
        }
        return date;
    }

    /**
     * New instances start in the default time zone until formatPeriod next sets theirs. The
     * Russian month handling of the two custom formatters is decided from this locale's language.
     */
    public static void setLocale(@NonNull Locale locale) {
        sFullDateFormatFullYear = new SimpleDateFormat("dd.MM.yyyy", locale);
        sFullDateFormatShortYear = new SimpleDateFormat("dd.MM.yy", locale);
        sMonthAndYearFormat = new ThreeLetterMonthDateFormat(locale);
        sDayFormat = new SimpleDateFormat("d", locale);
        sMonthShortFormat = new MonthFormatter("MMM", MONTH_RU_GENITIVE_SHORT, locale);
        sMonthFullFormat = new MonthFormatter("MMMM", MONTH_RU_GENITIVE_FULL, locale);
        sYearFormat = new SimpleDateFormat("yyyy", locale);
    }

    @NonNull
    private static String formatPeriod(@NonNull Resources resources, @NonNull TimeZone timezone, @Nullable Date... dates) {
        String s;
        if (dates == null || dates.length == 0) {
            throw new IllegalArgumentException("Need period");
        }
        sDayFormat.setTimeZone(timezone);
        sMonthFullFormat.setTimeZone(timezone);
        sMonthShortFormat.setTimeZone(timezone);
        sYearFormat.setTimeZone(timezone);
        Date now = Calendar.getInstance().getTime();
        // One date, or two equal instants, takes the single-date form with the full month name.
        // Two instants on the same day at different times fail this test; they reach the range
        // branch, which picks a single-day pattern but uses the short month name.
        if (dates.length == 1 || dates[0].equals(dates[1])) {
            Date date = dates[0];
            if (DateUtils.isSameYears(date, now, timezone)) {
                s = resources.getString(R.string.pattern_dm);
            } else {
                s = resources.getString(R.string.pattern_dmy);
            }
            // The final replace strips every dot, whether it came from the pattern or from a
            // formatted part.
            return s.replace("d1", sDayFormat.format(date)).replace("m1", sMonthFullFormat.format(date)).replace("y1", sYearFormat.format(date)).replace(".", "");
        }
        String pattern;
        Date d1 = dates[0];
        Date d2 = dates[1];
        // When both dates share a year and it is the current one, the year is dropped; a shared
        // month is written once, and a shared day too. Example: the 3rd and 10th of one month this
        // year give pattern_ddm, and the same days in an earlier year give pattern_ddmy. Dates in
        // different years always give pattern_dmydmy.
        if (DateUtils.isSameYears(d1, d2, timezone)) {
            if (DateUtils.isSameYears(d1, now, timezone)) {
                if (DateUtils.isSameMonths(d1, d2, timezone)) {
                    if (DateUtils.isSameDays(d1, d2, timezone)) {
                        pattern = resources.getString(R.string.pattern_dm);
                    } else {
                        pattern = resources.getString(R.string.pattern_ddm);
                    }
                } else {
                    pattern = resources.getString(R.string.pattern_dmdm);
                }
            } else if (DateUtils.isSameMonths(d1, d2, timezone)) {
                if (DateUtils.isSameDays(d1, d2, timezone)) {
                    pattern = resources.getString(R.string.pattern_dmy);
                } else {
                    pattern = resources.getString(R.string.pattern_ddmy);
                }
            } else {
                pattern = resources.getString(R.string.pattern_dmdmy);
            }
        } else {
            pattern = resources.getString(R.string.pattern_dmydmy);
        }
        return pattern.replace("d1", sDayFormat.format(d1)).replace("m1", sMonthShortFormat.format(d1)).replace("y1", sYearFormat.format(d1)).replace("d2", sDayFormat.format(d2)).replace("m2", sMonthShortFormat.format(d2)).replace("y2", sYearFormat.format(d2)).replace(".", "");
    }

    public static class ThreeLetterMonthDateFormat extends SimpleDateFormat {
        private static final int MONTH_SHORT_LENGTH = 3;
        private static final String PATTERN = "LLL yyyy";
        @NonNull
        private final Locale mLocale;

        public ThreeLetterMonthDateFormat(@NonNull Locale locale) {
            super(PATTERN, locale);
            this.mLocale = locale;
        }

        @Override
        public StringBuffer format(@NonNull Date date, @NonNull StringBuffer sb, @NonNull FieldPosition pos) {
            // super.format appends to sb, and the indexes below count from the buffer's start. The
            // trim therefore assumes sb was empty, as it is when called through format(Date).
            StringBuffer format = super.format(date, sb, pos);
            // Cut the month name down to its first three letters
            int firstSpaceIndex = format.indexOf(" ");
            // Only a month text longer than three characters is cut: with the first space at index
            // 5, characters 3 and 4 go and the space and year follow the kept three.
            if (firstSpaceIndex > 3) {
                format.delete(3, firstSpaceIndex);
            }
            if (this.mLocale.getLanguage().contains("ru")) {
                format.replace(0, format.length(), format.toString().toLowerCase());
            }
            return format;
        }
    }

    public static class MonthFormatter extends SimpleDateFormat {
        private boolean mIsRussianLocaleEnabled;
        @NonNull
        private final String[] mRussianMonths;

        public MonthFormatter(@NonNull String pattern, @NonNull String[] russianMonths, @NonNull Locale locale) {
            super(pattern, locale);
            this.mIsRussianLocaleEnabled = locale.getLanguage().contains("ru");
            this.mRussianMonths = russianMonths;
        }

        @Override
        public StringBuffer format(@NonNull Date date, @NonNull StringBuffer sb, @NonNull FieldPosition pos) {
            // The Russian path returns a fresh buffer holding only the month name and ignores sb
            // and pos; format(Date) reads the returned buffer, so it works through that entry. The
            // month comes from a Calendar in the default time zone, not from this formatter's
            // zone.
            if (this.mIsRussianLocaleEnabled) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int month = cal.get(2);
                if (month >= 0 && month < this.mRussianMonths.length) {
                    return new StringBuffer(this.mRussianMonths[month]);
                }
            }
            return super.format(date, sb, pos);
        }
    }
}
