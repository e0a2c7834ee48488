/*
 * Builds one keyword for an add request from an ad group id, the keyword text and a currency that
 * is used only to derive both bids; all four fields are final.
 */
package ru.yandex.direct.web.api5.keywords;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.enums.Currency;

import com.google.gson.annotations.SerializedName;

/**
 * Структура для добавления ключей
 */

public class KeywordAddItem {
    @SerializedName("AdGroupId")
    private final long adGroupId;
    @SerializedName("Keyword")
    @NonNull
    private final String keyword;
    @SuppressWarnings("unused")
    @SerializedName("Bid")
    @Nullable
    private final Long bid;
    @SuppressWarnings("unused")
    @SerializedName("ContextBid")
    @Nullable
    private final Long contextBid;
// --------------------------- CONSTRUCTORS ---------------------------

    public KeywordAddItem(long adGroupId, @NonNull String keyword, @NonNull Currency currency) {
        this.keyword = keyword;
        this.adGroupId = adGroupId;
        // Both bids are the currency's minimum bid as a long, times ten. For example, a long value
        // of 3 gives 30 for both.
        bid = currency.getMinBid().longValue() * 10L;
        contextBid = currency.getMinBid().longValue() * 10L;
    }
}
