/*
 * Converts the currency list of an API 5 dictionaries item into Currency values, keeping their
 * order.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.web.api5.dictionary.CurrencyItem;
import ru.yandex.direct.web.api5.dictionary.DictionariesGetItem;

public class GetCurrencyResponse extends BaseResponse<List<Currency>> {
    @NonNull
    public static GetCurrencyResponse from(@Nullable DictionariesGetItem item) {
        GetCurrencyResponse response = new GetCurrencyResponse();
        response.data = new ArrayList<>();

        if (item == null) {
            return response;
        }

        // A null item gives an empty list, but an item whose currency list is null throws
        // NullPointerException from requireNonNull.
        for (CurrencyItem currencyItem : Objects.requireNonNull(item.getCurrencies())) {
            response.data.add(Currency.fromApi5(currencyItem));
        }
        return response;
    }
}
