/*
 * Links the audience-target action menu to what each action does. openActionMenu computes the
 * allowed actions and shows them in a BottomActionFragment, storing the target in the bundle it
 * passes along. onActionSelected expects a bundle carrying the target under the same key and reads
 * it back. It then either opens statistics or asks for confirmation through
 * AudienceTargetActionConfirmDialog.
 */
package ru.yandex.direct.newui.audiencetargets.actions

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.yandex.direct.YandexDirectApp
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo
import ru.yandex.direct.newui.base.BaseFragment
import ru.yandex.direct.newui.events.BottomActionFragment
import ru.yandex.direct.newui.statistics.StatisticsFragment

class AudienceTargetActionHelper {
    fun <TFragment> openActionMenu(
        fragment: TFragment,
        audienceTarget: AudienceTarget, campaign: ShortCampaignInfo
    ) where TFragment : Fragment, TFragment : BottomActionFragment.OnActionSelectedCallback<in AudienceTargetAction> {
        // Remote config is taken from the application's injector rather than a parameter, so the
        // app-wide component must already exist.
        val config = YandexDirectApp.getInjector().applicationComponent.remoteConfig
        val actions = AudienceTargetAction.getAvailableActions(campaign, audienceTarget, config)
        val bundle = Bundle().apply {
            // Only the target is stored; the campaign is used just to choose the actions.
            putParcelable(STATE_AUDIENCE_TARGET, audienceTarget)
        }
        val bottomFragment = BottomActionFragment.newInstance(actions, bundle)

        bottomFragment.show(fragment)
    }

    fun <TFragment> onActionSelected(fragment: TFragment, action: AudienceTargetAction, state: Bundle) where TFragment: BaseFragment<*>, TFragment: AudienceTargetActionConfirmDialog.Callback {
        // Throws if the bundle lacks the target, so state must carry it under the key used by
        // openActionMenu.
        val audienceTarget = state.getParcelable<AudienceTarget>(STATE_AUDIENCE_TARGET)!!

        when (action) {
            // CHART moves to a statistics screen built for this target's id.
            AudienceTargetAction.CHART -> fragment.globalNavigationStack.switchFragment(
                StatisticsFragment.newInstance(
                    ReportTargetInfo.forAudienceTarget(audienceTarget.id)
                ), true
            )
            // Both toggles go through confirmation; the real start or stop happens in the
            // fragment's onConfirmAction.
            AudienceTargetAction.START, AudienceTargetAction.STOP -> {
                AudienceTargetActionConfirmDialog.show(fragment, audienceTarget, action)
            }
            else -> {}
        }
    }

    companion object {
        private const val STATE_AUDIENCE_TARGET = "AudienceTargetActionHelper.STATE_AUDIENCE_TARGET"
    }
}
