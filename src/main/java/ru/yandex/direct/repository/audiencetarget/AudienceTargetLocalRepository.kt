/*
 * Keeps audience targets in the local database behind a caching base repository whose validity
 * interval is Constants.INVALIDATION_INTERVAL. Reads and replacing writes are passed to the
 * AudienceTargetQuery, which chooses the DAO calls.
 */
package ru.yandex.direct.repository.audiencetarget

import ru.yandex.direct.Configuration
import ru.yandex.direct.db.audiencetarget.AudienceTargetDao
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.newui.Constants
import ru.yandex.direct.repository.base.CachingLocalRepository

class AudienceTargetLocalRepository(configuration: Configuration,
                                    private val dao: AudienceTargetDao
) : CachingLocalRepository<AudienceTargetQuery, List<AudienceTarget>>(Constants.INVALIDATION_INTERVAL, configuration) {

    fun setUniformBid(campaignId: Long?, groupId: Long?, bid: FundsAmount) {
        // Goes to the DAO directly, not through the query-based updateInternal path.
        dao.setUniformBid(campaignId, groupId, bid)
    }

    override fun select(query: AudienceTargetQuery): List<AudienceTarget> {
        return query.selectFrom(dao)
    }

    override fun updateInternal(query: AudienceTargetQuery, data: List<AudienceTarget>) {
        query.update(data, dao)
    }
}
