/*
 * Reads and changes audience targets on top of a caching base class that is fed by a local and a
 * remote repository. Reads build an AudienceTargetQuery and go through either a forced or an
 * if-absent fetch; list results are then regrouped by state. Writes run a remote call on the
 * network scheduler. After that they either force-refetch the affected target or repeat the same
 * change in the local repository. Which of these happens depends on the method.
 */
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

import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleFlatMap
import androidx.core.util.Pair
import io.reactivex.Completable

/**
 * The repositories are also kept as fields because the write methods call them directly, not just
 * through the base class.
 */
open class AudienceTargetsInteractor(
        private val localRepo: AudienceTargetLocalRepository,
        private val remoteRepo: AudienceTargetRemoteRepository,
        ioScheduler: Scheduler, networkScheduler: Scheduler
) : BaseCachingInteractor<AudienceTargetQuery, AudienceTargetQuery, List<AudienceTarget>>(localRepo, remoteRepo,
        ioScheduler, networkScheduler) {

    /**
     * The same query is passed as both fetch arguments; forceUpdate only chooses between
     * fetchForced and fetchIfAbsent.
     */
    private fun load(query: AudienceTargetQuery, forceUpdate: Boolean): Single<List<AudienceTarget>> =
            if (forceUpdate) {
                fetchForced(query, query)
            } else {
                fetchIfAbsent(query, query)
            }

    // Suspended targets come first, followed by active ones; targets in other states are dropped.
    private fun sectionedByState(list: List<AudienceTarget>) = let {
        val on = list.filter { it.state == AudienceTargetState.ON }
        val suspended = list.filter { it.state == AudienceTargetState.SUSPENDED }
        // Filtering keeps the input order inside each group. For example, [ON a, SUSPENDED b, OFF
        // c, ON d] becomes [b, a, d].
        suspended + on
    }

    /**
     * Always refetches by id. The resulting list is reduced to one target through
     * Safe.firstOrThrow, which is given a NoSuchAudienceTargetException factory.
     */
    fun forcedFetchAudienceTarget(id: Long): Single<AudienceTarget> = AudienceTargetQuery.byId(id)
            .let { q -> fetchForced(q, q).map(Safe.firstOrThrow { NoSuchAudienceTargetException() }) }

    /**
     * Same reduction as forcedFetchAudienceTarget, but it uses fetchIfAbsent instead of a forced
     * fetch.
     */
    fun getSingleAudienceTarget(id: Long): Single<AudienceTarget> = AudienceTargetQuery.byId(id)
            .let { q -> fetchIfAbsent(q, q).map(Safe.firstOrThrow { NoSuchAudienceTargetException() }) }

    /**
     * The search text becomes part of the query, and the loaded list is then regrouped by
     * sectionedByState.
     */
    fun getTargetsForAdGroup(adGroupId: Long, searchBy: String, forceUpdate: Boolean):
            Single<List<AudienceTarget>> = AudienceTargetQuery.byAdGroupId(adGroupId, searchBy)
            .let { q -> load(q, forceUpdate) }.map { it.let(::sectionedByState) }

    fun getTargetsForCampaign(campaignId: Long, searchBy: String, forceUpdate: Boolean):
            Single<List<AudienceTarget>> = AudienceTargetQuery.byCampaignId(campaignId, searchBy)
            .let { q -> load(q, forceUpdate) }.map { it.let(::sectionedByState) }


    /**
     * The campaign lookup starts only after the target has arrived, since it needs
     * target.campaignId. If the target lookup fails, no campaign lookup is made.
     */
    fun loadTargetWithCampaign(targetId: Long,
                               campaignsInteractor: CampaignsInteractor):
            Single<Pair<AudienceTarget, ShortCampaignInfo>> {
        return SingleFlatMap(getSingleAudienceTarget(targetId)) { target: AudienceTarget ->
            campaignsInteractor.getSingleCampaign(target.campaignId).map { campaign ->
                Pair(target, campaign)
            }
        }
    }

    /**
     * Any action other than STOP or START throws IllegalArgumentException right when makeAction is
     * called, not as an error of the returned Completable.
     */
    fun makeAction(action: AudienceTargetAction, audienceTarget: AudienceTarget): Completable {
        return when (action) {
            AudienceTargetAction.STOP -> suspend(audienceTarget.id)
            AudienceTargetAction.START -> resume(audienceTarget.id)
            else -> throw IllegalArgumentException(action.name)
        }
    }

    /**
     * The remote update is followed by a forced refetch of the same target.
     */
    fun updateContextBids(audienceTargetId: Long, fundsAmount: FundsAmount): Completable {
        return withForcedUpdate(audienceTargetId) { remoteRepo.updateContextBids(audienceTargetId, fundsAmount) }
    }

    /**
     * The remote call runs first, on the network scheduler. The local call runs on the io
     * scheduler only after the remote one completes, so a remote failure leaves the local data
     * unchanged. Null ids are passed through as they are.
     */
    fun updateContextBids(campaignId: Long?, groupId: Long?, fundsAmount: FundsAmount): Completable {
        return CompletableFromAction {
            remoteRepo.setUniformBid(campaignId, groupId, fundsAmount)
        }.subscribeOn(networkScheduler).observeOn(ioScheduler).andThen(
                CompletableFromAction { localRepo.setUniformBid(campaignId, groupId, fundsAmount) }
        )
    }

    private fun resume(audienceTargetId: Long) = withForcedUpdate(audienceTargetId) { remoteRepo.resume(audienceTargetId) }

    private fun suspend(audienceTargetId: Long) = withForcedUpdate(audienceTargetId) { remoteRepo.suspend(audienceTargetId) }

    // Runs the action on the network scheduler, then force-fetches the target by id.
    private fun withForcedUpdate(audienceTargetId: Long, action: () -> Unit): Completable {
        val query = AudienceTargetQuery.byId(audienceTargetId)
        // The refetched list is discarded, and the Completable completes once the refetch
        // finishes.
        return CompletableFromAction(action).subscribeOn(networkScheduler)
                .andThen(CompletableFromSingle(fetchForced(query, query)))
    }
}
