/*
 * Contract the list presenter drives: besides the base list view, it opens a target's detail
 * screen and shows the loaded campaign and statistics report.
 */
package ru.yandex.direct.newui.audiencetargets

import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.statistics.ListReport
import ru.yandex.direct.newui.base.BaseListView

interface AudienceTargetsListView : BaseListView<AudienceTarget> {
    fun navigateToAudienceTargetFragment(audienceTarget: AudienceTarget)
    fun showCampaign(campaign: ShortCampaignInfo)
    fun showReport(report: ListReport)
}
