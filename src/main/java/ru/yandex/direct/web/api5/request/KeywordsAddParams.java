/*
 * Builds the parameters of a keyword add request: a list of items that Gson writes under Keywords.
 * forSinglePhrase is the only way shown to fill it and yields a request with exactly one item for
 * the given ad group, phrase and currency.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.web.api5.keywords.KeywordAddItem;

import com.google.gson.annotations.SerializedName;

public class KeywordsAddParams implements BaseAdd.BaseParams {
    @NonNull
    @SerializedName("Keywords")
    private final List<KeywordAddItem> keywords = new ArrayList<>();

    public static @NonNull
    KeywordsAddParams forSinglePhrase(long adGroupId, @NonNull String phrase, @NonNull Currency currency) {
        KeywordsAddParams request = new KeywordsAddParams();
        request.keywords.add(new KeywordAddItem(adGroupId, phrase, currency));
        return request;
    }
}
