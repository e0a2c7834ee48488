/*
 * Maps Currency objects to and from rows keyed by the currency code, with one INTEGER column for
 * each bid, payment and budget limit. Each FundsAmount is written with longValue() and read back
 * through FundsAmount.fromLong, so those two calls must agree for a value to survive a round trip.
 * No JSON copy is stored, and the Gson converter is passed to the base class without being used in
 * this file.
 */
package ru.yandex.direct.db.currency;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.enums.Currency;

import com.google.gson.Gson;

public class CurrencyMapper extends AbstractMapper<Currency> {

    private static final String CURRENCY_CODE = "CurrencyCode";
    private static final String MINIMUM_BID = "MinimumBid";
    private static final String MAXIMUM_BID = "MaximumBid";
    private static final String DEFAULT_BID = "DefaultBid";
    private static final String MINIMUM_PAYMENT = "MinimumPayment";
    private static final String MAXIMUM_PAYMENT = "MaximumPayment";
    private static final String MAXIMUM_YM_PAYMENT = "MaximumYmPayment";
    private static final String MINIMUM_DAILY_BUDGET = "MinimumDailyBudget";
    private static final String MINIMUM_ACCOUNT_DAILY_BUDGET = "MinimumAccountDailyBudget";

    public CurrencyMapper(@NonNull Gson jsonConverter) {
        super(jsonConverter);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return CURRENCY_CODE;
    }

    @Override
    public void initDescription(@NonNull Description description) {
        // The code itself is the row identity, so the table holds at most one row per code.
        description.columns.put(CURRENCY_CODE, "TEXT primary key");
        description.columns.put(MINIMUM_BID, "INTEGER");
        description.columns.put(MAXIMUM_BID, "INTEGER");
        description.columns.put(DEFAULT_BID, "INTEGER");
        description.columns.put(MINIMUM_PAYMENT, "INTEGER");
        description.columns.put(MAXIMUM_PAYMENT, "INTEGER");
        description.columns.put(MAXIMUM_YM_PAYMENT, "INTEGER");
        description.columns.put(MINIMUM_DAILY_BUDGET, "INTEGER");
        description.columns.put(MINIMUM_ACCOUNT_DAILY_BUDGET, "INTEGER");
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull Currency object) {
        ContentValues values = new ContentValues();

        values.put(CURRENCY_CODE, object.getCode());
        // Getters and columns pair one to one, so adding a limit takes a column in
        // initDescription, a put here, a getFunds read in mapRow and a constructor argument.
        values.put(MINIMUM_BID, object.getMinBid().longValue());
        values.put(MAXIMUM_BID, object.getMaxBid().longValue());
        values.put(DEFAULT_BID, object.getDefaultBid().longValue());
        values.put(MINIMUM_PAYMENT, object.getMinPayment().longValue());
        values.put(MAXIMUM_PAYMENT, object.getMaxPayment().longValue());
        values.put(MAXIMUM_YM_PAYMENT, object.getMaxYmPayment().longValue());
        values.put(MINIMUM_DAILY_BUDGET, object.getMinDailyBudget().longValue());
        values.put(MINIMUM_ACCOUNT_DAILY_BUDGET, object.getMinAccountDailyBudget().longValue());

        return values;
    }

    @NonNull
    @Override
    public Currency mapRow(@NonNull Cursor cursor) {
        // Columns are looked up by name, so the order of reads does not matter. However, the
        // cursor must contain every column read here, because getColumnIndex returns -1 for a
        // missing name.
        FundsAmount minBid = getFunds(cursor, MINIMUM_BID);
        FundsAmount maxBid = getFunds(cursor, MAXIMUM_BID);
        FundsAmount defaultBid = getFunds(cursor, DEFAULT_BID);
        FundsAmount minPayment = getFunds(cursor, MINIMUM_PAYMENT);
        FundsAmount maxPayment = getFunds(cursor, MAXIMUM_PAYMENT);
        FundsAmount maxYmPayment = getFunds(cursor, MAXIMUM_YM_PAYMENT);
        FundsAmount minDailyBudget = getFunds(cursor, MINIMUM_DAILY_BUDGET);
        FundsAmount minAccountDailyBudget = getFunds(cursor, MINIMUM_ACCOUNT_DAILY_BUDGET);

        final String code = cursor.getString(cursor.getColumnIndex(CURRENCY_CODE));

        // The argument order must match the Currency constructor: code; minimum, maximum and
        // default bid; minimum, maximum and YM payment; minimum daily budget; minimum account
        // daily budget.
        return new Currency(code, minBid, maxBid, defaultBid, minPayment,
                maxPayment, maxYmPayment, minDailyBudget, minAccountDailyBudget);
    }

    @NonNull
    private static FundsAmount getFunds(@NonNull Cursor cursor, @NonNull String columnName) {
        // Reads the column as a long and wraps it with FundsAmount.fromLong, the inverse of the
        // longValue() used when writing.
        return FundsAmount.fromLong(cursor.getLong(cursor.getColumnIndex(columnName)));
    }
}
