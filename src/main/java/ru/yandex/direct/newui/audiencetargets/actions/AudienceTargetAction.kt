/*
 * Defines the three bottom-menu actions for an audience target and decides which of them a given
 * target may show. Each constant supplies its own title and icon from resources.
 * getAvailableActions builds the list from the campaign type, a remote-config switch and the edit
 * permission, and it adds at most one of START and STOP.
 */
package ru.yandex.direct.newui.audiencetargets.actions

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import ru.yandex.direct.R
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.newui.events.BottomActionFragment
import ru.yandex.direct.remoteconfig.RemoteConfig
import ru.yandex.direct.util.singletones.DomainUtils
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState
import ru.yandex.direct.web.api5.campaign.CampaignType

/**
 * Each constant overrides getTitle and getDrawable. The drawable is resolved with a null theme,
 * and the Drawable? return type allows a null result.
 */
enum class AudienceTargetAction : BottomActionFragment.Action {
    CHART {
        override fun getTitle(resources: Resources): String = resources.getString(R.string.campaign_action_statistic)
        override fun getDrawable(res: Resources): Drawable? =
            ResourcesCompat.getDrawable(
                res,
                R.drawable.ic_action_stats,
                null
            )
    },
    START {
        override fun getTitle(resources: Resources): String = resources.getString(R.string.campaign_action_start)
        override fun getDrawable(res: Resources): Drawable? =
            ResourcesCompat.getDrawable(
                res,
                R.drawable.ic_action_start,
                null
            )
    },
    STOP {
        override fun getTitle(resources: Resources): String = resources.getString(R.string.campaign_action_stop)
        override fun getDrawable(res: Resources): Drawable? =
            ResourcesCompat.getDrawable(
                res,
                R.drawable.ic_action_pause,
                null
            )
    };

    companion object {
        /**
         * CHART, when present, always comes first, followed by the single start/stop toggle, and
         * the list may be empty. For example, a mobile-app campaign with the stats flag off,
         * editing allowed and the target in state ON yields [STOP]. Another campaign type without
         * edit rights yields [CHART].
         */
        fun getAvailableActions(
            campaignInfo: ShortCampaignInfo,
            audienceTarget: AudienceTarget,
            remoteConfig: RemoteConfig
        ): List<AudienceTargetAction> {
            val actions = mutableListOf<AudienceTargetAction>()

            // CHART is left out only for mobile-app campaigns whose remote-config flag for
            // audience statistics is disabled.
            if (campaignInfo.campaignType != CampaignType.MOBILE_APP_CAMPAIGN
                || remoteConfig.getAudienceStatsInMobileAppCampaigns().isEnabled
            ) actions += CHART

            if (DomainUtils.isAllowEditCampaign(campaignInfo)) {
                // Every state other than ON offers START, not just a stopped state.
                actions += if (audienceTarget.state == AudienceTargetState.ON) STOP else START
            }

            return actions
        }
    }
}
