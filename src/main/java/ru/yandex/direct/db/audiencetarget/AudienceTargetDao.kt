/*
 * Reads, searches and bulk-updates rows of the AudienceTarget table through AbstractDao, with
 * AudienceTargetMapper supplying column names and row conversion. byAdGroupId and byCampaignId
 * build equality filters that callers pass to get.
 */
package ru.yandex.direct.db.audiencetarget

import android.content.ContentValues
import com.google.gson.Gson
import ru.yandex.direct.db.AbstractDao
import ru.yandex.direct.db.DbHelper
import ru.yandex.direct.db.WhereClause
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.audiencetargets.AudienceTarget

class AudienceTargetDao(dbHelper: DbHelper, gson: Gson) :
    AbstractDao<Long, AudienceTarget>(dbHelper, AudienceTargetMapper(gson)) {

    fun get(where: WhereClause): List<AudienceTarget> {
        return getAll(AudienceTargetMapper.id, where)
    }

    fun search(query: String, where: WhereClause): List<AudienceTarget> {
        return searchLike(query, AudienceTargetMapper.name, null, where)
    }

    /**
     * When both ids are given, two separate updates run, one per filter, so rows matching either
     * the campaign or the group get the bid, not only rows matching both.
     */
    fun setUniformBid(campaignId: Long?, groupId: Long?, bid: FundsAmount) {
        val cv = ContentValues()
        // The bid goes in as its long value, matching the INTEGER contextBid column and the
        // FundsAmount.fromLong read in the mapper.
        cv.put(AudienceTargetMapper.contextBid, bid.longValue())
        campaignId?.let {
            update(cv, "${AudienceTargetMapper.campaignId} = ?", campaignId.toString())
        }
        groupId?.let {
            update(cv, "${AudienceTargetMapper.adGroupId} = ?", groupId.toString())
        }
        // Without a campaign or group filter the bid applies to every row
        if (campaignId == null && groupId == null) {
            update(cv, null as WhereClause?)
        }
    }

    override fun getTableName(): String {
        return "AudienceTarget"
    }

    fun byAdGroupId(adGroupId: Long): WhereClause =
        WhereClause.builder().where(AudienceTargetMapper.adGroupId).isEqualTo(adGroupId).build()

    fun byCampaignId(campaignId: Long): WhereClause =
        WhereClause.builder().where(AudienceTargetMapper.campaignId).isEqualTo(campaignId).build()
}
