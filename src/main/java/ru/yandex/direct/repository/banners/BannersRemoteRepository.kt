/*
 * Loads banner summaries from the Direct API v5 by fetching ads, then the creatives and ad images
 * they reference, and joining each ad with its matches. It also suspends or resumes ads in bulk.
 * fetch times the whole load under a NETWORK metric, and doFetch issues up to three requests. Each
 * request goes through loadList, which runs a getter against the current API instance and unwraps
 * the result list.
 */
package ru.yandex.direct.repository.banners

import retrofit2.Call

import ru.yandex.direct.domain.banners.ShortBannerInfo
import ru.yandex.direct.perf.PerfMetric.NETWORK
import ru.yandex.direct.perf.PerfRecorder
import ru.yandex.direct.perf.measure
import ru.yandex.direct.repository.base.DirectApiRemoteRepository
import ru.yandex.direct.web.ApiInstanceHolder
import ru.yandex.direct.web.api5.IDirectApi5
import ru.yandex.direct.web.api5.adimages.AdImageGetItem
import ru.yandex.direct.web.api5.ads.AdGetItem
import ru.yandex.direct.web.api5.creatives.CreativeGetItem
import ru.yandex.direct.web.api5.request.AdImageGetParams
import ru.yandex.direct.web.api5.request.BaseAction
import ru.yandex.direct.web.api5.request.BaseAction.Action
import ru.yandex.direct.web.api5.request.BaseGet
import ru.yandex.direct.web.api5.request.CreativeGetParams
import ru.yandex.direct.web.api5.result.BaseArrayResult

open class BannersRemoteRepository(
        directApi5: ApiInstanceHolder<IDirectApi5>,
        private val perfRecorder: PerfRecorder
) : DirectApiRemoteRepository<BannersQuery, @JvmSuppressWildcards List<ShortBannerInfo>>(directApi5) {

    override fun fetch(bannersQuery: BannersQuery): List<ShortBannerInfo> =
            perfRecorder.measure(NETWORK.loading(bannersQuery)) {
                doFetch(bannersQuery).toMutableList()
            }

    private fun doFetch(bannersQuery: BannersQuery): List<ShortBannerInfo> {
        // The sequence wraps an already loaded list, so iterating it more than once below does not
        // repeat the request.
        val adsFromApi = loadList { getAds(BaseGet.from(bannersQuery.toApiParams())) }.asSequence()

        // takeIf turns an empty id list into null, so when no ad has a creative the creatives
        // request is skipped and creatives stays null; ad images follow the same rule.
        val creativeIds = adsFromApi.mapNotNull { it.creativeId }
                .toList()
                .takeIf(List<Long>::isNotEmpty)

        val creatives = creativeIds?.let { BaseGet.from(CreativeGetParams(it)) }
                ?.let { params -> loadList { getCreatives(params) } }

        val adImageHash = adsFromApi.mapNotNull { it.adImageHash }
                .toList()
                .takeIf(List<String>::isNotEmpty)

        val adImages = adImageHash?.let { BaseGet.from(AdImageGetParams(it)) }
                ?.let { params -> loadList { getAdImages(params) } }

        return convertToShortBannerInfo(adsFromApi.toList(), creatives, adImages)
    }

    /**
     * A null list becomes an empty map, so an ad whose creative or image was not loaded gets null
     * for it; on duplicate keys the later item wins.
     */
    private fun convertToShortBannerInfo(adItems: List<AdGetItem>, creatives: List<CreativeGetItem>?, adImages: List<AdImageGetItem>?): List<ShortBannerInfo> {
        val creativeMap: Map<Long?, CreativeGetItem> = creatives?.map { it.id to it }?.toMap() ?: emptyMap()
        val adImagesMap: Map<String?, AdImageGetItem> = adImages?.map { it.adImageHash to it }?.toMap() ?: emptyMap()

        return adItems.map {
            ShortBannerInfo(
                    it,
                    creativeMap[it.creativeId],
                    adImagesMap[it.adImageHash])
        }
    }

    /**
     * The getter is an extension lambda on IDirectApi5, so callers name the endpoint as if calling
     * it directly; a null result becomes an empty list.
     */
    private fun <T> loadList(getter: IDirectApi5.() -> Call<BaseArrayResult<T>>): List<T> {
        val body = validateResponse(getApi().getter().execute())
        return if (body.result == null) emptyList() else body.result!!.mainResult
    }

    /**
     * An empty id list returns true without sending a request; otherwise the result is true only
     * when validateActionResponse returns a non-empty collection.
     */
    private fun makeAction(
            bannerIds: List<Long>,
            action: Action
    ) = bannerIds.isEmpty() || validateActionResponse(getApi().action(
            "ads",
            BaseAction.from(action, bannerIds)
    ).execute()).isNotEmpty()

    open fun resume(bannerIds: List<Long>): Boolean =
            makeAction(bannerIds, Action.RESUME)

    open fun suspend(bannerIds: List<Long>): Boolean =
            makeAction(bannerIds, Action.SUSPEND)
}
