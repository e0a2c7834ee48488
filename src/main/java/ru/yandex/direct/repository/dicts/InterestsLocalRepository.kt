/*
 * Local repository for interests that hands select and update to the query object, which picks
 * id-scoped or whole-table access.
 */
package ru.yandex.direct.repository.dicts

import ru.yandex.direct.db.interest.InterestDao
import ru.yandex.direct.domain.Interest
import ru.yandex.direct.repository.base.BaseLocalRepository

open class InterestsLocalRepository(private val audienceInterestDao: InterestDao) : BaseLocalRepository<InterestsLocalQuery, List<Interest>> {
    /**
     * Any stored row counts as actual data, whatever ids the query asks for; an empty table gives
     * false.
     */
    override fun containsActualData(query: InterestsLocalQuery): Boolean {
        return audienceInterestDao.getCount() > 0
    }

    override fun select(query: InterestsLocalQuery): List<Interest> {
        return query.select(audienceInterestDao)
    }

    override fun update(query: InterestsLocalQuery, entities: List<Interest>) {
        query.update(audienceInterestDao, entities)
    }
}
