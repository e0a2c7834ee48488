/*
 * Shows one keyword phrase of a campaign ad, with its bid controls and price tables, and hands all
 * data and actions to a PhrasePresenter built from the fragment's arguments. newInstance packs the
 * phrase, the campaign and an optional banner id into a Bundle, and createPresenter reads them
 * back to initialise the presenter it gets from the injector. The presenter drives the screen
 * through PhraseView callbacks, which add price rows or a hint to the bids layout, show toasts or
 * close the screen. Menu and confirm-dialog callbacks send the user's choices back to the
 * presenter. onViewCreated wires the buttons and the title only after the base class has handled
 * the view.
 */
package ru.yandex.direct.newui.phrases

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import ru.yandex.direct.R
import ru.yandex.direct.YandexDirectApp
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.banners.CoverageInfo
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo
import ru.yandex.direct.domain.enums.EventType
import ru.yandex.direct.newui.criterion.BaseCriterionFragment
import ru.yandex.direct.ui.callback.HasTag
import ru.yandex.direct.ui.fragment.phrase.PhraseAction
import ru.yandex.direct.ui.fragment.phrase.PhraseActionConfirmDialog
import ru.yandex.direct.ui.fragment.phrase.PhraseActionMenuHelper
import ru.yandex.direct.ui.view.PhrasePricesView
import ru.yandex.direct.util.AnalyticsEvents
import ru.yandex.direct.util.BindLayout
import ru.yandex.direct.web.api5.bids.AuctionBid

@BindLayout(R.layout.fragment_criterion)
class PhraseFragment : BaseCriterionFragment<PhrasePresenter>(),
        PhraseActionConfirmDialog.OnConfirmPhraseActionListener,
        PhraseActionMenuHelper.ActionCallback,
        PhraseView,
        HasTag {

    /**
     * Runs after the user confirms an action in the confirm dialog, and the presenter then
     * performs that action on the given phrase.
     */
    override fun onConfirmPhraseAction(action: PhraseAction, phrase: ShortBannerPhraseInfo) =
            presenter.performAction(action, phrase)

    override fun onEventTypeSelected(eventType: EventType, campaignId: Long, bannerId: Long) =
            presenter.createEvent(eventType, campaignId, bannerId)

    /**
     * Hands the chosen menu action and its saved state to the helper, together with the global
     * navigation stack rather than this fragment's own stack.
     */
    override fun onPhraseActionSelected(action: PhraseAction, state: Bundle) {
        PhraseActionMenuHelper.onActionSelected(this, globalNavigationStack, action, state)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.sendAnalyticsEvent("s:phrase")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends both entered bids to the presenter. An absent input passes null for its price, and
        // nothing is sent when neither input exists.
        requireView().findViewById<TextView>(R.id.setBidsButton).setOnClickListener {
            if (networkBidInput != null || searchBidInput != null) {
                presenter.onBidChanged(searchBidInput?.price, networkBidInput?.price)
            }
        }

        // For campaigns with any automatic strategy, the set-bids button is removed from the root
        // ViewGroup after its listener was attached, so it cannot be clicked.
        val campaign = arguments!!.getParcelable<ShortCampaignInfo>(ARG_SHORT_CAMPAIGN_INFO)!!
        if (campaign.hasAnyAutoStrategy()) {
            (view as ViewGroup).removeView(requireView().findViewById<TextView>(R.id.setBidsButton))
        }

        // The menu reads the campaign, phrase and banner id from the presenter at click time, not
        // from the fragment arguments.
        requireView().findViewById<View>(R.id.actionButton).setOnClickListener {
            PhraseActionMenuHelper.showPopUpMenu(this, presenter.campaign,
                    presenter.phrase, presenter.bannerId)
        }

        // The presenter owns the title's line limit. Each click lets the presenter change it, and
        // the limit is then read again and applied.
        requireView().findViewById<TextView>(R.id.audienceTargetName).let {
            it.maxLines = presenter.titleMaxLines
            it.setOnClickListener {
                presenter.onTitleClick()
                requireView().findViewById<TextView>(R.id.audienceTargetName).maxLines = presenter.titleMaxLines
            }
        }
    }

    /**
     * Each call inflates a new price view and appends it, so repeated calls add rows instead of
     * replacing them. Because attachToRoot is false, inflate returns the PhrasePricesView itself,
     * which the cast needs.
     */
    override fun showOnNetworkPrices(contextCoverage: List<CoverageInfo>, currencyName: String?) {
        val view = layoutInflater.inflate(R.layout.view_phrase_prices,
                requireView().findViewById<LinearLayout>(R.id.bidsLayout), false)
        (view as PhrasePricesView).showOnNetworkPrices(contextCoverage, currencyName)
        requireView().findViewById<LinearLayout>(R.id.bidsLayout).addView(view)
    }

    override fun showOnSearchPrices(auctionBids: List<AuctionBid>, currencyName: String?) {
        val view = layoutInflater.inflate(R.layout.view_phrase_prices,
                requireView().findViewById<LinearLayout>(R.id.bidsLayout), false)
        (view as PhrasePricesView).showOnSearchPrices(auctionBids, currencyName)
        requireView().findViewById<LinearLayout>(R.id.bidsLayout).addView(view)
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun createPresenter(): PhrasePresenter {
        val phrase: ShortBannerPhraseInfo = arguments!!.getParcelable(ARG_PHRASE)!!
        val campaign: ShortCampaignInfo = arguments!!.getParcelable(ARG_SHORT_CAMPAIGN_INFO)!!
        // A stored banner id of 0 means no banner was given
        val bannerId: Long? = arguments!!.getLong(ARG_BANNER_ID).let { if (it == 0L) null else it }
        // The presenter comes from the app injector's phrases component and is initialised with
        // the arguments before it is returned.
        return YandexDirectApp.getInjector().get(PhrasesComponent::class.java).phrasePresenter.apply {
            init(phrase, campaign, bannerId)
        }
    }

    override fun close() {
        // Closing pops this fragment's own navigation stack.
        navigationStack.popBackStack()
    }

    override fun getTagValue(): String = FRAGMENT_TAG

    override fun showRarelyServedHint() {
        // With attachToRoot true, the hint is added straight to the bids layout, after any price
        // rows already there.
        layoutInflater.inflate(R.layout.view_rarely_served_hint,
                requireView().findViewById<LinearLayout>(R.id.bidsLayout), true)
    }

    companion object {
        private const val FRAGMENT_TAG = "PhraseFragment.FRAGMENT_TAG"
        private const val ARG_PHRASE = "PhraseFragment.ARG_PHRASE"
        private const val ARG_SHORT_CAMPAIGN_INFO = "PhraseFragment.ARG_SHORT_CAMPAIGN_INFO"
        private const val ARG_BANNER_ID = "PhraseFragment.ARG_BANNER_ID"

        /**
         * JvmOverloads also gives Java callers a two-argument form. A null banner id is stored as
         * 0L.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(campaign: ShortCampaignInfo, phrase: ShortBannerPhraseInfo,
                        bannerId: Long? = null) =
                PhraseFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_PHRASE, phrase)
                        putParcelable(ARG_SHORT_CAMPAIGN_INFO, campaign)
                        putLong(ARG_BANNER_ID, bannerId ?: 0L)
                    }
                }
    }
}
