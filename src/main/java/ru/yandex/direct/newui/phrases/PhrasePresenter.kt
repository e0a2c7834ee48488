/*
 * Drives the screen for a single keyword phrase: it holds the phrase, its campaign, an optional
 * banner id and the ad group name, and it redraws the view from them. A flow of actions (delete,
 * start or stop, bid change, event creation, pull-to-refresh, bus notifications) calls an
 * interactor, switches to mainThreadScheduler and ends in onSuccessUpdatePhrase, which stores the
 * new phrase and calls updateView. Failures go to onError with the name of the calling method.
 * init, or a state restore, must set phrase and campaign before the view is attached, because
 * updateView reads both of these lateinit fields.
 */
package ru.yandex.direct.newui.phrases

import com.evernote.android.state.State
import ru.yandex.direct.Configuration
import ru.yandex.direct.R
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo
import ru.yandex.direct.domain.clients.ClientInfo
import ru.yandex.direct.domain.enums.EventType
import ru.yandex.direct.domain.exception.NoSuchPhraseException
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor
import ru.yandex.direct.interactor.events.DirectHandlesInteractor
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor
import ru.yandex.direct.interactor.phrases.PhrasesBus
import ru.yandex.direct.interactor.phrases.PhrasesInteractor
import ru.yandex.direct.newui.base.BasePresenter
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.ui.fragment.phrase.PhraseAction
import ru.yandex.direct.util.AnalyticsEvent
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.functions.Functions
import io.reactivex.Scheduler
import io.reactivex.internal.operators.single.SingleDoOnSuccess

class PhrasePresenter(
    passportInteractor: PassportInteractor,
    errorResolution: ErrorResolution,
    mainThreadScheduler: Scheduler,
    private val phrasesInteractor: PhrasesInteractor,
    private val directHandlesInteractor: DirectHandlesInteractor,
    private val bannerGroupsInteractor: BannerGroupsInteractor,
    private val campaignsInteractor: CampaignsInteractor,
    private val configuration: Configuration,
    private val phrasesBus: PhrasesBus
) : BasePresenter<PhraseView>(passportInteractor, errorResolution, mainThreadScheduler) {

    private val COLLAPSED_TITLE_MAX_LINES = 3

    @State
    var bannerId: Long? = null

    /**
     * With the title collapsed this gives 3 lines; after onTitleClick it gives Int.MAX_VALUE, so
     * the title has no line limit.
     */
    val titleMaxLines: Int
        get() = if (isTitleExpanded) Int.MAX_VALUE else COLLAPSED_TITLE_MAX_LINES

    @State
    var isTitleExpanded: Boolean = false
    @State
    lateinit var phrase: ShortBannerPhraseInfo
    @State
    lateinit var campaign: ShortCampaignInfo
    @State
    var adGroupName: String? = null

    /**
     * Must run before onViewAttached; a null bannerId is allowed here, but createEvent then fails.
     */
    fun init(phrase: ShortBannerPhraseInfo, campaign: ShortCampaignInfo, bannerId: Long?) {
        this.phrase = phrase
        this.campaign = campaign
        this.bannerId = bannerId
    }

    fun onTitleClick() {
        isTitleExpanded = !isTitleExpanded
    }

    /**
     * Any severity other than BAD_AUTH or CRITICAL_ERROR is handled on this screen by hiding both
     * loading indicators and showing the message in a dialog; those two severities go to the base
     * class.
     */
    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        if (severity != ErrorSeverity.BAD_AUTH && severity != ErrorSeverity.CRITICAL_ERROR) {
            ifAttached { view ->
                view.showLoading(false)
                view.showLoadingDialog(false)
                view.showErrorDialog(errorMessage)
            }
        } else {
            super.onErrorResolved(severity, errorMessage)
        }
    }

    override fun onViewAttached(view: PhraseView) {
        // super runs first, then updateView draws from the current fields, so a restored or
        // just-initialised phrase shows at once.
        super.onViewAttached(view)
        updateView(view)
        addDisposable(view.refreshSwipes.subscribe { updateCampaignThenPhrase() })
        // The group is loaded again on every attach, even when adGroupName was restored from saved
        // state.
        loadAdGroupName()
        // A phrase change announced on the bus is reloaded from the cache rather than from the
        // server.
        addDisposable(
            phrasesBus.onPhraseUpdated()
                .observeOn(mainThreadScheduler)
                .subscribe { updatePhraseFromCache() }
        )
    }

    private fun loadAdGroupName() {
        addDisposable(bannerGroupsInteractor.loadGroup(phrase.groupID)
            .observeOn(mainThreadScheduler)
            .subscribe({ group ->
                adGroupName = group.name
                ifAttached { view -> view.showAdGroupName(adGroupName) }
            },
            Functions.ERROR_CONSUMER
            ))
    }

    /**
     * DELETE goes to deletePhrase; every other action goes to changePhraseState, which accepts
     * only START and STOP.
     */
    fun performAction(action: PhraseAction, phrase: ShortBannerPhraseInfo) {
        ifAttached { view -> view.showLoadingDialog(true) }
        if (action == PhraseAction.DELETE) {
            deletePhrase(phrase)
        } else {
            changePhraseState(action, phrase)
        }
    }

    fun onBidChanged(searchBid: FundsAmount?, networkBid: FundsAmount?) {
        ifAttached { view -> view.showLoadingDialog(true) }
        addDisposable(
            phrasesInteractor.updateBid(
                campaign.id.toLong(), phrase.id.toLong(), searchBid, networkBid
            )
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { updatedPhrase -> onSuccessUpdateBid(updatedPhrase) }, onError("onBidChanged")
                )
        )
        // The event is sent as soon as the request is subscribed, whatever the result of that
        // request.
        AnalyticsEvent.makeEvent("Keyword bid changed").send()
    }

    fun createEvent(eventType: EventType, aGroupId: Long, aCampaignId: Long) {
        ifAttached { view -> view.showLoadingDialog(true) }
        // bannerId!! throws a NullPointerException when init was given a null bannerId.
        val created = directHandlesInteractor.addPhraseEvent(
            eventType,
            aGroupId,
            bannerId!!,
            aCampaignId
        )
            .observeOn(mainThreadScheduler)
        addDisposable(created.subscribe({ onSuccessCreateEvent() }, onError("createEvent")))
    }

    private fun onSuccessCreateEvent() {
        ifAttached { view ->
            view.showLoading(false)
            view.showLoadingDialog(false)
            view.showToast(view.resources.getString(R.string.action_create_event_success))
        }
    }

    private fun changePhraseState(action: PhraseAction, phrase: ShortBannerPhraseInfo) {
        val phraseAction: Completable
        // Any action other than START or STOP throws here, after the loading dialog has already
        // been shown.
        phraseAction = when (action) {
            PhraseAction.START -> phrasesInteractor.resumePhrase(phrase)
            PhraseAction.STOP -> phrasesInteractor.suspendPhrase(phrase)
            else -> throw IllegalArgumentException(action.name)
        }
        // andThen reloads the phrase only after the resume or suspend call completes, so the view
        // shows the state the server now holds.
        addDisposable(
            phraseAction
                .andThen(phrasesInteractor.loadSinglePhrase(phrase.id.toLong()))
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { updatedPhrase -> onSuccessUpdatePhrase(updatedPhrase) },
                    onError("performAction")
                )
        )
    }

    private fun deletePhrase(phrase: ShortBannerPhraseInfo) {
        addDisposable(
            phrasesInteractor.delete(phrase)
                .observeOn(mainThreadScheduler)
                .subscribe({ phraseDeleted ->
                    if (phraseDeleted) {
                        ifAttached { view -> view.close() }
                    } else {
                        onSuccessUpdatePhrase(phrase)
                    }
                },
                    onError("deletePhrase")
                )
        )
    }

    private fun onSuccessUpdateBid(updatedPhrase: ShortBannerPhraseInfo) {
        onSuccessUpdatePhrase(updatedPhrase)
        ifAttached { view -> view.showInfoDialog(view.resources.getString(R.string.phrase_price_set)) }
    }

    /**
     * The new phrase is stored even when no view is attached, so the next onViewAttached draws it.
     */
    private fun onSuccessUpdatePhrase(updatedPhrase: ShortBannerPhraseInfo) {
        phrase = updatedPhrase
        ifAttached { view ->
            view.showLoading(false)
            view.showLoadingDialog(false)
            updateView(view)
        }
    }

    private fun updateCampaignThenPhrase() {
        val singleCampaign = campaignsInteractor.getSingleCampaign(campaign.id.toLong())
        // The refreshed campaign is stored first, then the phrase is fetched from the server.
        val campaignUpdate = CompletableFromSingle(
            SingleDoOnSuccess(singleCampaign) { updatedCampaign -> campaign = updatedCampaign }
        )
        // If the campaign request fails, the phrase fetch is skipped and the error goes to
        // onError. The campaign field is assigned on the thread that emits it, because observeOn
        // comes later in the chain.
        addDisposable(
            campaignUpdate
                .andThen(phrasesInteractor.fetchSinglePhraseForced(phrase.id.toLong()))
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { updatedPhrase -> onSuccessUpdatePhrase(updatedPhrase) },
                    onError("updateCampaignThenPhrase")
                )
        )
    }

    private fun updatePhraseFromCache() {
        addDisposable(
            phrasesInteractor.loadSinglePhrase(phrase.id.toLong())
                .observeOn(mainThreadScheduler)
                .subscribe({ updatedPhrase -> onSuccessUpdatePhrase(updatedPhrase) }, { errorInfo ->
                    if (errorInfo is NoSuchPhraseException) {
                        ifAttached { view -> view.close() }
                    } else {
                        onError("updatePhraseFromCache").accept(errorInfo)
                    }
                })
        )
    }

    private fun updateView(view: PhraseView) {
        // The view is rebuilt from scratch, so a client must already be set in configuration.
        val client = configuration.currentClient!!
        // Clearing first keeps a repeated redraw from stacking duplicate blocks.
        view.removeAllViews()
        view.showCriterionName(phrase.phrase)
        view.showCampaignName(campaign.name)
        view.showAdGroupName(adGroupName)
        view.showFragmentTitle(
            view.resources.getString(R.string.tab_title_phrase),
            phrase.phrase
        )
        // Under an auto strategy only prices are shown; under a manual strategy editable bid
        // inputs are shown as well.
        if (campaign.hasAnyAutoStrategy()) {
            updateViewForAutoStrategy(view, client)
        } else {
            updateViewForManualStrategy(view, client)
        }
        view.setActionButtonVisibility(client.canEditCampaigns())
    }

    /**
     * The search and network blocks are independent, so a campaign with both kinds of manual
     * control shows both blocks, and a rarely served phrase then gets the hint twice. The bid
     * inputs are still shown for a rarely served phrase; only the price lists are replaced by the
     * hint.
     */
    private fun updateViewForManualStrategy(view: PhraseView, client: ClientInfo) {
        if (campaign.hasManualRatesControl()) {
            showOnSearchManualBidInput(view, client)
            if (phrase.isRarelyServed) {
                view.showRarelyServedHint()
            } else {
                view.showOnSearchPrices(phrase.auctionBids, client.currency.code)
            }
        }
        if (campaign.hasContextManualRatesControl()) {
            showOnNetworksManualBidInput(view, client)
            if (phrase.isRarelyServed) {
                view.showRarelyServedHint()
            } else {
                view.showOnNetworkPrices(phrase.contextCoverage, client.currency.code)
            }
        }
    }

    private fun updateViewForAutoStrategy(view: PhraseView, client: ClientInfo) {
        // A rarely served phrase shows only the hint, with no price list.
        if (phrase.isRarelyServed) {
            view.showRarelyServedHint()
            return
        }
        // Network coverage is shown when the auto strategy applies to networks; otherwise search
        // auction bids are shown.
        if (campaign.hasContextAutoStrategy()) {
            view.showOnNetworkPrices(phrase.contextCoverage, client.currency.code)
        } else {
            view.showOnSearchPrices(phrase.auctionBids, client.currency.code)
        }
    }

    private fun showOnSearchManualBidInput(view: PhraseView, client: ClientInfo) {
        // With no bid set on the phrase, the currency's default bid is shown. The input can be
        // edited only when the client can edit campaigns.
        val bid = phrase.searchBid ?: client.currency.defaultBid
        view.showSearchBid(bid, client.currency, client.canEditCampaigns())
    }

    private fun showOnNetworksManualBidInput(view: PhraseView, client: ClientInfo) {
        // This works like the search input but uses the phrase's network bid, with the same
        // fallback to the currency's default bid.
        val bid = phrase.networkBid ?: client.currency.defaultBid
        view.showNetworkBid(bid, client.currency, client.canEditCampaigns())
    }
}
