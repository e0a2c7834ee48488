/*
 * Loads audience targets from the Direct API v5, attaches to each its retargeting list and
 * interest, and sends suspend, resume and bid-change requests for them. fetch first pulls the raw
 * targets, then collects their non-null retargeting list ids and interest ids. It resolves the
 * lists through the remote retargeting repository and the interests through the local interests
 * repository, then joins them back to the targets by id. Each action and bid method sends one
 * request and passes its response to validateActionResponse.
 */
package ru.yandex.direct.repository.audiencetarget

import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.Interest
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.retargetingList.RetargetingItem
import ru.yandex.direct.repository.base.DirectApiRemoteRepository
import ru.yandex.direct.repository.dicts.InterestsLocalQuery
import ru.yandex.direct.repository.dicts.InterestsLocalRepository
import ru.yandex.direct.repository.retargetingList.RetargetingListQuery
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository
import ru.yandex.direct.web.ApiInstanceHolder
import ru.yandex.direct.web.api5.IDirectApi5
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetGetItem
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetSetBidsItem
import ru.yandex.direct.web.api5.audiencetargets.SetBids
import ru.yandex.direct.web.api5.request.BaseAction
import ru.yandex.direct.web.api5.request.BaseGet

class AudienceTargetRemoteRepository(
        directApi5: ApiInstanceHolder<IDirectApi5>,
        private val interestsLocalRepository: InterestsLocalRepository,
        private val retargetingListRemoteRepository: RetargetingListRemoteRepository
) : DirectApiRemoteRepository<AudienceTargetQuery, List<AudienceTarget>>(directApi5) {

    /**
     * The targets must be loaded first because both id lists are derived from them. A target with,
     * say, retargetingListId 5 gets a null retargetingItem if no list with id 5 is fetched, and a
     * target with a null interestId gets a null interest.
     */
    override fun fetch(audienceTargetQuery: AudienceTargetQuery): List<AudienceTarget> {
        val audienceTargets = getAudienceTargets(audienceTargetQuery)

        val retargetingListIds = audienceTargets.mapNotNull { it.retargetingListId }
        val retargetingList = getRetargetingList(retargetingListIds)
        // The keys keep the nullable id type so they can be looked up with a target's nullable id;
        // if two items share an id, toMap keeps the later one.
        val retargetingListMap: Map<Long?, RetargetingItem> = retargetingList.map { it.id to it }.toMap()

        val interestIds = audienceTargets.mapNotNull { it.interestId }
        val interests = getInterests(interestIds)
        val interestsMap: Map<Long?, Interest> = interests.map { it.id to it }.toMap()

        return audienceTargets.map {
            AudienceTarget.fromApi5(
                    audienceTarget = it,
                    retargetingItem = retargetingListMap[it.retargetingListId],
                    interest = interestsMap[it.interestId]
            )
        }
    }

    private fun getInterests(interestIds: List<Long>) = interestsLocalRepository
            .select(InterestsLocalQuery.byId(interestIds))

    private fun getRetargetingList(retargetingIds: List<Long>): List<RetargetingItem> =
            retargetingListRemoteRepository.fetch(RetargetingListQuery.byId(retargetingIds))

    /**
     * Once validateResponse has accepted the response, a null result or mainResult yields an empty
     * list rather than an error.
     */
    private fun getAudienceTargets(query: AudienceTargetQuery): List<AudienceTargetGetItem> {
        val response = getApi().getAudienceTargets(BaseGet.from(query.toApiParams())).execute()
        return validateResponse(response)
                .result
                ?.mainResult
                ?: emptyList()
    }

    /**
     * Sends a single-id action to the audiencetargets service; resume and suspend both go through
     * this path.
     */
    fun makeAction(id: Long, action: BaseAction.Action) {
        val response = getApi().action(
                "audiencetargets",
                BaseAction.from(action, id)
        ).execute()
        validateActionResponse(response)
    }

    /**
     * Builds a manual-strategy bid item from the campaign and ad group ids, either of which may be
     * null, and sends it through setBids.
     */
    fun setUniformBid(campaignId: Long?, adGroupId: Long?, fundsAmount: FundsAmount) {
        val audiencetargetsItem = AudienceTargetSetBidsItem.forManualStrategy(
                campaignId,
                adGroupId,
                fundsAmount
        )
        setBids(audiencetargetsItem)
    }

    fun updateContextBids(audienceTargetId: Long, fundsAmount: FundsAmount) {
        val item = AudienceTargetSetBidsItem.forManualStrategy(audienceTargetId, fundsAmount)
        setBids(item)
    }

    /**
     * Wraps the one item in a SetBids request, checks the response and returns nothing.
     */
    private fun setBids(
            item: AudienceTargetSetBidsItem
    ) {
        val response = getApi().setBids(SetBids(item)).execute()
        validateActionResponse(response)
    }

    fun resume(id: Long) {
        makeAction(id, BaseAction.Action.RESUME)
    }

    fun suspend(id: Long) {
        makeAction(id, BaseAction.Action.SUSPEND)
    }
}
