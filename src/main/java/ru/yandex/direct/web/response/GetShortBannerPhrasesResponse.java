/*
 * Joins API 5 keywords with their bids by keyword ID, producing one ShortBannerPhraseInfo per
 * keyword, in keyword order. Bids are first indexed in a map, so each keyword needs only a single
 * map lookup.
 */
package ru.yandex.direct.web.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;

public class GetShortBannerPhrasesResponse extends BaseResponse<List<ShortBannerPhraseInfo>> {

    @NonNull
    public static GetShortBannerPhrasesResponse fromApi5(
            @NonNull List<KeywordGetItem> keywords,
            @Nullable List<KeywordBidGetItem> bids) {
        final Map<Long, KeywordBidGetItem> bidsByKeys = getBidsByKeywordId(bids);
        GetShortBannerPhrasesResponse response = new GetShortBannerPhrasesResponse();
        response.data = new ArrayList<>();

        for (KeywordGetItem keyword : keywords) {
            // A keyword with no matching bid gets a null bid, and so does every keyword when bids
            // is null.
            final KeywordBidGetItem bid = bidsByKeys.get(keyword.getId());
            response.data.add(new ShortBannerPhraseInfo(keyword, bid));
        }
        return response;
    }

    @NonNull
    private static Map<Long, KeywordBidGetItem> getBidsByKeywordId(@Nullable List<KeywordBidGetItem> bids) {
        if (bids == null) {
            return new ArrayMap<>();
        }
        // Keys come from getKeywordId; which bid wins for a duplicate keyword ID is decided by
        // CollectionUtils.mapBy.
        return CollectionUtils.mapBy(bids, KeywordBidGetItem::getKeywordId);
    }
}
