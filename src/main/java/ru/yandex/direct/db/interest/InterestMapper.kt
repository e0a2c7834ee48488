/*
 * Converts Interest objects to and from SQLite rows for the Interest table. initDescription
 * declares four columns, mapContentValues writes an object into ContentValues, and mapRow reads
 * one back from a Cursor. All three use the same companion column-name constants, so renaming a
 * constant changes the schema, the writes and the reads together.
 */
package ru.yandex.direct.db.interest

import android.content.ContentValues
import android.database.Cursor
import ru.yandex.direct.db.AbstractMapper
import ru.yandex.direct.db.Description
import ru.yandex.direct.domain.Interest
import com.google.gson.Gson

class InterestMapper(gson: Gson) : AbstractMapper<Interest>(gson) {

    override fun initDescription(desc: Description) {
        desc.columns[InterestMapper.interestId] = "INTEGER"
        desc.columns[InterestMapper.parentId] = "INTEGER"
        desc.columns[InterestMapper.name] = "TEXT"
        desc.columns[InterestMapper.isTargetable] = "INTEGER"
    }

    override fun mapContentValues(item: Interest): ContentValues {
        val cv = ContentValues()
        cv.put(InterestMapper.interestId, item.interestId)
        cv.put(InterestMapper.parentId, item.parentId)
        cv.put(InterestMapper.name, item.name)
        // The boolean is stored as 1 or 0 in an INTEGER column, and mapRow reads it back through
        // getBoolean.
        cv.put(InterestMapper.isTargetable, if (item.isTargetable) 1 else 0)
        return cv
    }

    override fun mapRow(cursor: Cursor): Interest {
        return Interest(
                getLong(cursor, InterestMapper.interestId),
                getLong(cursor, InterestMapper.parentId),
                getString(cursor, InterestMapper.name),
                getBoolean(cursor, InterestMapper.isTargetable)
        )

    }

    /**
     * interestId is the primary key, which matches Interest.id, so the stored key and the domain
     * id are the same value.
     */
    override fun getPrimaryKeyColumn(): String {
        return InterestMapper.interestId
    }

    companion object {

        const val interestId = "interestId"
        const val parentId = "parentId"
        const val name = "name"
        const val isTargetable = "isTargetable"
    }
}
