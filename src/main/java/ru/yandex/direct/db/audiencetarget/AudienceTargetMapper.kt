/*
 * Converts audience targets to and from SQLite rows. initDescription declares the columns, three
 * single-column indexes and the searchable column, mapContentValues flattens an item for writes,
 * and mapRow rebuilds it from a cursor. Enums are stored by constant name and the bid as a long.
 */
package ru.yandex.direct.db.audiencetarget

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import ru.yandex.direct.db.AbstractMapper
import ru.yandex.direct.db.Description
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.audiencetargets.AudienceTargetType
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState

class AudienceTargetMapper(gson: Gson) : AbstractMapper<AudienceTarget>(gson) {
    companion object {
        const val id: String = "id"
        const val adGroupId = "adGroupId"
        const val contextBid = "contextBid"
        const val campaignId = "campaignId"
        const val name = "name"
        private const val state = "state"
        private const val type = "type"
        /**
         * Each index is named as its column plus this suffix, for example idAudienceTargetIndex.
         */
        private const val indexSuffix = "AudienceTargetIndex"
    }

    override fun initDescription(desc: Description) {
        desc.columns[id] = "INTEGER"
        desc.columns[adGroupId] = "INTEGER"
        desc.columns[campaignId] = "INTEGER"
        desc.columns[name] = "TEXT"
        desc.columns[state] = "TEXT"
        desc.columns[type] = "TEXT"
        desc.columns[contextBid] = "INTEGER"

        desc.indexes["id$indexSuffix"] = id
        desc.indexes["adGroupId$indexSuffix"] = adGroupId
        desc.indexes["campaignId$indexSuffix"] = campaignId

        // Only name is searchable; it is the column the DAO's search passes to searchLike.
        desc.searchable = arrayOf(name)
    }

    override fun mapContentValues(item: AudienceTarget): ContentValues {
        val cv = ContentValues()
        cv.put(id, item.id)
        cv.put(adGroupId, item.adGroupId)
        cv.put(campaignId, item.campaignId)
        cv.put(name, item.name)
        // State and type are saved by enum constant name, so mapRow can rebuild them with
        // enumValueOf.
        cv.put(state, item.state.name)
        cv.put(type, item.type.name)
        cv.put(contextBid, item.contextBid.longValue())
        return cv
    }

    /**
     * A null column falls back to an empty name, UNKNOWN state or RETARGETING type. A stored name
     * that matches no enum constant makes enumValueOf throw.
     */
    override fun mapRow(cursor: Cursor): AudienceTarget {
        return AudienceTarget(
            getLong(cursor, id),
            getLong(cursor, adGroupId),
            getLong(cursor, campaignId),
            getString(cursor, name) ?: "",
            getString(cursor, state)?.let { enumValueOf<AudienceTargetState>(it) }
                ?: AudienceTargetState.UNKNOWN,
            getString(cursor, type)?.let { enumValueOf<AudienceTargetType>(it) }
                ?: AudienceTargetType.RETARGETING,
            FundsAmount.fromLong(getLong(cursor, contextBid))
        )
    }

    /**
     * The id column is the primary key, matching the DAO's Long key type.
     */
    override fun getPrimaryKeyColumn(): String = id
}
