/*
 * Fetches the currency dictionary remotely. The query's params are wrapped by BaseGet.from, sent
 * through getDictionaries on the inherited API, executed synchronously and checked by
 * validateResponse. The result's currencies are then mapped one by one to domain values by
 * Currency::fromApi5.
 */
package ru.yandex.direct.repository.dicts;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.dictionary.DictionariesGetItem;
import ru.yandex.direct.web.api5.request.BaseGet;


public class CurrencyRemoteRepository extends DirectApiRemoteRepository<CurrencyQuery, List<Currency>> {

    public CurrencyRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> apiInstanceHolder) {
        super(apiInstanceHolder);
    }

    @SneakyThrows
    @NonNull
    @Override
    public List<Currency> fetch(@NonNull CurrencyQuery query) {
        DictionariesGetItem result = validateResponse(getApi()
                .getDictionaries(BaseGet.from(query.getDictionariesGetParams()))
                .execute()).getResult();
        // A missing result or a missing currency list gives an empty list rather than null, which
        // keeps the @NonNull return.
        if (result != null && result.getCurrencies() != null) {
            return CollectionUtils.map(result.getCurrencies(), Currency::fromApi5);
        } else {
            return Collections.emptyList();
        }
    }
}
