/*
 * Pairs an audience target type with a state; equality and hashing use both fields.
 */
package ru.yandex.direct.newui.audiencetargets

import ru.yandex.direct.domain.audiencetargets.AudienceTargetType
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState

data class AudienceTargetTypeHeader(val type: AudienceTargetType,
                                    val state: AudienceTargetState)
