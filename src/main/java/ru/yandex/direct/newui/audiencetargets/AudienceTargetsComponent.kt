package ru.yandex.direct.newui.audiencetargets

/**
 * Supplies presenters for the single-target screen and the target list.
 */
interface AudienceTargetsComponent {
    fun getAudienceTargetPresenter(): AudienceTargetPresenter

    fun getAudienceTargetsListPresenter(): AudienceTargetsListPresenter
}
