/*
 * Drives a phrase list for a campaign, optionally narrowed to a group or banner. init must run
 * before the view attaches because campaign is lateinit. On attach it subscribes to bus updates,
 * swipes, item clicks, context clicks and indicator state, then starts a load that refreshes the
 * campaign before fetching phrases. Statistics are fetched on resume, kept in cachedReport and
 * fetched again by force while the interactor reports they need updating. Results and resolved
 * errors come back on the main thread scheduler and reach the view only while it is attached.
 */
package ru.yandex.direct.newui.phrases

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.TimeUnit
import ru.yandex.direct.DirectAppAnalytics
import ru.yandex.direct.R
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo
import ru.yandex.direct.domain.enums.EventType
import ru.yandex.direct.domain.statistics.ListReport
import ru.yandex.direct.domain.statistics.Section
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor
import ru.yandex.direct.interactor.events.DirectHandlesInteractor
import ru.yandex.direct.interactor.phrases.PhrasesBus
import ru.yandex.direct.interactor.phrases.PhrasesInteractor
import ru.yandex.direct.interactor.statistics.StatisticsInteractor
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo
import ru.yandex.direct.newui.Constants
import ru.yandex.direct.newui.base.BasePresenter
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.newui.groups.ActionErrorResolution
import ru.yandex.direct.newui.statistics.LoadingIndicatorHelper
import ru.yandex.direct.newui.statistics.StatisticsErrorResolution
import ru.yandex.direct.ui.fragment.phrase.PhraseAction
import ru.yandex.direct.util.AnalyticsEvent
import io.reactivex.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.Completable

internal class PhrasesListPresenter(
        resources: Resources,
        errorResolution: ErrorResolution,
        passportInteractor: PassportInteractor,
        mainThreadScheduler: Scheduler,

        private val phrasesBus: PhrasesBus,
        private val phrasesInteractor: PhrasesInteractor,
        private val statisticsInteractor: StatisticsInteractor,
        private val directAppAnalytics: DirectAppAnalytics,
        private val directHandlesInteractor: DirectHandlesInteractor,
        private val campaignsInteractor: CampaignsInteractor

) : BasePresenter<PhrasesListView>(passportInteractor,
        errorResolution
                .after(StatisticsErrorResolution())
                .after(ActionErrorResolution(resources)),
        mainThreadScheduler) {

    /**
     * Content and statistics progress are reported separately through the notify calls, and its
     * state stream drives view.showLoading.
     */
    private val loadingIndicatorHelper = LoadingIndicatorHelper()

    /**
     * Set by init and later replaced by each refreshed campaign; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var campaign: ShortCampaignInfo
    /**
     * Null means the list is not narrowed to a group; bannerId, when set, takes precedence over it
     * in reportTarget and the analytics source screen.
     */
    private var groupId: Long? = null
    private var bannerId: Long? = null

    /**
     * Kept so that cache reloads and swipe reloads reuse the latest search; the first load uses
     * the empty query.
     */
    private var lastSearchQuery = ""
    /**
     * Stays null until the first statistics result; onResume uses null to tell a first resume from
     * a later one.
     */
    private var cachedReport: ListReport? = null

    fun init(campaign: ShortCampaignInfo, groupId: Long?, bannerId: Long?) {
        this.campaign = campaign
        this.groupId = groupId
        this.bannerId = bannerId
    }

    fun searchBy(query: String) {
        // The query is stored before loading because beginLoadPhrases reads lastSearchQuery rather
        // than taking it as a parameter.
        lastSearchQuery = query
        beginLoadPhrases(false)
    }

    override fun onViewAttached(view: PhrasesListView) {
        super.onViewAttached(view)

        // Phrase updates published on the bus reload only from cache, with no campaign refresh.
        addDisposable(phrasesBus.onPhraseUpdated()
                .subscribe { beginLoadPhrasesFromCache() })

        addDisposable(view.refreshSwipes
                .observeOn(mainThreadScheduler)
                .subscribe { onSwipeToRefresh() })

        addDisposable(view.adapter.clicks
                .observeOn(mainThreadScheduler)
                .subscribe { event ->
                    val fromScreen = when {
                        // The narrowest target wins: with bannerId 5 and groupId 7 the source
                        // screen is "Ad detail".
                        bannerId != null -> "Ad detail"
                        groupId != null -> "Ad group detail"
                        else -> "Campaign detail"
                    }

                    AnalyticsEvent.makeGoEvent()
                            .from(fromScreen)
                            .to("Keyword detail")
                            .index(event.position)
                            .send()

                    // Every clicked item is cast to PhraseItem; any other item type throws
                    // ClassCastException.
                    view.navigateToPhraseFragment(event.item as PhraseItem)
                })

        addDisposable(view.adapter.contextClicks
                .throttleFirst(Constants.DEFAULT_CLICK_THROTTLE_MS.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(mainThreadScheduler)
                .subscribe { event -> view.showPopup(event.anchorView, event.item) })

        addDisposable(loadingIndicatorHelper.onLoadingIndicatorStateChanged()
                .observeOn(mainThreadScheduler)
                .subscribe { isVisible -> view.showLoading(isVisible) })

        // Content is marked in progress before the first load so the indicator appears at once.
        loadingIndicatorHelper.notifyContentInProgress()
        beginLoadPhrases(false)
    }

    private fun beginLoadPhrases(isSwipeToRefresh: Boolean) {
        // isSwipeToRefresh is passed to both the campaign and the phrase interactor calls.
        val campaignObs = campaignsInteractor
                .getSingleCampaign(campaign.campaignId, isSwipeToRefresh)
                .observeOn(mainThreadScheduler)

        // The campaign is refreshed first, the phrases are loaded after it
        val phrasesObs = CompletableFromSingle(SingleDoOnSuccess(campaignObs) { onSuccessRefreshCampaign(it) })
                .andThen(phrasesInteractor.loadPhrases(campaign.campaignId, groupId, lastSearchQuery, isSwipeToRefresh))
                .observeOn(mainThreadScheduler)

        // A successful swipe refresh clears any error shown by an earlier failure.
        addDisposable(SingleDoOnSuccess(phrasesObs) {
            if (isSwipeToRefresh) {
                ifAttached { view -> view.showError(null) }
            }
        }.subscribe({ onSuccessLoadPhrases(it) }, onError("beginLoadPhrases")))
    }

    private fun beginLoadPhrasesFromCache() {
        addDisposable(phrasesInteractor
                .loadPhrasesFromCache(campaign.id, groupId, lastSearchQuery)
                .observeOn(mainThreadScheduler)
                .subscribe({ onSuccessLoadPhrases(it) }, onError("beginLoadPhrasesFromCache")))
    }

    /**
     * Unlike beginLoadStatistics, this always fetches, even when a report is already present.
     */
    private fun beginForcedFetchOfStatistics() {
        addDisposable(statisticsInteractor
                .fetchListReportForced(reportTarget, Section.CRITERIA)
                .observeOn(mainThreadScheduler)
                .subscribe({ onSuccessLoadStatistics(it) }, onError("beginForcedFetchOfStatistics")))
    }

    private fun beginLoadStatistics() {
        addDisposable(statisticsInteractor
                .fetchListReportIfAbsent(reportTarget, Section.CRITERIA)
                .observeOn(mainThreadScheduler)
                .subscribe({ onSuccessLoadStatistics(it) }, onError("beginLoadStatistics")))
    }

    private fun checkPhrasesHaveBids(phrases: List<PhraseItem>) {
        addDisposable(phrasesInteractor
                .checkPhrasesHaveBids(phrases)
                .observeOn(mainThreadScheduler)
                .subscribe({ this.onSuccessCheckBids(it) }, Functions.ERROR_CONSUMER))
    }

    /**
     * After the action completes the whole list is reloaded; the dialog shown below is hidden by
     * onSuccessLoadPhrases or onErrorResolved.
     */
    fun makeAction(phrase: ShortBannerPhraseInfo, action: PhraseAction) {
        val actionObs = getCompletableForPhraseAction(phrase, action)
                .observeOn(mainThreadScheduler)

        addDisposable(actionObs.subscribe({ beginLoadPhrases(false) }, onError("makePhraseAction")))

        ifAttached { view -> view.showLoadingDialog(true) }
    }

    fun addPhraseEvent(eventType: EventType, position: Long, bannerId: Long, autobudgetPriority: Long) {
        ifAttached { view -> view.showLoadingDialog(true) }

        // The loading dialog is hidden on completion as well as on error
        val completable = CompletableDoOnEvent(directHandlesInteractor
                .addPhraseEvent(eventType, position, bannerId, autobudgetPriority)
                .observeOn(AndroidSchedulers.mainThread())) { ifAttached { view -> view.showLoadingDialog(false) } }

        addDisposable(completable.subscribe({ onSuccessAddPhraseEvent() }, onError("addPhraseEvent")))
    }

    /**
     * Runs only if this presenter is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        directAppAnalytics.sendAnalyticsEvent("t:phrases")

        // On the first resume an empty report is shown at once so the view has columns, then the
        // real report is fetched if absent; later resumes show the cached report, which may still
        // trigger a forced fetch.
        if (cachedReport == null) {
            val emptyListReport = statisticsInteractor.getEmptyListReport(Section.CRITERIA)

            onSuccessLoadStatistics(emptyListReport)
            loadingIndicatorHelper.notifyStatisticsInProgress()
            beginLoadStatistics()
        } else {
            onSuccessLoadStatistics(cachedReport!!)
        }
    }

    private fun getCompletableForPhraseAction(phrase: ShortBannerPhraseInfo, phraseAction: PhraseAction): Completable {
        when (phraseAction) {
            PhraseAction.START -> return phrasesInteractor.resumePhrase(phrase)
            PhraseAction.STOP -> return phrasesInteractor.suspendPhrase(phrase)
            // delete returns a Single whose value is dropped by the conversion to Completable; any
            // action other than the three handled throws.
            PhraseAction.DELETE -> return CompletableFromSingle(phrasesInteractor.delete(phrase))
            else -> throw IllegalArgumentException("Only START and STOP actions may run on interactor. Got " + phraseAction.name)
        }
    }

    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        // Nothing is done when the view has detached.
        val view = getView() ?: return

        // Both indicators are hidden first, so no spinner survives an error whatever its severity.
        view.showLoading(false)
        view.showLoadingDialog(false)

        when (severity) {
            ErrorSeverity.WARNING -> view.showToast(errorMessage)
            ErrorSeverity.NETWORK_ERROR -> {
                // On a network error the cached phrases are shown beside the error message.
                beginLoadPhrasesFromCache()
                view.showError(errorMessage)
            }
            ErrorSeverity.ERROR -> view.showError(errorMessage)
            ErrorSeverity.MODAL_ERROR -> view.showErrorDialog(errorMessage)
            else -> super.onErrorResolved(severity, errorMessage)
        }
    }

    private val reportTarget: ReportTargetInfo
        get() = if (bannerId != null) {
            ReportTargetInfo.forBanner(bannerId!!)
        } else if (groupId != null) {
            ReportTargetInfo.forGroup(groupId!!)
        } else {
            ReportTargetInfo.forCampaign(campaign.campaignId)
        }

    private fun onSuccessLoadPhrases(phrases: List<PhraseItem>) {
        // The bid check runs separately, so the list is shown without waiting for it.
        checkPhrasesHaveBids(phrases)
        loadingIndicatorHelper.notifyContentReady()

        ifAttached {
            // This hides the dialog opened by makeAction.
            it.showLoadingDialog(false)
            it.showContent(phrases)
        }
    }

    private fun onSuccessLoadStatistics(report: ListReport) {
        // The updated report is cached before the check, so onResume can reuse it even while a
        // forced fetch is running.
        val updatedReport = statisticsInteractor.tryUpdateReportMetrics(report)
        cachedReport = updatedReport

        // Each forced result comes back through this method and is checked again.
        if (statisticsInteractor.isReportUpdateRequired(updatedReport)) {
            loadingIndicatorHelper.notifyStatisticsInProgress()
            beginForcedFetchOfStatistics()
        } else {
            loadingIndicatorHelper.notifyStatisticsReady()
        }

        // The view always gets the report just cached, even while a forced fetch is still running.
        ifAttached { it.showReport(cachedReport!!) }
    }

    private fun onSuccessRefreshCampaign(campaign: ShortCampaignInfo) {
        // Later loads read campaign, so they use the refreshed campaign's id.
        this.campaign = campaign
        ifAttached { view -> view.showCampaign(campaign) }
    }

    private fun onSwipeToRefresh() {
        // A swipe forces both loads and marks both as in progress, so the indicator stays visible
        // until both report ready.
        loadingIndicatorHelper.notifyContentInProgress()
        beginLoadPhrases(true)

        loadingIndicatorHelper.notifyStatisticsInProgress()
        beginForcedFetchOfStatistics()
    }

    private fun onSuccessAddPhraseEvent() =
            ifAttached { view -> view.showToast(view.resources.getString(R.string.action_create_event_success)) }

    private fun onSuccessCheckBids(isLoaded: Boolean) {
        // A false result shows a data-not-available error; a true result changes nothing.
        if (!isLoaded) {
            ifAttached { view -> view.showError(view.resources.getString(R.string.error_data_not_available)) }
        }
    }
}
