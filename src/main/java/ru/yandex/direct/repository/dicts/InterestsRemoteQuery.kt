/*
 * Remote query that asks the dictionaries API for the interests dictionary and carries no other
 * parameters.
 */
package ru.yandex.direct.repository.dicts

import ru.yandex.direct.web.api5.request.DictionariesGetParams

class InterestsRemoteQuery
    : BaseDictionaryFetchQuery(DictionariesGetParams.DictionaryName.INTERESTS) {
    companion object {
        fun ofAllInterests() : InterestsRemoteQuery {
            return InterestsRemoteQuery()
        }
    }
}
