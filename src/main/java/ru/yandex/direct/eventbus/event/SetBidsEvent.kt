/*
 * Bus event that carries a bids set, an audience-target bids set, or both; either one may be null.
 */
package ru.yandex.direct.eventbus.event

import ru.yandex.direct.domain.audiencetargets.AudienceTargetsBidsSet
import ru.yandex.direct.eventbus.RxBus
import ru.yandex.direct.web.api5.request.BidsSet

class SetBidsEvent @JvmOverloads constructor(val bidsSet: BidsSet?, val audienceTargetsBidsSet: AudienceTargetsBidsSet? = null) : RxBus.Event
