package ru.yandex.direct.newui.audiencetargets

import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.ui.adapter.DirectEntityState
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState

/**
 * Элемент для отображения в списке типов аудиторий.
 * Отображаемые данные хранятся в двух полях в виде nullable классов. Лишь одно должно быть не null.
 */
data class AudienceTargetItem(
        val item: AudienceTarget?,
        val header: AudienceTargetTypeHeader?) {

    val state: DirectEntityState
        get() {
            // Exactly one field should be non-null. If both are set, item wins; if both are null,
            // this throws IllegalStateException.
            val itemState: AudienceTargetState = when {
                item != null -> item.state
                header != null -> header.state
                else -> throw IllegalStateException()
            }

            return DirectEntityState.ofAudienceTarget(itemState)
        }
}
