/*
 * Shows one audience target and sends its user actions to the presenter. newInstance stores the
 * target and campaign in the arguments, and createPresenter reads them back into presenter.init.
 * The set-bids button sends the network bid input's price to the presenter. The action button
 * opens a menu built from the presenter's target and campaign. A menu selection is passed to the
 * helper, and the confirm-dialog callback calls presenter.makeAction.
 */
package ru.yandex.direct.newui.audiencetargets

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import ru.yandex.direct.R
import ru.yandex.direct.YandexDirectApp
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetAction
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetActionConfirmDialog
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetActionHelper
import ru.yandex.direct.newui.criterion.BaseCriterionFragment
import ru.yandex.direct.newui.events.BottomActionFragment
import ru.yandex.direct.ui.callback.HasTag
import ru.yandex.direct.util.BindLayout

@BindLayout(R.layout.fragment_criterion)
class AudienceTargetFragment : BaseCriterionFragment<AudienceTargetPresenter>(),
        AudienceTargetActionConfirmDialog.Callback,
        BottomActionFragment.OnActionSelectedCallback<AudienceTargetAction>,
        AudienceTargetView, HasTag {
    private val actionHelper = AudienceTargetActionHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getView() is the view just inflated, so the non-null assertion holds here. The companion
        // handlers take the fragment as an explicit parameter.
        getView()!!.findViewById<TextView>(R.id.setBidsButton).setOnClickListener(
                { AudienceTargetFragment.onSetBidsButtonClick(this, it) })
        getView()!!.findViewById<View>(R.id.actionButton).setOnClickListener {
            onActionButtonClick(this, it)
        }
    }

    override fun createPresenter(): AudienceTargetPresenter {
        // The arguments must come from newInstance. If a key is missing, the !! throws, and if the
        // parcel holds another type, the cast throws.
        val args = arguments!!
        val presenter = YandexDirectApp.getInjector().get(AudienceTargetsComponent::class.java).audienceTargetPresenter

        val audienceTarget = args.getParcelable<Parcelable>(ARG_AUDIENCE_TARGET)!! as AudienceTarget
        val campaignInfo =
                args.getParcelable<Parcelable>(ARG_SHORT_CAMPAIGN_INFO)!! as ShortCampaignInfo
        // init must run before either button is tapped, because both button handlers read the
        // presenter's audienceTarget and campaignInfo.
        presenter.init(audienceTarget, campaignInfo)

        return presenter
    }

    override fun onActionSelected(action: AudienceTargetAction, intermediateState: Bundle) {
        actionHelper.onActionSelected(this, action, intermediateState)
    }

    override fun onConfirmAction(action: AudienceTargetAction, audienceTarget: AudienceTarget) {
        presenter.makeAction(action, audienceTarget)
    }

    override fun getTagValue(): String = FRAGMENT_TAG

    companion object {

        /**
         * These keys are shared by newInstance and createPresenter. Renaming a key in only one
         * place makes the lookup return null and crash in createPresenter.
         */
        private const val ARG_AUDIENCE_TARGET = "AudienceTargetFragment.ARG_AUDIENCE_TARGET"
        private const val ARG_SHORT_CAMPAIGN_INFO = "AudienceTargetFragment.ARG_SHORT_CAMPAIGN_INFO"
        private const val FRAGMENT_TAG = "AudienceTargetFragment.FRAGMENT_TAG"

        @JvmStatic
        fun newInstance(audienceTarget: AudienceTarget, campaign: ShortCampaignInfo): AudienceTargetFragment {
            val fragment = AudienceTargetFragment()
            val args = Bundle().apply {
                putParcelable(ARG_AUDIENCE_TARGET, audienceTarget)
                putParcelable(ARG_SHORT_CAMPAIGN_INFO, campaign)
            }
            fragment.arguments = args

            return fragment
        }

        /**
         * The clicked view is ignored. The menu always uses the presenter's current target and
         * campaign.
         */
        private fun onActionButtonClick(fragment: AudienceTargetFragment, view: View?) {
            fragment.actionHelper.openActionMenu(fragment, fragment.presenter.audienceTarget, fragment.presenter.campaignInfo)
        }

        private fun onSetBidsButtonClick(fragment: AudienceTargetFragment, view: View?) {
            val networkBidInput = fragment.networkBidInput
            // When the bid input is null, the tap does nothing and no bid change reaches the
            // presenter.
            if (networkBidInput != null) {
                fragment.presenter.onBidChanged(networkBidInput.price)
            }
        }
    }
}
