package ru.yandex.direct.newui.audiencetargets

/**
 * Exposes the single-target presenter and the list presenter as read-only properties.
 */
interface AudienceTargetsComponent {
    val audienceTargetPresenter: AudienceTargetPresenter

    val audienceTargetsListPresenter: AudienceTargetsListPresenter
}
