/*
 * Shows a searchable list of audience targets for one campaign or, when an ad-group id is passed,
 * for a single ad group. newInstance packs both values into the arguments bundle, and
 * createAdapter and createPresenter read them back. The presenter drives the screen through the
 * AudienceTargetsListView callbacks. The fragment passes user input back to the presenter: search
 * text, confirmed actions and menu choices, the last two through the action helper. The search bar
 * gets a settings button that opens the statistics settings screen.
 */
package ru.yandex.direct.newui.audiencetargets

import android.os.Bundle
import android.view.View

import ru.yandex.direct.R
import ru.yandex.direct.YandexDirectApp
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.statistics.ListReport
import ru.yandex.direct.newui.Constants
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetAction
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetActionConfirmDialog
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetActionHelper
import ru.yandex.direct.newui.base.BaseListFragment
import ru.yandex.direct.newui.events.BottomActionFragment
import ru.yandex.direct.newui.navigation.Switcher
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment
import ru.yandex.direct.ui.callback.CanSetUpSearchBar
import ru.yandex.direct.ui.callback.TextSearchableFragment
import ru.yandex.direct.ui.view.SearchBar

class AudienceTargetsListFragment :
        BaseListFragment<AudienceTargetsListPresenter, AudienceTarget, AudienceTargetsAdapter>(),
        BottomActionFragment.OnActionSelectedCallback<AudienceTargetAction>,
        AudienceTargetActionConfirmDialog.Callback,
        AudienceTargetsListView,
        CanSetUpSearchBar,
        TextSearchableFragment {

    /**
     * Opens the per-target action menu and handles the chosen action; one instance lives for the
     * life of the fragment.
     */
    private val actionHelper = AudienceTargetActionHelper()

    companion object {
        private const val ARG_SHORT_CAMPAIGN_INFO = "AudienceTargetsListFragment.argShortCampaignInfo"
        private const val ARG_AD_GROUP_ID = "AudienceTargetsListFragment.argAdGroupId"

        @JvmStatic
        fun newInstance(campaign: ShortCampaignInfo, adGroupId: Long?) = AudienceTargetsListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SHORT_CAMPAIGN_INFO, campaign)
                // The id is stored only when non-null, so a missing key means the whole campaign;
                // createPresenter relies on this with containsKey.
                adGroupId?.let { putLong(ARG_AD_GROUP_ID, it) }
            }
        }

        // Opens statistics settings keyed by the parent fragment's tag, so this fragment must sit
        // inside a parent that has a tag, or the !! calls throw.
        private fun openStatisticsSettings(fragment: AudienceTargetsListFragment, view: View) = with(fragment) {
            globalNavigationStack.switchFragment(
                    StatisticsSettingsFragment.withoutAdditionalSettings(parentFragment!!.tag!!),
                    true,
                    Switcher.HORIZONTAL
            )
        }
    }

    override fun navigateToAudienceTargetFragment(audienceTarget: AudienceTarget) {
        // Passes the presenter's campaign rather than the argument one, because the presenter
        // replaces it with each freshly loaded copy.
        navigationStack.switchFragment(AudienceTargetFragment.newInstance(audienceTarget, presenter.campaign), true)
    }

    override fun onConfirmAction(action: AudienceTargetAction, audienceTarget: AudienceTarget) {
        // Reached after the confirm dialog; the presenter runs the action and then reloads the
        // list.
        presenter.makeAction(action, audienceTarget)
    }

    override fun searchBy(query: String) {
        presenter.searchBy(query)
    }

    override fun setUpSearchBar(searchBar: SearchBar) {
        with(searchBar) {
            addButton(
                    Constants.SETTINGS_BUTTON_ID,
                    R.drawable.ic_menu_settings,
                    resources.getString(R.string.desc_statistics_settings)
            ) { view -> openStatisticsSettings(this@AudienceTargetsListFragment, view) }
        }
    }

    override fun showCampaign(campaign: ShortCampaignInfo) {
        adapter.campaign = campaign
    }

    override fun showReport(report: ListReport) {
        adapter.report = report
    }

    /**
     * The arguments and their campaign must be present; the !! calls throw otherwise.
     */
    override fun createAdapter(): AudienceTargetsAdapter = AudienceTargetsAdapter(
            arguments!!.getParcelable<ShortCampaignInfo>(ARG_SHORT_CAMPAIGN_INFO)!!
    )

    override fun createPresenter(): AudienceTargetsListPresenter {
        val comp = YandexDirectApp.getInjector().get(AudienceTargetsComponent::class.java)
        val presenter = comp.audienceTargetsListPresenter
        val args = arguments!!
        // getLong returns 0 for a missing key, so containsKey is needed to keep null, meaning
        // campaign-wide, apart from a real group id.
        val adGroupId = if (args.containsKey(ARG_AD_GROUP_ID)) args.getLong(ARG_AD_GROUP_ID) else null
        presenter.init(args.getParcelable<ShortCampaignInfo>(ARG_SHORT_CAMPAIGN_INFO)!!, adGroupId)
        return presenter
    }

    override fun onActionSelected(action: AudienceTargetAction, intermediateState: Bundle) {
        actionHelper.onActionSelected(this, action, intermediateState)
    }

    override fun showPopup(anchorView: View, target: AudienceTarget) {
        // The menu is built for the tapped target and the presenter's current campaign.
        actionHelper.openActionMenu(this, target, presenter.campaign)
    }

    override fun getNothingFoundMessage(): String = getString(R.string.audience_targets_not_found)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
