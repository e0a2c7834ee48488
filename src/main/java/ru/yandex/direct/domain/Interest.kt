/*
 * Models one interest category from the API dictionary, with its parent id and whether it can be
 * targeted; its id is its interestId.
 */
package ru.yandex.direct.domain

import ru.yandex.direct.web.api5.common.YesNo
import ru.yandex.direct.web.api5.dictionary.InterestItem

class Interest(val interestId: Long,
               val parentId: Long,
               val name: String?,
               val isTargetable: Boolean): HasId<Long> {

    override val id: Long
        get() = interestId

    companion object {
        fun fromApi5(interestItem: InterestItem): Interest {
            // isTargetable is true only when the API value equals YesNo.YES; any other value,
            // including null, gives false.
            return Interest(interestItem.interestId, interestItem.parentId, interestItem.name, YesNo.YES.equals(interestItem.isTargetable))
        }
    }
}
