/*
 * Gives access to the Currency table, keyed by a String currency code, by passing a DbHelper and a
 * CurrencyMapper built from the given Gson to the shared DAO base class.
 */
package ru.yandex.direct.db.currency;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.enums.Currency;

import com.google.gson.Gson;

public class CurrencyDao extends AbstractDao<String, Currency> {

    private static final String TABLE_NAME = "Currency";

    public CurrencyDao(@NonNull DbHelper dbHelper,  @NonNull Gson jsonConverter) {
        super(dbHelper, new CurrencyMapper(jsonConverter));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
