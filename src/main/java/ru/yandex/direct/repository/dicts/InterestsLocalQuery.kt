/*
 * Selects or replaces locally stored interests through an InterestDao, either for a list of ids or
 * for the whole table; a null id list marks the whole-table case.
 */
package ru.yandex.direct.repository.dicts

import ru.yandex.direct.db.interest.InterestDao
import ru.yandex.direct.domain.Interest

class InterestsLocalQuery private constructor(private val ids: List<Long>?) {
    companion object {
        fun byId(ids: List<Long>) : InterestsLocalQuery {
            return InterestsLocalQuery(ids)
        }

        fun ofAllInterests() : InterestsLocalQuery {
            return InterestsLocalQuery(null)
        }
    }

    fun select(dao : InterestDao) : List<Interest> {
        return if (ids == null) {
            dao.getAll(null, null, null)
        } else {
            dao.getByIds(ids)
        }
    }

    fun update(dao: InterestDao, interests: List<Interest>) {
        // A whole-table replace uses deleteThenInsert. An id-scoped replace deletes those ids and
        // inserts the given interests in one transaction, so rows with other ids stay.
        return if (ids == null) {
            dao.deleteThenInsert(interests)
        } else dao.doInTransaction {
            dao.deleteByIds(ids)
            dao.insertAll(interests)
        }
    }
}
