/*
 * Maps SharedAccount objects to and from rows of the account table. initDescription declares the
 * columns and a login index, mapContentValues flattens an account into ContentValues for writing,
 * and mapRow rebuilds an account from the current cursor row. Numbers and strings get their own
 * columns. The SMS notification, email notification and daily budget objects are stored as JSON
 * text, written and parsed with the Gson passed in, so their classes must stay compatible with
 * JSON already stored.
 */
package ru.yandex.direct.db.account;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.account.management.EmailNotificationInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.account.management.SmsNotificationInfo;

import com.google.gson.Gson;

public class SharedAccountMapper extends AbstractMapper<SharedAccount> {

    /**
     * Column names, public so that SharedAccountDao can build its conditions from them, as
     * findByLogin does with LOGIN.
     */
    public static final String ACCOUNT_ID = "AccountID";
    public static final String AMOUNT = "Amount";
    public static final String AMOUNT_AVAILABLE_FOR_TRANSFER = "AmountAvailableForTransfer";
    public static final String CURRENCY = "Currency";
    public static final String LOGIN = "Login";
    public static final String DISCOUNT = "Discount";
    public static final String AGENCY_NAME = "AgencyName";
    public static final String SMS_NOTIFICATION = "SmsNotification";
    public static final String EMAIL_NOTIFICATION = "EmailNotification";
    public static final String DAILY_BUDGET = "DailyBudget";

    public SharedAccountMapper(Gson jsonConverter) {
        super(jsonConverter);
    }

    @Override
    public void initDescription(@NonNull Description description) {
        description.columns.put(ACCOUNT_ID, "INTEGER primary key");
        description.columns.put(AMOUNT, "REAL");
        description.columns.put(AMOUNT_AVAILABLE_FOR_TRANSFER, "REAL");
        description.columns.put(CURRENCY, "TEXT");
        description.columns.put(LOGIN, "TEXT");
        description.columns.put(DISCOUNT, "REAL");
        description.columns.put(AGENCY_NAME, "TEXT");
        description.columns.put(SMS_NOTIFICATION, "TEXT");
        description.columns.put(EMAIL_NOTIFICATION, "TEXT");
        description.columns.put(DAILY_BUDGET, "TEXT");

        // Index on the login column, the column SharedAccountDao filters on in findByLogin.
        description.indexes.put("LoginIndex", LOGIN);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return ACCOUNT_ID;
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull SharedAccount sharedAccount) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ACCOUNT_ID, sharedAccount.accountID);
        // The amount is written as a double and rebuilt with FundsAmount.fromDouble in mapRow, so
        // it passes through double precision on each round trip.
        contentValues.put(AMOUNT, sharedAccount.getAmount().doubleValue());
        contentValues.put(AMOUNT_AVAILABLE_FOR_TRANSFER, sharedAccount.amountAvailableForTransfer);
        contentValues.put(CURRENCY, sharedAccount.currency);
        contentValues.put(LOGIN, sharedAccount.login);
        contentValues.put(DISCOUNT, sharedAccount.discount);
        contentValues.put(AGENCY_NAME, sharedAccount.agencyName);
        // Gson writes a null object as the JSON text null and reads that text back as null, so a
        // missing notification or budget object comes back as null after a round trip.
        contentValues.put(SMS_NOTIFICATION, mGson.toJson(sharedAccount.smsNotification));
        contentValues.put(EMAIL_NOTIFICATION, mGson.toJson(sharedAccount.emailNotification));
        contentValues.put(DAILY_BUDGET, mGson.toJson(sharedAccount.dailyBudget));

        return contentValues;
    }

    @NonNull
    @Override
    public SharedAccount mapRow(@NonNull Cursor cursor) {
        SharedAccount sharedAccount = new SharedAccount();
        // Each column is located by name with getColumnIndex, so the cursor must come from a query
        // that selects every column declared in initDescription.
        sharedAccount.accountID = cursor.getLong(cursor.getColumnIndex(ACCOUNT_ID));
        sharedAccount.setAmount(FundsAmount.fromDouble(cursor.getDouble(cursor.getColumnIndex(AMOUNT))));
        sharedAccount.amountAvailableForTransfer = cursor.getFloat(cursor.getColumnIndex(AMOUNT_AVAILABLE_FOR_TRANSFER));
        sharedAccount.currency = cursor.getString(cursor.getColumnIndex(CURRENCY));
        sharedAccount.login = cursor.getString(cursor.getColumnIndex(LOGIN));
        sharedAccount.discount = cursor.getFloat(cursor.getColumnIndex(DISCOUNT));
        sharedAccount.agencyName = cursor.getString(cursor.getColumnIndex(AGENCY_NAME));
        // The JSON written by mapContentValues is parsed into the concrete info classes named
        // here, which must match the types of the account's fields.
        sharedAccount.smsNotification =
                mGson.fromJson(cursor.getString(cursor.getColumnIndex(SMS_NOTIFICATION)), SmsNotificationInfo.class);
        sharedAccount.emailNotification =
                mGson.fromJson(cursor.getString(cursor.getColumnIndex(EMAIL_NOTIFICATION)), EmailNotificationInfo.class);
        sharedAccount.dailyBudget = mGson.fromJson(getString(cursor, DAILY_BUDGET), DailyBudget.class);

        return sharedAccount;
    }
}
