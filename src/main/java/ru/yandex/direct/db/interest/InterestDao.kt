/*
 * Stores Interest rows in the "Interest" table, keyed by a Long id, with an InterestMapper built
 * from the given Gson converting rows.
 */
package ru.yandex.direct.db.interest

import ru.yandex.direct.db.AbstractDao
import ru.yandex.direct.db.DbHelper
import ru.yandex.direct.domain.Interest
import com.google.gson.Gson

class InterestDao(dbHelper: DbHelper, gson: Gson) : AbstractDao<Long, Interest>(dbHelper, InterestMapper(gson)) {

    override fun getTableName(): String {
        return "Interest"
    }
}
