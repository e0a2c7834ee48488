/*
 * Drives the detail screen for one audience target. init stores the target and its campaign, and
 * onViewAttached then draws the view, listens for refresh swipes and loads the ad group name.
 * Actions, refreshes and bid changes each run an interactor chain observed on the main scheduler.
 * The two reload paths end in onSuccessUpdateAudienceTarget, which swaps the stored target and
 * redraws the view. Every method reads the shared audienceTarget and campaignInfo fields, so init
 * must run first.
 */
package ru.yandex.direct.newui.audiencetargets

import androidx.annotation.StringRes
import com.evernote.android.state.State
import ru.yandex.direct.Configuration
import ru.yandex.direct.R
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.ShortCampaignInfo
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.domain.audiencetargets.AudienceTargetType
import ru.yandex.direct.domain.clients.ClientInfo
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor
import ru.yandex.direct.interactor.auth.PassportInteractor
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor
import ru.yandex.direct.newui.audiencetargets.actions.AudienceTargetAction
import ru.yandex.direct.newui.base.BasePresenter
import ru.yandex.direct.newui.error.ErrorSeverity
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import io.reactivex.internal.functions.Functions
import io.reactivex.Scheduler

class AudienceTargetPresenter(
        passportInteractor: PassportInteractor,
        errorResolution: ErrorResolution,
        mainThreadScheduler: Scheduler,
        private val audienceTargetsInteractor: AudienceTargetsInteractor,
        private val bannerGroupsInteractor: BannerGroupsInteractor,
        private val campaignsInteractor: CampaignsInteractor,
        private val configuration: Configuration) :
        BasePresenter<AudienceTargetView>(passportInteractor, errorResolution, mainThreadScheduler) {

    /**
     * Marked for saved instance state; until loadAdGroupName succeeds, updateView passes this
     * value, possibly null, to the view.
     */
    @State
    var adGroupName: String? = null

    /**
     * Set only by init and read without checks; reading them before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var audienceTarget: AudienceTarget
    internal lateinit var campaignInfo: ShortCampaignInfo

    fun init(audienceTarget: AudienceTarget, campaignInfo: ShortCampaignInfo) {
        this.audienceTarget = audienceTarget
        this.campaignInfo = campaignInfo
    }

    /**
     * The when has no else branch, so it must cover every AudienceTargetType and a new enum value
     * will not compile until it is mapped.
     */
    @StringRes
    private fun getScreenTitleId(): Int = when(audienceTarget.type) {
        AudienceTargetType.INTEREST -> R.string.type_interests
        AudienceTargetType.RETARGETING -> R.string.type_retargetings
    }

    /**
     * After the action completes, the target is read back by id so the screen shows its new state;
     * on success, onSuccessUpdateAudienceTarget closes the loading dialog opened here.
     */
    fun makeAction(action: AudienceTargetAction, audienceTarget: AudienceTarget) {
        ifAttached { it.showLoadingDialog(true) }

        addDisposable(audienceTargetsInteractor.makeAction(action, audienceTarget)
                .andThen(audienceTargetsInteractor.getSingleAudienceTarget(audienceTarget.id))
                .observeOn(mainThreadScheduler).subscribe({ onSuccessUpdateAudienceTarget(it) },
                        onError("makeAction")))
    }

    /**
     * Failures go to RxJava's default error consumer instead of onError, so no dialog appears and
     * the shown name stays unchanged.
     */
    private fun loadAdGroupName() {
        addDisposable(bannerGroupsInteractor.loadGroup(audienceTarget.adGroupId)
                .observeOn(mainThreadScheduler)
                .subscribe({ result ->
                    adGroupName = result.name
                    ifAttached {
                        it.showAdGroupName(adGroupName)
                    }
                },
                        Functions.ERROR_CONSUMER))
    }

    /**
     * The campaign is fetched and stored first because updateView's auto-strategy check reads it;
     * ignoreElement drops that value so the chain continues with a forced fetch of the target.
     */
    private fun updateAudienceTarget() {
        addDisposable(campaignsInteractor.getSingleCampaign(campaignInfo.id.toLong())
                .doOnSuccess { result -> campaignInfo = result }
                .ignoreElement()
                .andThen(audienceTargetsInteractor.forcedFetchAudienceTarget(audienceTarget.id))
                .observeOn(mainThreadScheduler)
                .subscribe({ result -> onSuccessUpdateAudienceTarget(result) }, onError("updateAudienceTarget")))
    }

    override fun onViewAttached(view: AudienceTargetView) {
        super.onViewAttached(view)
        updateView(view)

        addDisposable(view.refreshSwipes.subscribe { updateAudienceTarget() })

        loadAdGroupName()
    }

    /**
     * Auth and critical errors keep the base handling; any other severity closes both loading
     * indicators, since either may be open, and shows the message in a dialog.
     */
    override fun onErrorResolved(severity: ErrorSeverity, errorMessage: String) {
        when (severity) {
            ErrorSeverity.BAD_AUTH,
            ErrorSeverity.CRITICAL_ERROR -> super.onErrorResolved(severity, errorMessage)
            else -> ifAttached {
                it.showLoading(false)
                it.showLoadingDialog(false)

                it.showErrorDialog(errorMessage)
            }
        }
    }

    /**
     * Called again after every reload, so it clears the view before drawing the name, campaign,
     * title, bid control and action buttons.
     */
    private fun updateView(view: AudienceTargetView) {
        view.apply {
            removeAllViews()

            showCriterionName(audienceTarget.name)
            showCampaignName(campaignInfo.name)
            showAdGroupName(adGroupName)

            showFragmentTitle(resources.getString(getScreenTitleId()), audienceTarget.name)

            // Throws NullPointerException if no current client is set.
            val currentClient = configuration.currentClient!!

            // The bid control appears only when the campaign has no automatic strategy, and it is
            // editable only if the client can edit campaigns.
            if (!campaignInfo.hasAnyAutoStrategy()) {
                showManualBidControl(this, currentClient)
            }

            setActionButtonVisibility(currentClient.canEditCampaigns())
        }
    }

    private fun onSuccessUpdateAudienceTarget(audienceTarget: AudienceTarget) {
        this.audienceTarget = audienceTarget

        ifAttached {
            it.showLoading(false)
            it.showLoadingDialog(false)

            updateView(it)
        }
    }

    private fun showManualBidControl(view: AudienceTargetView, clientInfo: ClientInfo) {
        view.showNetworkBid(audienceTarget.contextBid,
                clientInfo.currency, clientInfo.canEditCampaigns())
    }

    /**
     * Sends the new context bid and then shows a success dialog; the stored target is not reloaded
     * on this path.
     */
    fun onBidChanged(contextBid: FundsAmount) {
        ifAttached { it.showLoadingDialog(true) }

        val currentAdGroupId = audienceTarget.id.toLong()

        addDisposable(audienceTargetsInteractor.updateContextBids(
                currentAdGroupId, contextBid)
                .observeOn(mainThreadScheduler)
                .subscribe({ onSuccessBidChanged() }, onError("onBidChanged")))
    }

    private fun onSuccessBidChanged() {
        ifAttached {
            it.showLoadingDialog(false)
            it.showInfoDialog(it.resources.getString(R.string.price_master_set_price_successful))
        }
    }
}
