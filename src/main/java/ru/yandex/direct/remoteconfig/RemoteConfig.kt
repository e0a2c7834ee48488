package ru.yandex.direct.remoteconfig

import ru.yandex.telepathy.ConfigSubtree
import ru.yandex.telepathy.Telepathist

class RemoteConfig(private val telepathist: Telepathist) {

    /**
     * A missing "is_enabled" key reads as disabled.
     */
    class Switch(subtree: ConfigSubtree) {
        // please do not forget to specify default value
        val isEnabled = subtree["is_enabled"].orDefault(false)
    }

    // feature_42
    fun getAudienceStatsInMobileAppCampaigns() =
        Switch(telepathist.getSubtree("feature_42"))
}
