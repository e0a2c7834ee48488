package ru.yandex.direct.interactor.audiencetargets

import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.exception.NoSuchAudienceTargetException
import ru.yandex.direct.interactor.base.BaseCachingInteractor
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetAction
import ru.yandex.direct.repository.audiencetarget.AudienceTargetLocalRepository
import ru.yandex.direct.repository.audiencetarget.AudienceTargetQuery
import ru.yandex.direct.repository.audiencetarget.AudienceTargetRemoteRepository
import ru.yandex.direct.util.singletones.Safe
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState

import unnamed.gz0
import unnamed.hx6
import unnamed.i87
import unnamed.iz0
import unnamed.p87
import unnamed.pr5
import unnamed.yy0

open class AudienceTargetsInteractor(
        private val localRepo: AudienceTargetLocalRepository,
        private val remoteRepo: AudienceTargetRemoteRepository,
        ioScheduler: hx6, networkScheduler: hx6
) : BaseCachingInteractor<AudienceTargetQuery, AudienceTargetQuery, List<AudienceTarget>>(localRepo, remoteRepo,
        ioScheduler, networkScheduler) {

    /**
     * The same query is passed as both base-class arguments. forceUpdate picks fetchForced over
     * fetchIfAbsent.
     */
    private fun load(query: AudienceTargetQuery, forceUpdate: Boolean): i87<List<AudienceTarget>> =
            if (forceUpdate) {
                fetchForced(query, query)
            } else {
                fetchIfAbsent(query, query)
            }

    // Suspended targets come first, followed by active ones; targets in other states are dropped.
    private fun sectionedByState(list: List<AudienceTarget>) = let {
        val on = list.filter { it.state == AudienceTargetState.ON }
        val suspended = list.filter { it.state == AudienceTargetState.SUSPENDED }
        // filter keeps list order, so targets within each state section keep their incoming order.
        suspended + on
    }

    /**
     * Fails with NoSuchAudienceTargetException when the forced fetch by id returns no target.
     */
    fun forcedFetchAudienceTarget(id: Long): i87<AudienceTarget> = AudienceTargetQuery.byId(id)
            .let { q -> fetchForced(q, q).g(Safe.firstOrThrow { NoSuchAudienceTargetException() }) }

    /**
     * Uses fetchIfAbsent rather than fetchForced. Fails the same way when no target matches the
     * id.
     */
    fun getSingleAudienceTarget(id: Long): i87<AudienceTarget> = AudienceTargetQuery.byId(id)
            .let { q -> fetchIfAbsent(q, q).g(Safe.firstOrThrow { NoSuchAudienceTargetException() }) }

    /**
     * Targets in states other than SUSPENDED or ON are dropped from the result.
     */
    fun getTargetsForAdGroup(adGroupId: Long, searchBy: String, forceUpdate: Boolean):
            i87<List<AudienceTarget>> = AudienceTargetQuery.byAdGroupId(adGroupId, searchBy)
            .let { q -> load(q, forceUpdate) }.g { it.let(::sectionedByState) }

    fun getTargetsForCampaign(campaignId: Long, searchBy: String, forceUpdate: Boolean):
            i87<List<AudienceTarget>> = AudienceTargetQuery.byCampaignId(campaignId, searchBy)
            .let { q -> load(q, forceUpdate) }.g { it.let(::sectionedByState) }


    fun loadTargetWithCampaign(targetId: Long,
                               campaignsInteractor: CampaignsInteractor):
            i87<pr5<AudienceTarget, ShortCampaignInfo>> {
        // The campaign lookup needs the target's campaignId, so a missing target fails with
        // NoSuchAudienceTargetException.
        return p87(getSingleAudienceTarget(targetId)) { target: AudienceTarget ->
            campaignsInteractor.getSingleCampaign(target.campaignId).g { campaign ->
                pr5(target, campaign)
            }
        }
    }

    fun makeAction(action: AudienceTargetAction, audienceTarget: AudienceTarget): yy0 {
        // Only STOP and START are supported. Any other action throws IllegalArgumentException
        // carrying its name.
        return when (action) {
            AudienceTargetAction.STOP -> suspend(audienceTarget.id)
            AudienceTargetAction.START -> resume(audienceTarget.id)
            else -> throw IllegalArgumentException(action.name)
        }
    }

    fun updateContextBids(audienceTargetId: Long, fundsAmount: FundsAmount): yy0 {
        return withForcedUpdate(audienceTargetId) { remoteRepo.updateContextBids(audienceTargetId, fundsAmount) }
    }

    /**
     * The local repository gets the same ids and amount as the remote call. Either id may be null
     * and is passed through unchanged.
     */
    fun updateContextBids(campaignId: Long?, groupId: Long?, fundsAmount: FundsAmount): yy0 {
        return gz0 {
            remoteRepo.setUniformBid(campaignId, groupId, fundsAmount)
        }.h(networkScheduler).e(ioScheduler).d(
                gz0 { localRepo.setUniformBid(campaignId, groupId, fundsAmount) }
        )
    }

    private fun resume(audienceTargetId: Long) = withForcedUpdate(audienceTargetId) { remoteRepo.resume(audienceTargetId) }

    private fun suspend(audienceTargetId: Long) = withForcedUpdate(audienceTargetId) { remoteRepo.suspend(audienceTargetId) }

    // Runs the action on the network scheduler, then force-fetches the target by id.
    private fun withForcedUpdate(audienceTargetId: Long, action: () -> Unit): yy0 {
        val query = AudienceTargetQuery.byId(audienceTargetId)
        // Refetching by id brings the stored target in line with the remote change.
        return gz0(action).h(networkScheduler)
                .d(iz0(fetchForced(query, query)))
    }
}
