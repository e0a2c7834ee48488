/*
 * Names a set of audience targets by target id, ad group or campaign, plus search text for the
 * group and campaign cases. The private constructor and companion factories mean exactly one id is
 * set. One query drives DAO reads in selectFrom, API request params in toApiParams, and
 * replacement in update, which deletes the matching rows and inserts new ones inside one
 * transaction.
 */
package ru.yandex.direct.repository.audiencetarget

import ru.yandex.direct.db.audiencetarget.AudienceTargetDao
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.util.singletones.Utils
import ru.yandex.direct.web.api5.request.AudienceTargetsGetParams

class AudienceTargetQuery private constructor(
        private val targetId: Long?,
        private val adGroupId: Long?,
        private val campaignId: Long?,
        private val query: String
) {

    /**
     * hashCode uses the same fields as equals, so the pair stays consistent.
     */
    override fun equals(other: Any?): Boolean {
        // The search text is left out, so byAdGroupId(5, "bid") equals byAdGroupId(5, "").
        return other != null &&
                other is AudienceTargetQuery &&
                Utils.equals(targetId, other.targetId) &&
                Utils.equals(adGroupId, other.adGroupId) &&
                Utils.equals(campaignId, other.campaignId)
    }

    override fun hashCode(): Int {
        return Utils.hash(targetId, adGroupId, campaignId)
    }

    internal fun selectFrom(dao: AudienceTargetDao): List<AudienceTarget> {
        // Blank text loads every row in scope; otherwise the DAO searches within it.
        return when {
            // A missing target gives an empty list instead of null.
            targetId != null -> listOfNotNull(dao.getById(targetId))
            adGroupId != null -> when {
                query.isBlank() -> dao.get(dao.byAdGroupId(adGroupId))
                else -> dao.search(query, dao.byAdGroupId(adGroupId))
            }
            campaignId != null -> when {
                query.isBlank() -> dao.get(dao.byCampaignId(campaignId))
                else -> dao.search(query, dao.byCampaignId(campaignId))
            }
            else -> dao.getAll(null, null, null)
        }
    }

    internal fun toApiParams(): AudienceTargetsGetParams =
            AudienceTargetsGetParams()
                    .setAudienceTargetId(targetId)
                    .setCampaignId(campaignId)
                    .setAdGroupId(adGroupId)

    internal fun update(data: List<AudienceTarget>, dao: AudienceTargetDao) {
        dao.doInTransaction {
            when {
                // Only the rows of this query's scope are removed before insertAll.
                targetId != null -> dao.deleteByIds(listOf(targetId))
                adGroupId != null -> dao.delete(dao.byAdGroupId(adGroupId))
                campaignId != null -> dao.delete(dao.byCampaignId(campaignId))
            }
            dao.insertAll(data)
        }
    }

    companion object {
        /**
         * The search text is empty, since selectFrom ignores it for target ids.
         */
        fun byId(targetId: Long) = AudienceTargetQuery(targetId, null, null, "")
        fun byAdGroupId(adGroupId: Long, searchBy: String) = AudienceTargetQuery(null, adGroupId, null, searchBy)
        fun byCampaignId(campaignId: Long, searchBy: String) = AudienceTargetQuery(null, null, campaignId, searchBy)
    }
}
