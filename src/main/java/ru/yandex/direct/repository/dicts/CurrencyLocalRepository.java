/*
 * Caches the currency dictionary in a local table through CurrencyDao. containsActualData, select
 * and update all ignore the query argument, so every CurrencyQuery reads, checks and writes the
 * whole table.
 */
package ru.yandex.direct.repository.dicts;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.db.currency.CurrencyDao;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.repository.base.BaseLocalRepository;

public class CurrencyLocalRepository implements BaseLocalRepository<CurrencyQuery, List<Currency>> {

    @NonNull
    private final CurrencyDao mCurrencyDao;

    public CurrencyLocalRepository(@NonNull CurrencyDao currencyDao) {
        mCurrencyDao = currencyDao;
    }

    /**
     * Any row at all counts as actual data, with no age or language check, so once the table is
     * filled the cache is reported fresh.
     */
    @Override
    public boolean containsActualData(@NonNull CurrencyQuery dictionariesGetParams) {
        return mCurrencyDao.getCount() > 0;
    }

    @NonNull
    @Override
    public List<Currency> select(@NonNull CurrencyQuery dictionariesGetParams) {
        // All three getAll arguments are null, the same call RegionsLocalQuery makes for its
        // whole-table case.
        return mCurrencyDao.getAll(null, null, null);
    }

    @Override
    public void update(@NonNull CurrencyQuery dictionariesGetParams, @NonNull List<Currency> item) {
        mCurrencyDao.deleteThenInsert(item);
    }
}
