/*
 * Turns domain values into display text. It formats prices with or without a currency, converts
 * region id lists into names and bid modifiers into percentage labels, and builds capitalised,
 * first-letter-coloured and bold key-value text plus an SQL list of escaped literals. Two shared
 * DecimalFormat instances back the FundsAmount price methods. DecimalFormat keeps mutable state,
 * so every method that uses them is synchronized on the class. Region formatting drops negative
 * ids both before the database lookup and before joining names.
 */
package ru.yandex.direct.util.singletones;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.direct.R;
import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.Currency;

public final class TextFormatUtils {

    @NonNull
    private static final NumberFormat PRICE_FORMAT_WITH_ZEROS =
            new DecimalFormat("#,##0.00");

    @NonNull
    private static final NumberFormat PRICE_FORMAT_SIMPLIFIED =
            new DecimalFormat("###,###.##");

    private TextFormatUtils() {
    }

    @NonNull
    public static Locale getLocale(@NonNull Configuration config) {
        // From API N the first entry of the LocaleList is used, or the default locale if the list
        // is empty. Older versions read config.locale.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = config.getLocales();
            locale = localeList.size() > 0 ? localeList.get(0) : Locale.getDefault();
        } else {
            locale = config.locale;
        }
        return locale;
    }

    @NonNull
    public static synchronized String formatPrice(double amount, boolean withZeros) {
        if (withZeros) {
            return String.format(Locale.getDefault(), "%.2f", amount);
        }
        // The cast truncates toward zero, so equality holds only for whole amounts within long
        // range.
        long integerAmount = (long) amount;
        if (amount == integerAmount) {
            return String.format(Locale.getDefault(), "%d", integerAmount);
        }
        if ((long) (10 * amount) == (10 * amount)) {
            return String.format(Locale.getDefault(), "%.1f", amount);
        }
        return String.format(Locale.getDefault(), "%.2f", amount);
    }

    @NonNull
    public static synchronized String formatPrice(@NonNull FundsAmount amount) {
        return PRICE_FORMAT_SIMPLIFIED.format(amount.doubleValue());
    }

    @NonNull
    public static synchronized String formatPrice(
            @NonNull Context context,
            @NonNull FundsAmount amount,
            @Nullable String currencyCode) {
        return formatPrice(context, amount, Currency.from(currencyCode));
    }

    @NonNull
    public static synchronized String formatPrice(
            @NonNull Context context,
            @NonNull FundsAmount amount,
            @NonNull Currency currency) {
        // Number and currency text are combined through the format_price_with_currency resource,
        // so their order and spacing come from resources.
        return context.getString(
                R.string.format_price_with_currency,
                PRICE_FORMAT_SIMPLIFIED.format(amount.doubleValue()),
                currency.getText(context));
    }

    @NonNull
    public static synchronized String formatPriceWithZeros(@NonNull FundsAmount amount) {
        return PRICE_FORMAT_WITH_ZEROS.format(amount.doubleValue());
    }

    @NonNull
    public static synchronized String formatPriceWithZeros(
            @NonNull Context context,
            @NonNull FundsAmount amount,
            @NonNull Currency currency) {
        // The with-zeros variants join the number and currency with a plain space, number first,
        // rather than through the resource template.
        return PRICE_FORMAT_WITH_ZEROS.format(amount.doubleValue()) + " "
                + currency.getText(context);
    }

    @NonNull
    public static synchronized String formatPriceWithZeros(
            @NonNull Context context,
            @NonNull FundsAmount amount,
            @Nullable String currencyCode) {
        return PRICE_FORMAT_WITH_ZEROS.format(amount.doubleValue()) + " "
                + Currency.getText(context, currencyCode);
    }

    @NonNull
    public static String getFormattedRegions(
            @NonNull List<Long> regionIds,
            @NonNull RegionDao target) {
        // Loads only the non-negative ids from the DAO, indexes the results by id, then delegates
        // to the map-based overload.
        return getFormattedRegions(regionIds, CollectionUtils.convertToMapById(target.getByIds(dropNegative(regionIds))));
    }

    @NonNull
    public static String getFormattedRegions(
            @NonNull List<Long> regionIds,
            @NonNull Map<Long, RegionInfo> regionMap) {

        // Keeps input order. For example, ids [1, -2, 3] where only 1 has a name N1 give "N1,  -
        // ": -2 is dropped and 3 shows the placeholder.
        return TextUtils.join(
                ", ",
                CollectionUtils.map(
                        dropNegative(regionIds),
                        input -> getSafeRegionName(input, regionMap)
                )
        );
    }

    @NonNull
    private static String getSafeRegionName(@NonNull Long id, @NonNull Map<Long, RegionInfo> regionMap) {
        // Looks up by absolute value. Callers pass ids that are already filtered to non-negative,
        // so abs leaves them unchanged.
        RegionInfo region = regionMap.get(Math.abs(id));
        return region == null ? " - " : region.getName();
    }

    @NonNull
    private static List<Long> dropNegative(@NonNull List<Long> regionIds) {
        // Removes nulls and negatives but keeps 0.
        return CollectionUtils.filter(regionIds, input -> input != null && input >= 0);
    }

    @NonNull
    public static String getFormattedBidModifier(@NonNull BidModifier bidModifier, @NonNull Resources res) {
        // The value is a percentage of the base bid, so 130 gives "+30", 70 gives "-30" and 100
        // gives "0". The plus sign is added only above 100; negative results already carry a
        // minus.
        String percent = String.valueOf(bidModifier.value - 100);
        if (bidModifier.value > 100) {
            percent = "+" + percent;
        }
        BidModifierType type = bidModifier.type;
        if (type == null) {
            return percent;
        }
        // Each known type puts its title in front and appends a percent sign. A null type, another
        // type or missing fields give the bare number with no percent sign.
        switch (type) {
            case DEMOGRAPHICS_ADJUSTMENT:
                if (bidModifier.gender != null && bidModifier.ageRange != null) {
                    String bidModifierGenderName = bidModifier.gender.getTitle(res);
                    String bidModifierAgeRangeName = bidModifier.ageRange.getTitle(res);
                    // Uses the default locale, and %% prints a literal percent sign, giving text
                    // like "<gender> <age> +20%".
                    return String.format("%s %s %s%%", bidModifierGenderName, bidModifierAgeRangeName, percent);
                }
                break;
            case RETARGETING_ADJUSTMENT:
                if (bidModifier.retargetingConditionName != null) {
                    return String.format("%s %s%%", bidModifier.retargetingConditionName, percent);
                }
                break;
            case MOBILE_ADJUSTMENT:
                if (bidModifier.operatingSystemType != null) {
                    return String.format("%s %s%%", bidModifier.operatingSystemType.getTitle(res), percent);
                }
                break;
            default:
                break;
        }
        return percent;
    }

    @NonNull
    public static String capitalize(@NonNull String str) {
        String ret = str;
        if (!str.isEmpty()) {
            // Upper-cases only the first char, using the default locale. An empty string comes
            // back unchanged.
            ret = str.substring(0, 1).toUpperCase() + str.substring(1);
        }
        return ret;
    }

    @NonNull
    public static CharSequence colorFirstLetterByRed(
            @NonNull Resources resources,
            @NonNull CharSequence charSequence
    ) {
        SpannableString spannableString = new SpannableString(charSequence);
        // An empty sequence is returned without a span, because the range 0 to 1 would not fit
        // inside it.
        if (spannableString.length() == 0) {
            return spannableString;
        }
        @ColorInt int color = ResourcesCompat.getColor(resources, R.color.yandex_login_red, null);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // The span covers 0 to 1, so only the first character is coloured.
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spanned.SPAN_COMPOSING);
        return spannableString;
    }

    @NonNull
    public static <T> String createSqlEscapedString(@Nullable Collection<T> values) {
        if (Safe.isNullOrEmpty(values)) {
            return "";
        }
        // The single-element shortcut gives the same text the loop would.
        if (values.size() == 1) {
            Iterator<T> iterator = values.iterator();
            T next = iterator.next();
            return DatabaseUtils.sqlEscapeString(next.toString());
        }

        StringBuilder builder = new StringBuilder();

        Iterator<T> iterator = values.iterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            String escapedString = DatabaseUtils.sqlEscapeString(next.toString());
            builder.append(escapedString);
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    @NonNull
    public static CharSequence formatKeyValue(
            @NonNull Resources resources,
            @StringRes int stringRes,
            @Nullable String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(resources.getString(stringRes)).append(": ");
        // The bold span is set before the value is appended, so only "Label: " is bold. A null
        // value leaves just that bold prefix.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), 0);
        builder.append(value != null ? value : "");
        return builder;
    }
}
