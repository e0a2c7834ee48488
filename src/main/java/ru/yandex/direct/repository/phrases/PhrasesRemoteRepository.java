/*
 * Reads and changes keyword phrases of ad groups through the API v5 client held by the base class.
 * fetch times each load with perfRecorder. It pulls every keyword page and then, only when
 * keywords were found, every bid page. It joins each keyword to its bid by keyword id; if the bid
 * request fails, the failure is reported and the phrases are returned without bids instead of
 * failing the load. add, update, updateBid and the delete, resume and suspend actions each send
 * one synchronous request and pass the response through the base class validators before reading
 * it.
 */
package ru.yandex.direct.repository.phrases;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;
import ru.yandex.direct.web.api5.request.BaseAction;
import ru.yandex.direct.web.api5.request.BaseAdd;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.BaseUpdate;
import ru.yandex.direct.web.api5.request.BidsSet;
import ru.yandex.direct.web.api5.request.KeywordBidsGetParams;
import ru.yandex.direct.web.api5.request.KeywordsAddParams;
import ru.yandex.direct.web.api5.request.KeywordsGetParams;
import ru.yandex.direct.web.api5.request.KeywordsUpdateParams;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.api5.result.BidsSetResult;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.exception.HttpResponseCodeException;

public class PhrasesRemoteRepository extends DirectApiRemoteRepository<PhrasesQuery, List<ShortBannerPhraseInfo>> {

    @NonNull
    private static final String TAG = "PhrasesRemoteRepository";

    @NonNull
    private final PerfRecorder perfRecorder;

    public PhrasesRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> directApi5, @NonNull PerfRecorder perfRecorder) {
        super(directApi5);
        this.perfRecorder = perfRecorder;
    }

    /**
     * Sends a single-phrase add request for the ad group and returns the id of the first action
     * result. The response goes through validateActionResponse first, and an empty result list is
     * then treated as the phrase not existing, so NoSuchPhraseException is thrown instead of
     * reading index 0.
     */
    public long add(long adGroupId, @NonNull String text, @NonNull Currency currency) throws IOException {
        List<ActionResult> result = validateActionResponse(getApi().addKeywords(BaseAdd.from(KeywordsAddParams.forSinglePhrase(adGroupId, text, currency))).execute());
        if (result.isEmpty()) {
            throw new NoSuchPhraseException();
        }

        return result.get(0).getId();
    }

    @Override
    @NonNull
    @SneakyThrows
    public List<ShortBannerPhraseInfo> fetch(@NonNull PhrasesQuery query) {
        PerfMetric phrasesLoading = PerfMetric.NETWORK.loading(query);
        perfRecorder.begin(phrasesLoading);
        try {
            return doFetch(query);
        } finally {
            perfRecorder.end(phrasesLoading);
        }
    }

    @NonNull
    private List<ShortBannerPhraseInfo> doFetch(@NonNull PhrasesQuery query) throws IOException {
        List<KeywordGetItem> keywords = fetchKeywords(query);
        // With no keywords there is nothing to attach bids to, so the bid request is skipped
        // entirely.
        if (keywords.isEmpty()) {
            return Collections.emptyList();
        }

        // Bids are optional here: tryFetchBids turns the handled failures into an empty list, and
        // each phrase is then built with a null bid.
        List<KeywordBidGetItem> bids = tryFetchBids(query);
        return convertToPhrases(keywords, bids);
    }

    @NonNull
    private List<ShortBannerPhraseInfo> convertToPhrases(@NonNull List<KeywordGetItem> keywords,
                                                         @NonNull List<KeywordBidGetItem> bids) {
        // Keys bids by keyword id, and a keyword with no matching bid gets null from the map. For
        // example, keywords 5 and 7 with a single bid for 7 give two phrases, and the first one is
        // built with null.
        Map<Long, KeywordBidGetItem> bidsMap = CollectionUtils.mapBy(bids, bid -> bid.getKeywordId());
        return CollectionUtils.map(keywords, keyword -> new ShortBannerPhraseInfo(keyword, bidsMap.get(keyword.getId())));
    }

    @NonNull
    private List<KeywordGetItem> fetchKeywords(@NonNull PhrasesQuery query) throws IOException {
        // The same params object is reused for every page, because fetchKeywordsPage calls setPage
        // on it before each request. getPaginated in the base class supplies the offset and limit
        // for each page and collects the results.
        KeywordsGetParams params = query.toApiParams();
        BaseGet<KeywordsGetParams> get = BaseGet.from(params);
        return getPaginated((api, offset, limit) -> fetchKeywordsPage(params, get, api, offset, limit));
    }

    @NonNull
    private static Response fetchKeywordsPage(KeywordsGetParams params,
                                              BaseGet<KeywordsGetParams> get,
                                              IDirectApi5 api,
                                              long offset,
                                              long limit) throws IOException {
        // The page window has to be set before execute, since the request is built from these
        // params and runs synchronously.
        params.setPage(offset, limit);
        return api.getKeywords(get).execute();
    }

    @NonNull
    private List<KeywordBidGetItem> tryFetchBids(@NonNull PhrasesQuery query) {
        try {
            return fetchBids(query);
        } catch (IOException | ApiException | HttpResponseCodeException e) {
            AnalyticsEvents.sendError(TAG, e);
            return Collections.emptyList();
        }
    }

    @NonNull
    private List<KeywordBidGetItem> fetchBids(@NonNull PhrasesQuery query) throws IOException {
        // Bid parameters come from query.getBidsParams, not from the keyword params, and are paged
        // the same way as the keywords.
        KeywordBidsGetParams params = query.getBidsParams();
        BaseGet<KeywordBidsGetParams> get = BaseGet.from(params);
        return getPaginated((api, offset, limit) -> fetchBidsPage(params, get, api, offset, limit));
    }

    @NonNull
    private static Response fetchBidsPage(KeywordBidsGetParams params,
                                          BaseGet<KeywordBidsGetParams> get,
                                          IDirectApi5 api,
                                          long offset,
                                          long limit) throws IOException {
        params.setPage(offset, limit);
        return api.getBids(get).execute();
    }

    public void updateBid(long adGroupId, long id, @Nullable FundsAmount bid, @Nullable FundsAmount contextBid)
            throws IOException {
        // Builds a one-entry BidsSet for keyword id in the ad group, passing null as the second
        // argument; bid and contextBid may be null.
        BidsSet bidsSet = new BidsSet();
        bidsSet.addBid(adGroupId, null, id, bid, contextBid);
        updateBids(bidsSet);
    }

    private void updateBids(@NonNull BidsSet bidsSet) throws IOException {
        // Checks each per-item result after validateResponse. The first item that has errors
        // throws through ApiException.throwException with its first error, so the items after it
        // are not examined.
        for (BidsSetResult result : validateResponse(getApi().setBids(bidsSet).execute()).getResult().getMainResult()) {
            if (!result.getErrors().isEmpty()) {
                ApiException.throwException(result.getErrors().get(0));
            }
        }
    }

    @NonNull
    public List<Long> update(@NonNull List<ShortBannerPhraseInfo> phrases) throws IOException {
        // Returns the ids of the action results in the order the response lists them.
        List<ActionResult> result =
                validateActionResponse(getApi().updateKeywords(BaseUpdate.from(KeywordsUpdateParams.forPhrases(phrases))).execute());
        return CollectionUtils.map(result, ActionResult::getId);
    }

    /**
     * Shared by delete, resume and suspend. It sends one keywords action for a single id and
     * returns true when the validated response holds at least one result, and false when it holds
     * none.
     */
    private boolean makeAction(long id, @NonNull BaseAction.Action action) throws IOException {
        List<ActionResult> result = validateActionResponse(getApi().action("keywords", BaseAction.from(action, id)).execute());
        return !result.isEmpty();
    }

    public boolean delete(long id) throws IOException {
        return makeAction(id, BaseAction.Action.DELETE);
    }

    public boolean resume(long id) throws IOException {
        return makeAction(id, BaseAction.Action.RESUME);
    }

    public boolean suspend(long id) throws IOException {
        return makeAction(id, BaseAction.Action.SUSPEND);
    }
}
