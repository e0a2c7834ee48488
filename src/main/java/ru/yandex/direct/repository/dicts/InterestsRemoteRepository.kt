/*
 * Fetches the interests dictionary from the API and maps each returned item to the domain Interest
 * type.
 */
package ru.yandex.direct.repository.dicts

import java.io.IOException
import ru.yandex.direct.domain.Interest
import ru.yandex.direct.repository.base.DirectApiRemoteRepository
import ru.yandex.direct.web.ApiInstanceHolder
import ru.yandex.direct.web.api5.IDirectApi5
import ru.yandex.direct.web.api5.request.BaseGet

open class InterestsRemoteRepository(directApi5: ApiInstanceHolder<IDirectApi5>) : DirectApiRemoteRepository<InterestsRemoteQuery, List<Interest>>(directApi5) {
    /**
     * An IOException from the network call is passed on to the caller rather than caught here.
     */
    @Throws(IOException::class)
    override fun fetch(query: InterestsRemoteQuery): List<Interest> {
        // validateResponse checks the response before its result is read. A null result returns an
        // empty list instead of failing.
        val response = api.getDictionaries(BaseGet.from(query.dictionariesGetParams)).execute()
        val dictionaries = validateResponse(response)
                .result ?: return emptyList()
        // A result without interestItems yields an empty list as well.
        return dictionaries.interestItems?.map { Interest.fromApi5(it) } ?: emptyList()
    }
}
