/*
 * Presents the banners of a campaign or ad group together with their statistics report. The
 * arguments set by setArguments pick which banners are loaded and which report target is used, and
 * lastSearchQuery filters every banner load and is kept across state saving. Loads run on the
 * interactors and are observed on the main-thread scheduler. They end in onSuccessPrepareBanners
 * or onSuccessLoadStatistics, which update the view and the LoadingIndicatorHelper, while failures
 * go to onError with a tag naming the step. onViewAttached wires the view's events and starts the
 * first banner load, onResume starts or replays statistics, and every subscription is passed to
 * addDisposable.
 */
package ru.yandex.direct.newui.banners;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseListView;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.groups.ActionErrorResolution;
import ru.yandex.direct.newui.statistics.LoadingIndicatorHelper;
import ru.yandex.direct.newui.statistics.StatisticsErrorResolution;
import ru.yandex.direct.ui.fragment.banner.BannerAction;
import ru.yandex.direct.util.AnalyticsEvent;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.functions.Consumer;

public class BannersListPresenter extends BasePresenter<BannersListView> {

    @NonNull
    private final BannersInteractor bannersInteractor;
    @NonNull
    private final StatisticsInteractor statisticsInteractor;
    @NonNull
    private final DirectAppAnalytics directAppAnalytics;
    @NonNull
    private final LoadingIndicatorHelper loadingIndicatorHelper;
    /**
     * Saved and restored through the state bundle under its field name. It starts empty, and
     * searchBy replaces it before reloading.
     */
    @State
    @NonNull
    String lastSearchQuery = "";
    /**
     * Both ids start null, so until setArguments runs, getReportTarget yields the overall report
     * and banner loads receive null ids.
     */
    @NonNull
    private Arguments arguments = new Arguments(null, null);
    /**
     * Null until the first statistics result. onResume uses null to choose between starting a
     * fresh statistics load and redisplaying this report.
     */
    @Nullable
    private ListReport cachedReport;
    private final DirectHandlesInteractor directHandlesInteractor;

    public BannersListPresenter(@NonNull Resources resources,
                                @NonNull ErrorResolution errorResolution,
                                @NonNull Scheduler mainThreadScheduler,
                                @NonNull BannersInteractor bannersInteractor,
                                @NonNull StatisticsInteractor statisticsInteractor,
                                @NonNull DirectAppAnalytics directAppAnalytics,
                                @NonNull PassportInteractor passportInteractor,
                                @NonNull DirectHandlesInteractor directHandlesInteractor) {
        // The injected error resolution is chained with statistics-specific and action-specific
        // resolutions before it is handed to the base presenter.
        super(passportInteractor, errorResolution.after(new StatisticsErrorResolution())
            .after(new ActionErrorResolution(resources)), mainThreadScheduler);

        this.bannersInteractor = bannersInteractor;
        this.statisticsInteractor = statisticsInteractor;
        this.directAppAnalytics = directAppAnalytics;

        // Created here rather than injected, so each presenter keeps its own loading indicator
        // state.
        loadingIndicatorHelper = new LoadingIndicatorHelper();
        this.directHandlesInteractor = directHandlesInteractor;
    }

    /**
     * Uses the current ids and search query. On success the shown error is cleared first, then the
     * banners take the same preparation path as a normal load.
     */
    private void beginForcedFetchOfBanners() {
        Single<List<ShortBannerInfo>> forcedFetchSingle =
            bannersInteractor.loadBannersForced(arguments.getCampaignId(), arguments.getBannerGroupId(),
                lastSearchQuery).observeOn(getMainThreadScheduler());

        // SingleDoOnSuccess runs handleForcedFetchDone before the subscriber's
        // onSuccessLoadBanners, so the error step happens before the new content is prepared.
        addDisposable(new SingleDoOnSuccess<>(forcedFetchSingle, this::handleForcedFetchDone)
            .subscribe(this::onSuccessLoadBanners, onError("beginForcedFetchOfBanners")));
    }

    /**
     * Forces a fetch for the AD_NUMBER section. The result re-enters onSuccessLoadStatistics,
     * which may start another forced fetch while the interactor still reports that an update is
     * required.
     */
    private void beginForcedFetchOfStatistics() {
        addDisposable(statisticsInteractor.fetchListReportForced(arguments.getReportTarget(), Section.AD_NUMBER)
            .observeOn(getMainThreadScheduler())
            .subscribe(this::onSuccessLoadStatistics, onError("beginForcedFetchOfStatistics")));
    }

    /**
     * Non-forced load used on attach, on search and when the current group changes. Unlike the
     * forced fetch, it does not touch the error state.
     */
    private void beginLoadBanners() {
        addDisposable(bannersInteractor.loadBanners(arguments.getCampaignId(), arguments.getBannerGroupId(),
            lastSearchQuery)
            .observeOn(getMainThreadScheduler())
            .subscribe(this::onSuccessLoadBanners, onError("beginLoadBanners")));
    }

    /**
     * Used after a network error to show the cached banners for the same ids and query.
     */
    private void beginLoadBannersFromCache() {
        addDisposable(bannersInteractor.loadBannersFromCache(arguments.getCampaignId(), arguments.getBannerGroupId(),
            lastSearchQuery)
            .observeOn(getMainThreadScheduler())
            .subscribe(this::onSuccessLoadBanners, onError("beginLoadBannersFromCache")));
    }

    /**
     * Fetches the report only if it is absent, as onResume does when no report has been cached
     * yet.
     */
    private void beginLoadStatistics() {
        addDisposable(statisticsInteractor.fetchListReportIfAbsent(arguments.getReportTarget(), Section.AD_NUMBER)
            .observeOn(getMainThreadScheduler())
            .subscribe(r -> {
                onSuccessLoadStatistics(r);
            }, onError("beginLoadStatistics")));
    }

    /**
     * Maps an action to the interactor call that applies it to the given banners. Only START and
     * STOP are handled, and any other value throws IllegalStateException.
     */
    @NonNull
    private Maybe<Boolean> getActor(@NonNull BannerAction bannerAction, @NonNull List<ShortBannerInfo> banners) {
        switch (bannerAction) {
            case START:
                return bannersInteractor.resumeBanners(banners);
            case STOP:
                return bannersInteractor.suspendBanners(banners);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Runs after a forced fetch succeeds and before the banners are prepared. The list parameter
     * exists only so the method fits the success callback.
     */
    private void handleForcedFetchDone(@SuppressWarnings("unused") List<ShortBannerInfo> ignored) {
        ifAttached(view -> view.showError(null));
    }

    /**
     * Static entry point that applies the forced-fetch completion step to a given presenter from
     * outside the class.
     */
    public static void handleLoadedBanners(@NonNull BannersListPresenter presenter, @NonNull List<ShortBannerInfo> banners) {
        presenter.handleForcedFetchDone(banners);
    }

    /**
     * Loaded banners still pass through prepareBannersToShow, which asynchronously turns them into
     * BannerItem rows before anything is shown.
     */
    private void onSuccessLoadBanners(@NonNull List<ShortBannerInfo> banners) {
        addDisposable(bannersInteractor.prepareBannersToShow(banners)
            .observeOn(getMainThreadScheduler())
            .subscribe(this::onSuccessPrepareBanners, onError("onSuccessLoadBanners")));
    }

    /**
     * Final step of every banner load path: marks the content ready and, if a view is attached,
     * hides the blocking dialog and shows the rows.
     */
    private void onSuccessPrepareBanners(@NonNull List<BannerItem> data) {
        loadingIndicatorHelper.notifyContentReady();

        ifAttached(presenterView -> {
            BannersListView view = presenterView;
            view.showLoadingDialog(false);
            view.showContent(data);
        });
    }

    private void onSuccessLoadStatistics(@NonNull ListReport report) {
        // The metrics update result replaces both the local report and the cache, so later
        // onResume calls redisplay the updated report.
        cachedReport = report = statisticsInteractor.tryUpdateReportMetrics(report);
        // When an update is needed, the statistics indicator is set to in progress and a forced
        // fetch starts. Its result comes back here and repeats this check until no update is
        // required.
        if (statisticsInteractor.isReportUpdateRequired(report)) {
            loadingIndicatorHelper.notifyStatisticsInProgress();
            beginForcedFetchOfStatistics();
        } else {
            loadingIndicatorHelper.notifyStatisticsReady();
        }

        // The report is shown in both branches, so the view displays interim data while a forced
        // fetch runs.
        ifAttached(view -> view.showReport(cachedReport));
    }

    /**
     * Shows the blocking dialog, sends the event, and hides the dialog once the request completes
     * or fails. On success it shows a confirmation toast.
     */
    public void addBannerEvent(@NonNull ModerationResult moderationResult, long bannerId, long reason) {
        ifAttached(view -> view.showLoadingDialog(true));
        Completable addEventCompletable = directHandlesInteractor.addBannerEvent(moderationResult, bannerId, reason)
            .observeOn(getMainThreadScheduler());
        // hides the loading dialog once the event request has finished
        Completable eventCompletable = new CompletableDoOnEvent(addEventCompletable,
            throwable -> ifAttached(view -> view.showLoadingDialog(false)));
        // Success and errors reach these callbacks after the event callback above has already run.
        addDisposable(eventCompletable.subscribe(this::onSuccessAddBannerEvent, onError("addBannerEvent")));
    }

    /**
     * Reads the toast text through the attached view's resources. Nothing happens if the view
     * detached before the request finished.
     */
    private void onSuccessAddBannerEvent() {
        BannersListView bannersListView = getView();
        if (bannersListView != null) {
            Resources resources = bannersListView.getResources();
            bannersListView.showToast(resources.getString(R.string.action_create_event_success));
        }
    }

    /**
     * Sends a start or stop request for a single banner and shows the blocking dialog while the
     * request runs.
     */
    public void makeAction(@NonNull ShortBannerInfo bannerInfo, @NonNull BannerAction action) {
        Maybe<Boolean> actionRequest = getActor(action, Collections.singletonList(bannerInfo))
            .observeOn(getMainThreadScheduler());
        // A null consumer from onError fails here at once with NullPointerException instead of
        // when an error arrives.
        Consumer<Throwable> errorConsumer = onError("makeBannerAction");
        if (errorConsumer == null) {
            throw new NullPointerException("onError is null");
        }
        // Success goes to onSuccessMakeAction and errors go to the makeBannerAction handler. An
        // empty completion only hides the dialog.
        MaybeCallbackObserver<Boolean> observer = new MaybeCallbackObserver<>(this::onSuccessMakeAction, errorConsumer,
            () -> ifAttached(view -> view.showLoadingDialog(false)));
        actionRequest.subscribe(observer);
        // The observer is itself the disposable, so it is registered the same way as the other
        // subscriptions.
        addDisposable(observer);

        // The dialog is shown after subscribing, and results are delivered through the main-thread
        // scheduler.
        ifAttached(view -> view.showLoadingDialog(true));
    }

    /**
     * A true result refreshes the list by a forced fetch, whose prepared content hides the dialog.
     * A false result only hides it.
     */
    private void onSuccessMakeAction(boolean success) {
        if (success) {
            beginForcedFetchOfBanners();
        } else {
            ifAttached(view -> view.showLoadingDialog(false));
        }
    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String message) {
        // With no attached view, the resolved error is dropped.
        BaseListView<BannerItem> view = getView();
        if (view == null) {
            return;
        }

        // Both indicators are hidden before any message is shown, whatever the severity.
        view.showLoading(false);
        view.showLoadingDialog(false);

        switch (severity) {
            case WARNING:
                view.showToast(message);
                break;

            case NETWORK_ERROR:
                beginLoadBannersFromCache();
                // falls through: the error is shown as well
            case ERROR:
                view.showError(message);
                break;

            case MODAL_ERROR:
                view.showErrorDialog(message);
                break;

            // Severities not handled here are passed to the base presenter.
            default:
                super.onErrorResolved(severity, message);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Sent on every resume, before statistics are shown.
        directAppAnalytics.sendAnalyticsEvent("t:banners");
        if (cachedReport == null) {
            // On the first resume, the empty AD_NUMBER report goes through the normal result path
            // so the view gets a report at once. The indicator is then marked in progress, and the
            // real report is fetched if absent.
            onSuccessLoadStatistics(statisticsInteractor.getEmptyListReport(Section.AD_NUMBER));
            loadingIndicatorHelper.notifyStatisticsInProgress();
            beginLoadStatistics();
        } else {
            // Later resumes redisplay the cached report, which can itself start a forced fetch if
            // an update is still required.
            onSuccessLoadStatistics(cachedReport);
        }
    }

    public void searchBy(@NonNull String searchQuery) {
        // The query is stored before loading, so this load, later loads and a restored state all
        // use it.
        lastSearchQuery = searchQuery;
        beginLoadBanners();
    }

    @Override
    public void onViewAttached(@NonNull BannersListView view) {
        super.onViewAttached(view);

        // Each swipe forces a reload of both the banners and the statistics.
        addDisposable(view.getRefreshSwipes()
            .observeOn(getMainThreadScheduler())
            .subscribe(swipe -> onRefreshSwipe()));

        addDisposable(view.getAdapter().getClicks()
            .observeOn(getMainThreadScheduler())
            .subscribe(event -> {
                String pageId;
                // The analytics source page depends on whether the list is scoped to an ad group.
                // For example, arguments (5, null) report "Campaign detail" and arguments (5, 7)
                // report "Ad group detail".
                if (this.arguments.getBannerGroupId() == null) {
                    pageId = "Campaign detail";
                } else {
                    pageId = "Ad group detail";
                }
                AnalyticsEvent.makeGoEvent().from(pageId).to("Ad detail").index(event.getPosition()).send();
                view.navigateToBannerFragment(event.getItem());
            }));

        // Context clicks are throttled, so only the first click within DEFAULT_CLICK_THROTTLE_MS
        // opens a popup.
        addDisposable(view.getAdapter().getContextClicks()
            .throttleFirst(Constants.DEFAULT_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
            .observeOn(getMainThreadScheduler())
            .subscribe(event -> view.showPopup(event.getAnchorView(), event.getItem())));

        addDisposable(loadingIndicatorHelper.onLoadingIndicatorStateChanged()
            .observeOn(getMainThreadScheduler())
            .subscribe(view::showLoading));

        // Reloads the banners only when the updated group is the one this list shows.
        addDisposable(bannersInteractor.onGroupStateUpdated()
            .filter(this::isBannerGroupCurrent)
            .observeOn(getMainThreadScheduler())
            .subscribe(this::onBannerGroupChanged));

        // The initial load starts after all subscriptions exist, with the content marked in
        // progress first.
        loadingIndicatorHelper.notifyContentInProgress();
        beginLoadBanners();
    }

    private boolean isBannerGroupCurrent(@NonNull Long bannerGroupId) {
        // Long.equals returns false for a null argument, so a campaign-level list with no group id
        // never reloads on group updates.
        return bannerGroupId.equals(arguments.mBannerGroupId);
    }

    private void onBannerGroupChanged(@NonNull Long bannerGroupId) {
        beginLoadBanners();
    }

    /**
     * Both content and statistics are marked in progress before their forced fetches start.
     */
    private void onRefreshSwipe() {
        loadingIndicatorHelper.notifyContentInProgress();
        beginForcedFetchOfBanners();

        loadingIndicatorHelper.notifyStatisticsInProgress();
        beginForcedFetchOfStatistics();
    }

    /**
     * Affects only loads started afterwards. onViewAttached and onResume read whatever arguments
     * are current when they run.
     */
    public void setArguments(@NonNull Long campaignId, @Nullable Long bannerGroupId) {
        arguments = new Arguments(campaignId, bannerGroupId);
    }

    /**
     * Immutable pair of optional ids that selects the banners to load and the report target.
     */
    public static class Arguments {
        @Nullable
        private final Long mCampaignId;
        @Nullable
        private final Long mBannerGroupId;

        public Arguments(@Nullable Long campaignId, @Nullable Long bannerGroupId) {
            mCampaignId = campaignId;
            mBannerGroupId = bannerGroupId;
        }

        @NonNull
        public ReportTargetInfo getReportTarget() {
            // The group id takes priority over the campaign id. For example, (null, null) gives
            // the overall report, (5, 7) gives group 7 and (5, null) gives campaign 5.
            if (mCampaignId == null && mBannerGroupId == null) {
                return ReportTargetInfo.overall();
            } else if (mBannerGroupId != null) {
                return ReportTargetInfo.forGroup(mBannerGroupId);
            } else {
                return ReportTargetInfo.forCampaign(mCampaignId);
            }
        }

        @Nullable
        public Long getBannerGroupId() {
            return mBannerGroupId;
        }

        @Nullable
        public Long getCampaignId() {
            return mCampaignId;
        }
    }
}
