/*
 * Gives out one shared query for the CURRENCIES dictionary, created on the first request.
 */
package ru.yandex.direct.repository.dicts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.request.DictionariesGetParams;

public class CurrencyQuery extends BaseDictionaryFetchQuery {

    /**
     * Set by the first ofAllCurrencies call and returned to every later call, because the private
     * constructor can be reached only from that method.
     */
    @Nullable
    private static CurrencyQuery sInstance;

    @NonNull
    public static CurrencyQuery ofAllCurrencies() {
        if (sInstance == null) {
            sInstance = new CurrencyQuery();
        }
        return sInstance;
    }

    private CurrencyQuery() {
        super(DictionariesGetParams.DictionaryName.CURRENCIES);
    }
}
