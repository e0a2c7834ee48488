/*
 * Holds one currency's bid, payment and daily-budget limits as FundsAmount values, and identifies
 * the currency only by its code. Instances come either from fromApi5 or from from(). fromApi5
 * reads limits from an API5 dictionary item and fills any gaps from the static default tables.
 * from() looks the code up in a map loaded once from the database and builds a fallback when the
 * code is absent. That map is shared process-wide and is filled lazily, under a lock, on the first
 * lookup.
 */
package ru.yandex.direct.domain.enums;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.web.api5.dictionary.CurrencyItem;

public class Currency implements HasId<String> {

    public static final String NULL = "NULL";
    public static final String YND_FIXED = "YND_FIXED";
    public static final String UAH = "UAH";
    public static final String RUB = "RUB";

    private static final String KZT = "KZT";
    private static final int DEFAULT_MAX_BID = 1000;
    private static final int DEFAULT_DEFAULT_BID = 10;
    private static final int DEFAULT_MAX_PAYMENT = 100000;
    /**
     * Default bids keyed by code, read only by fromApi5. Codes missing here, YND_FIXED among them,
     * fall back to DEFAULT_DEFAULT_BID.
     */
    @NonNull
    private static final Map<String, Float> DEFAULT_BIDS = new HashMap<>();
    /**
     * Maximum payment per code, used when the API item lacks MAXIMUM_PAYMENT; BYN has no entry.
     */
    @NonNull
    private static final Map<String, Float> MAX_PAYMENT = new HashMap<>();
    /**
     * Works like MAX_PAYMENT, but for the maxYmPayment limit.
     */
    @NonNull
    private static final Map<String, Float> MAX_YM_PAYMENT = new HashMap<>();
    private static final String USD = "USD";
    private static final String BYN = "BYN";
    private static final String EUR = "EUR";
    private static final String TRY = "TRY";
    private static final String CHF = "CHF";

    static {
        // Filled once during class initialization; no method here writes to these maps afterwards.
        DEFAULT_BIDS.put(KZT, 1300F);
        DEFAULT_BIDS.put(NULL, 10F);
        DEFAULT_BIDS.put(USD, 10F);
        DEFAULT_BIDS.put(UAH, 80F);
        DEFAULT_BIDS.put(BYN, 9F);
        DEFAULT_BIDS.put(RUB, 300F);
        DEFAULT_BIDS.put(EUR, 10F);
        DEFAULT_BIDS.put(TRY, 17F);
        DEFAULT_BIDS.put(CHF, 10F);

        MAX_PAYMENT.put(CHF, 17666.5F);
        MAX_PAYMENT.put(EUR, 15000F);
        MAX_PAYMENT.put(KZT, 3_333_333F);
        MAX_PAYMENT.put(RUB, 1000000F);
        MAX_PAYMENT.put(TRY, 40000F);
        MAX_PAYMENT.put(UAH, 400000F);
        MAX_PAYMENT.put(USD, 13666.66F);
        MAX_PAYMENT.put(YND_FIXED, 33333.33F);

        MAX_YM_PAYMENT.put(CHF, 385F);
        MAX_YM_PAYMENT.put(EUR, 325F);
        MAX_YM_PAYMENT.put(KZT, 65000F);
        MAX_YM_PAYMENT.put(RUB, 15000F);
        MAX_YM_PAYMENT.put(TRY, 850F);
        MAX_YM_PAYMENT.put(UAH, 4050F);
        MAX_YM_PAYMENT.put(USD, 425F);
        MAX_YM_PAYMENT.put(YND_FIXED, 500F);
    }

    /**
     * Code-to-Currency map loaded from the database, and null until the first call to
     * ensureCurrencyInitialized. volatile makes the fully built map visible to other threads once
     * it is assigned.
     */
    @Nullable
    private static volatile Map<String, Currency> currencies;

    @Nullable
    private final String code;
    @NonNull
    private final FundsAmount minBid;
    @NonNull
    private final FundsAmount maxBid;
    @NonNull
    private final FundsAmount defaultBid;
    @NonNull
    private final FundsAmount minPayment;
    @NonNull
    private final FundsAmount maxPayment;
    @NonNull
    private final FundsAmount maxYmPayment;

    @NonNull
    private final FundsAmount minDailyBudget;
    @NonNull
    private final FundsAmount minAccountDailyBudget;

    public Currency(
            @Nullable String currency,
            @NonNull FundsAmount minBid,
            @NonNull FundsAmount maxBid,
            @NonNull FundsAmount defaultBid,
            @NonNull FundsAmount minPayment,
            @NonNull FundsAmount maxPayment,
            @NonNull FundsAmount maxYmPayment,
            @NonNull FundsAmount minDailyBudget,
            @NonNull FundsAmount minAccountDailyBudget
    ) {
        this.code = currency;
        this.minBid = minBid;
        this.maxBid = maxBid;
        this.defaultBid = defaultBid;
        this.minPayment = minPayment;
        this.maxPayment = maxPayment;
        this.maxYmPayment = maxYmPayment;
        this.minDailyBudget = minDailyBudget;
        this.minAccountDailyBudget = minAccountDailyBudget;
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads that both saw null from loading twice. Once set, the map
     * is never reloaded, so currencies stored in the database later are not seen by from().
     */
    private static void ensureCurrencyInitialized() {
        if (currencies == null) {
            synchronized (Currency.class) {
                if (currencies == null) {
                    initializeCurrency();
                }
            }
        }
    }

    @NonNull
    public static Currency from(@Nullable String code) {
        ensureCurrencyInitialized();
        // A null code is looked up as YND_FIXED, but the fallback below still receives the null
        // code.
        Currency result = currencies.get(code == null ? YND_FIXED : code);

        if (result == null) {
            // Fallback for codes not in the database: fixed bids (min 10, max 50, default 10),
            // zero minimum payment and budgets, and max payments taken from the tables or set to
            // 100000. For example, an absent "TRY" gets maxPayment 40000 and maxYmPayment 850,
            // while an absent "BYN" gets 100000 for both. For a null code,
            // HashMap.containsKey(null) is false here, so both limits are 100000.
            result = new Currency(
                    code,
                    FundsAmount.fromDouble(10),
                    FundsAmount.fromDouble(50),
                    FundsAmount.fromDouble(10),
                    FundsAmount.zero(),
                    FundsAmount.fromDouble(MAX_PAYMENT.containsKey(code)
                            ? MAX_PAYMENT.get(code)
                            : DEFAULT_MAX_PAYMENT),
                    FundsAmount.fromDouble(MAX_YM_PAYMENT.containsKey(code)
                            ? MAX_YM_PAYMENT.get(code)
                            : DEFAULT_MAX_PAYMENT),
                    FundsAmount.zero(),
                    FundsAmount.zero()
            );
        }
        return result;
    }

    @NonNull
    public static Currency fromApi5(@NonNull CurrencyItem currencyItem) {
        final String code = currencyItem.getName();
        // Each limit comes from the item's property when present and from a default otherwise. The
        // default bid is the exception: it ignores the item and uses only DEFAULT_BIDS.
        final FundsAmount minBid = currencyItem.hasProperty(CurrencyItem.Property.MINIMUM_BID) ?
                FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MINIMUM_BID)) : FundsAmount.zero();
        final FundsAmount maxBid = currencyItem.hasProperty(CurrencyItem.Property.MAXIMUM_BID) ?
                FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MAXIMUM_BID)) : FundsAmount.fromDouble(DEFAULT_MAX_BID);
        final FundsAmount defaultBid = DEFAULT_BIDS.containsKey(currencyItem.getName()) ?
                FundsAmount.fromDouble(DEFAULT_BIDS.get(currencyItem.getName())) : FundsAmount.fromDouble(DEFAULT_DEFAULT_BID);
        final FundsAmount minPayment = currencyItem.hasProperty(CurrencyItem.Property.MINIMUM_PAYMENT) ?
                FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MINIMUM_PAYMENT)) : FundsAmount.zero();
        // A missing MAXIMUM_PAYMENT falls back to the code's table entry, then to the YND_FIXED
        // entry. For example, "CHF" gives 17666.5 and "BYN" gives 33333.33.
        final FundsAmount maxPayment = currencyItem.hasProperty(CurrencyItem.Property.MAXIMUM_PAYMENT)
                ? FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MAXIMUM_PAYMENT))
                : FundsAmount.fromDouble(MAX_PAYMENT.containsKey(currencyItem.getName())
                ? MAX_PAYMENT.get(currencyItem.getName())
                : MAX_PAYMENT.get(YND_FIXED));

        final FundsAmount maxYmPayment = currencyItem.hasProperty(CurrencyItem.Property.MAXIMUM_YM_PAYMENT)
                ? FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MAXIMUM_YM_PAYMENT))
                : FundsAmount.fromDouble(MAX_YM_PAYMENT.containsKey(currencyItem.getName())
                ? MAX_YM_PAYMENT.get(currencyItem.getName())
                : MAX_YM_PAYMENT.get(YND_FIXED));
        final FundsAmount minDailyBudget = currencyItem.hasProperty(CurrencyItem.Property.MINIMUM_DAILY_BUDGET) ?
                FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MINIMUM_DAILY_BUDGET)) : FundsAmount.zero();
        final FundsAmount minAccountDailyBudget = currencyItem.hasProperty(CurrencyItem.Property.MINIMUM_ACCOUNT_DAILY_BUDGET) ?
                FundsAmount.fromLong(currencyItem.getLongProperty(CurrencyItem.Property.MINIMUM_ACCOUNT_DAILY_BUDGET)) : FundsAmount.zero();
        return new Currency(code, minBid, maxBid, defaultBid, minPayment, maxPayment, maxYmPayment, minDailyBudget, minAccountDailyBudget);
    }

    @Nullable
    public static String getText(@NonNull Context context, @Nullable String currencyCode) {
        return from(currencyCode).getText(context);
    }

    private static void initializeCurrency() {
        final Map<String, Currency> loaded = new HashMap<>();
        final List<Currency> allCurrencies = DbHelper.get().getCurrencyDao().getAll(null, null, null);
        // Building into a local map and assigning it only at the end keeps other threads from
        // seeing a half-filled map. When codes are duplicated, the last row wins.
        for (Currency nextCurrency : allCurrencies) {
            loaded.put(nextCurrency.getCode(), nextCurrency);
        }
        currencies = loaded;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Currency currency = (Currency) o;

        // Equality and hashCode use the code only, so two instances with different limits but the
        // same code compare equal, and two null codes are equal.
        return code != null ? code.equals(currency.code) : currency.code == null;
    }

    @NonNull
    public FundsAmount getDefaultPayment() {
        // The default top-up is 3000 for RUB and 100 for any other code.
        return FundsAmount.fromDouble(RUB.equals(getCode()) ? 3000 : 100);
    }

    @NonNull
    public FundsAmount getMaxPayment() {
        return maxPayment;
    }

    @Nullable
    @Override
    public String getId() {
        return code;
    }

    @NonNull
    public FundsAmount getMaxPayment(@Nullable PaymentWay paymentWay) {
        // Only one PaymentWay constant selects maxYmPayment; any other value, including null, gets
        // maxPayment.
        return PaymentWay.YANDEX_MONEY.equals(paymentWay) ? maxYmPayment : maxPayment;
    }

    @Nullable
    public String getText(@NonNull Context context) {
        Resources resources = context.getResources();
        // Looks up a string resource by name at runtime, e.g. "CURRENCY_EUR". getIdentifier
        // returns 0 when no such resource exists, and then the raw code is returned. A null code
        // produces the name "CURRENCY_null" and, with no such resource, returns the null code.
        String resourceName = "CURRENCY_" + getCode();
        int textResId = resources.getIdentifier(resourceName, "string", context.getPackageName());
        return textResId == 0 ? getCode() : resources.getString(textResId);
    }

    @Nullable
    public String getCode() {
        return code;
    }

    @NonNull
    public FundsAmount getDefaultBid() {
        return defaultBid;
    }

    @NonNull
    public FundsAmount getMaxBid() {
        return maxBid;
    }

    @NonNull
    public FundsAmount getMaxYmPayment() {
        return maxYmPayment;
    }

    @NonNull
    public FundsAmount getMinAccountDailyBudget() {
        return minAccountDailyBudget;
    }

    @NonNull
    public FundsAmount getMinBid() {
        return minBid;
    }

    @NonNull
    public FundsAmount getMinDailyBudget() {
        return minDailyBudget;
    }

    @NonNull
    public FundsAmount getMinPayment() {
        return minPayment;
    }

    @NonNull
    public FundsAmount getMinPaymentWithVat(float vatRatio) {
        // Passes minPayment through withVat with the given ratio, then through ceilToCents.
        return minPayment.withVat(vatRatio).ceilToCents();
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

}
