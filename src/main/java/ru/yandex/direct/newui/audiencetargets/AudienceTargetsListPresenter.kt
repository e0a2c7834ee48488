/*
 * Loads the campaign and then its audience targets, and separately a criteria statistics report,
 * pushing each result to the attached view. Attaching a view wires its refresh, click and
 * context-click streams, shows an empty report and starts a non-forced targets load. The first
 * resume fetches statistics and caches them; later resumes re-show the cache. Pull-to-refresh
 * forces both loads, while search and completed actions reload only targets.
 * LoadingIndicatorHelper merges content and statistics progress into the single loading indicator.
 */
package ru.yandex.direct.newui.audiencetargets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.statistics.ListReport
import ru.yandex.direct.domain.statistics.Section
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor
import ru.yandex.direct.interactor.statistics.StatisticsInteractor
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetAction
import ru.yandex.direct.newui.base.BasePresenter
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.newui.statistics.LoadingIndicatorHelper
import ru.yandex.direct.newui.statistics.StatisticsErrorResolution

import io.reactivex.Scheduler
import io.reactivex.Single

class AudienceTargetsListPresenter(
        passportInteractor: PassportInteractor,
        errorResolution: ErrorResolution,
        mainThreadScheduler: Scheduler,
        private val targetsInteractor: AudienceTargetsInteractor,
        private val campaignsInteractor: CampaignsInteractor,
        private val statisticsInteractor: StatisticsInteractor
) : BasePresenter<AudienceTargetsListView>(
        passportInteractor,
        errorResolution.after(StatisticsErrorResolution()),
        mainThreadScheduler
) {

    /**
     * Set only when beginLoadStatistics succeeds; once set, onResume reuses it instead of fetching
     * again.
     */
    private var cachedReport: ListReport? = null
    /**
     * Null selects campaign-wide targets and statistics; otherwise both are scoped to this group.
     */
    private var adGroupId: Long? = null
    /**
     * Applied to every later targets load, including pull-to-refresh.
     */
    private var searchQuery: String = ""
    /**
     * Must be set through init before a view attaches, since onViewAttached already reads
     * campaignId; each successful campaign load replaces it.
     */
    internal lateinit var campaign: ShortCampaignInfo

    private val loadingIndicatorHelper = LoadingIndicatorHelper()

    fun init(campaign: ShortCampaignInfo, adGroupId: Long?) {
        this.campaign = campaign
        this.adGroupId = adGroupId
    }

    fun makeAction(action: AudienceTargetAction, audienceTarget: AudienceTarget) {
        // The dialog is hidden either by onSuccessLoadAudienceTargets after the reload that
        // follows success, or by onErrorResolved on failure.
        ifAttached { it.showLoadingDialog(true) }
        addDisposable(
                targetsInteractor.makeAction(action, audienceTarget)
                        .observeOn(mainThreadScheduler)
                        .subscribe({ beginLoadAudienceTargets(false) }, onError("makeAction"))
        )
    }

    /**
     * Critical and bad-auth errors go to the base handling. Any other severity first clears both
     * loading indicators, so a failed load or action never leaves a spinner running. It then picks
     * a toast, a modal dialog or an inline error.
     */
    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        when (severity) {
            ErrorSeverity.CRITICAL_ERROR, ErrorSeverity.BAD_AUTH -> super.onErrorResolved(severity, errorMessage)
            else -> ifAttached { view ->
                view.showLoading(false)
                view.showLoadingDialog(false)
                when (severity) {
                    ErrorSeverity.WARNING -> view.showToast(errorMessage)
                    ErrorSeverity.MODAL_ERROR -> view.showErrorDialog(errorMessage)
                    else -> view.showError(errorMessage)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Copied to a local so the nullable var can be smart-cast.
        val cachedReport = this.cachedReport
        if (cachedReport == null) {
            val emptyListReport = statisticsInteractor.getEmptyListReport(Section.CRITERIA)
            onSuccessLoadStatistics(emptyListReport)
            // Runs after onSuccessLoadStatistics, which marks statistics ready, so the indicator
            // ends up in progress while the real fetch runs.
            loadingIndicatorHelper.notifyStatisticsInProgress()
            beginLoadStatistics(false)
        } else {
            onSuccessLoadStatistics(cachedReport)
        }
    }

    private fun onPullToRefresh() {
        beginLoadAudienceTargets(true)
        beginLoadStatistics(true)
    }

    fun searchBy(newQuery: String) {
        searchQuery = newQuery
        beginLoadAudienceTargets(false)
    }

    override fun onViewAttached(view: AudienceTargetsListView) {
        super.onViewAttached(view)

        addDisposable(view.refreshSwipes.subscribe { onPullToRefresh() })
        addDisposable(view.adapter.clicks.subscribe { view.navigateToAudienceTargetFragment(it.item) })
        addDisposable(
                view.adapter.contextClicks.subscribe { view.showPopup(it.anchorView, it.item) }
        )
        addDisposable(
                loadingIndicatorHelper.onLoadingIndicatorStateChanged()
                        .subscribe { view.showLoading(it) }
        )
        val emptyListReport = statisticsInteractor.getEmptyListReport(Section.CRITERIA)
        view.showReport(emptyListReport)
        beginLoadAudienceTargets(false)
    }

    private fun onSuccessLoadCampaign(campaign: ShortCampaignInfo) {
        this.campaign = campaign
        ifAttached { view -> view.showCampaign(campaign) }
    }

    private fun onSuccessLoadAudienceTargets(targets: List<AudienceTarget>) {
        loadingIndicatorHelper.notifyContentReady()
        ifAttached {
            it.showContent(targets)
            it.showLoadingDialog(false)
        }
    }

    private fun beginLoadAudienceTargets(forceUpdate: Boolean) {
        // Only forced loads raise the content indicator; searches and post-action reloads rely on
        // their own feedback.
        if (forceUpdate) loadingIndicatorHelper.notifyContentInProgress()
        // The campaign is loaded first, then the targets list
        addDisposable(
                campaignsInteractor.getSingleCampaign(campaign.campaignId, forceUpdate)
                        .observeOn(mainThreadScheduler)
                        .doOnSuccess { onSuccessLoadCampaign(it) }
                        .ignoreElement()
                        .andThen(
                            adGroupId?.let { adGroupId ->
                                targetsInteractor.getTargetsForAdGroup(adGroupId, searchQuery, forceUpdate)
                            } ?: targetsInteractor.getTargetsForCampaign(campaign.campaignId, searchQuery, forceUpdate)
                        )
                        .observeOn(mainThreadScheduler)
                        .subscribe({ onSuccessLoadAudienceTargets(it) }, onError("beginLoadAudienceTargets"))
        )
    }

    private fun onSuccessLoadStatistics(report: ListReport) {
        loadingIndicatorHelper.notifyStatisticsReady()
        ifAttached { it.showReport(report) }
    }

    private fun beginLoadStatistics(forceUpdate: Boolean) {
        loadingIndicatorHelper.notifyStatisticsInProgress()
        addDisposable(
                loadStatistics(forceUpdate)
                        .observeOn(mainThreadScheduler)
                        .subscribe({ cachedReport = it; onSuccessLoadStatistics(it) }, onError("beginLoadStatistics"))
        )
    }

    private fun loadStatistics(forceUpdate: Boolean): Single<ListReport> {
        // For example, adGroupId = 5 gives a group report; null falls back to the campaign report.
        val reportTargetInfo = adGroupId?.let { ReportTargetInfo.forGroup(it) }
                ?: ReportTargetInfo.forCampaign(campaign.campaignId)

        return if (forceUpdate) {
            statisticsInteractor.fetchListReportForced(reportTargetInfo, Section.CRITERIA)
        } else {
            statisticsInteractor.fetchListReportIfAbsent(reportTargetInfo, Section.CRITERIA)
        }
    }
}
