/*
 * Loads one campaign's ad groups and their AD_GROUP statistics report, then pushes both to a
 * GroupListView. onViewAttached wires up refresh swipes, item clicks, context clicks and the
 * loading indicator, then starts the first group load. onResume shows a cached or empty report and
 * fetches statistics. Groups load in three ways: normal, forced on refresh, and cache-only after a
 * network error. Results are observed on the main thread, and LoadingIndicatorHelper tracks
 * content and statistics progress apart. setCampaignInfo must be called before any load.
 */
package ru.yandex.direct.newui.groups;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.statistics.LoadingIndicatorHelper;
import ru.yandex.direct.newui.statistics.StatisticsErrorResolution;
import ru.yandex.direct.ui.fragment.group.GroupAction;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.Optional;

import io.reactivex.functions.Consumer;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class GroupListPresenter extends BasePresenter<GroupListView> {
    @NonNull
    private final BannerGroupsInteractor mBannerGroupsInteractor;
    @NonNull
    private final StatisticsInteractor mStatisticsInteractor;
    @NonNull
    private final DirectAppAnalytics mDirectAppAnalytics;

    /**
     * Stays empty until setCampaignInfo; every load reads the campaign id through requireValue.
     */
    @NonNull
    private Optional<ShortCampaignInfo> mCampaignInfo = Optional.nothing();

    /**
     * Content and statistics progress are reported to it separately; its state stream drives
     * view.showLoading.
     */
    @NonNull
    private final LoadingIndicatorHelper mLoadingIndicatorHelper;

    /**
     * Persisted through the state saver. Refresh, reload after an action and the cache fallback
     * all reuse it, so they keep the user's current filter.
     */
    @State
    @NonNull
    String mLastSearchQuery = "";

    /**
     * Null until the first statistics result; onResume uses null to decide whether to start a
     * fetch.
     */
    @Nullable
    private ListReport mCachedReport;

    public GroupListPresenter(@NonNull final Resources resources,
                              @NonNull final ErrorResolution errorResolution,
                              @NonNull final Scheduler scheduler,
                              @NonNull final BannerGroupsInteractor bannerGroupsInteractor,
                              @NonNull final StatisticsInteractor statisticsInteractor,
                              @NonNull final PassportInteractor passportInteractor,
                              @NonNull final DirectAppAnalytics directAppAnalytics) {
        // Extends the injected error resolution with ActionErrorResolution and then
        // StatisticsErrorResolution before passing it to the base presenter.
        super(passportInteractor, errorResolution
            .after(new ActionErrorResolution(resources))
            .after(new StatisticsErrorResolution()), scheduler);
        mBannerGroupsInteractor = bannerGroupsInteractor;
        mStatisticsInteractor = statisticsInteractor;
        mDirectAppAnalytics = directAppAnalytics;
        mLoadingIndicatorHelper = new LoadingIndicatorHelper();
    }

    /**
     * On success the doOnSuccess step first shows the list through onSuccessLoadBannerGroups. Only
     * then does the subscriber clear the error through onSuccessForcedLoadBannerGroups, so a
     * refresh both redraws and removes an earlier error.
     */
    private void beginForcedFetchOfBannerGroups(@NonNull final String query) {
        final Single<List<GroupItem>> groupsSingle = mBannerGroupsInteractor.loadGroupsForCampaignForced(
            mCampaignInfo.requireValue().campaignId,
            query)
            .observeOn(getMainThreadScheduler()); //onSuccess is handled on UI thread
        addDisposable(new SingleDoOnSuccess<>(groupsSingle, this::onSuccessLoadBannerGroups)
            .subscribe(this::onSuccessForcedLoadBannerGroups, onError("beginForcedFetchOfBannerGroups")));
    }

    /**
     * Used by refresh and whenever a loaded report still needs an update.
     */
    private void beginForcedFetchOfStatistics() {
        addDisposable(mStatisticsInteractor.fetchListReportForced(
            ReportTargetInfo.forCampaign(getCampaignInfo().campaignId),
            Section.AD_GROUP
        )
            .observeOn(getMainThreadScheduler()) //onSuccess is handled on UI thread
            .subscribe(this::onSuccessLoadStatistics, onError("beginForcedFetchOfStatistics")));
    }

    /**
     * Used on attach, on search and after a start or stop action completes.
     */
    private void beginLoadBannerGroups(@NonNull final String query) {
        addDisposable(mBannerGroupsInteractor.loadGroupsForCampaign(
            mCampaignInfo.requireValue().campaignId,
            query)
            .observeOn(getMainThreadScheduler()) //onSuccess is handled on UI thread
            .subscribe(this::onSuccessLoadBannerGroups, onError("beginLoadBannerGroups")));
    }

    /**
     * Only called for NETWORK_ERROR, so the list can still show data from the cache.
     */
    private void beginLoadBannerGroupsFromCache(@NonNull final String query) {
        addDisposable(mBannerGroupsInteractor.loadGroupsForCampaignFromCache(
            mCampaignInfo.requireValue().campaignId,
            query
        )
            .observeOn(getMainThreadScheduler()) //onSuccess is handled on UI thread
            .subscribe(this::onSuccessLoadBannerGroups, onError("beginLoadBannerGroupsFromCache")));
    }

    /**
     * Fetches only if no report is present; onSuccessLoadStatistics may still chain a forced
     * fetch.
     */
    private void beginLoadStatistics() {
        addDisposable(mStatisticsInteractor.fetchListReportIfAbsent(
            ReportTargetInfo.forCampaign(getCampaignInfo().campaignId),
            Section.AD_GROUP
        )
            .observeOn(getMainThreadScheduler()) //onSuccess is handled on UI thread
            .subscribe(this::onSuccessLoadStatistics, onError("beginLoadStatistics")));
    }

    @NonNull
    private Completable buildGroupAction(@NonNull final BannerGroup bannerGroup,
                                            @NonNull final GroupAction action) {
        // START maps to resumeGroup and STOP to suspendGroup. Any other action throws here,
        // synchronously inside makeAction, before anything is subscribed.
        switch (action) {
            case START:
                return mBannerGroupsInteractor.resumeGroup(bannerGroup);
            case STOP:
                return mBannerGroupsInteractor.suspendGroup(bannerGroup);
            default:
                throw new IllegalArgumentException("Only START and STOP actions are supported. Was " + action + ".");
        }
    }

    /**
     * Each part is marked in progress before its fetch starts, so the indicator stays on until
     * both parts report ready.
     */
    private void onRefreshSwipe() {
        mLoadingIndicatorHelper.notifyContentInProgress();
        beginForcedFetchOfBannerGroups(mLastSearchQuery);

        mLoadingIndicatorHelper.notifyStatisticsInProgress();
        beginForcedFetchOfStatistics();
    }

    private void onSuccessLoadBannerGroups(@NonNull final List<GroupItem> data) {
        mLoadingIndicatorHelper.notifyContentReady();
        ifAttached(groupListView -> {
            // Hides the dialog that makeAction shows while an action runs.
            groupListView.showLoadingDialog(false);
            groupListView.showContent(data);
        });
    }

    private void onSuccessForcedLoadBannerGroups(@NonNull final List<GroupItem> data) {
        ifAttached(groupListView -> groupListView.showError(null));
    }

    private void onSuccessLoadStatistics(@NonNull final ListReport listReport) {
        // Stores the report with updated metrics. If it still needs an update, a forced fetch
        // follows, and its result comes back here and is checked again. The current report is
        // shown in either case.
        mCachedReport = mStatisticsInteractor.tryUpdateReportMetrics(listReport);
        if (mStatisticsInteractor.isReportUpdateRequired(mCachedReport)) {
            mLoadingIndicatorHelper.notifyStatisticsInProgress();
            beginForcedFetchOfStatistics();
        } else {
            mLoadingIndicatorHelper.notifyStatisticsReady();
        }
        ifAttached(adGroupListView -> adGroupListView.showReport(mCachedReport));
    }

    public void makeAction(@NonNull final BannerGroup bannerGroup,
                           @NonNull final GroupAction action) {
        // Once the action completes, the groups reload with the last query. The loading dialog
        // opens right after subscribing and closes on list success or in onErrorResolved.
        final Completable actionRequest = buildGroupAction(bannerGroup, action)
            .observeOn(getMainThreadScheduler());
        addDisposable(actionRequest
            .subscribe(() -> beginLoadBannerGroups(mLastSearchQuery), onError("makeAction")));
        ifAttached(groupListView -> groupListView.showLoadingDialog(true));
    }

    @Override
    public void onErrorResolved(@NonNull final ErrorSeverity errorSeverity, @NonNull final String message) {
        final GroupListView groupListView = getView();
        // Without a view nothing happens, including the cache fallback.
        if (groupListView == null) {
            return;
        }
        // Both indicators are cleared first, whatever the severity.
        groupListView.showLoading(false);
        groupListView.showLoadingDialog(false);
        switch (errorSeverity) {
            case NETWORK_ERROR:
                // Falls through on purpose: a network error loads cached groups and also shows the
                // message as an error.
                beginLoadBannerGroupsFromCache(mLastSearchQuery);
                //NO BREAK
            case ERROR:
                groupListView.showError(message);
                break;
            case WARNING:
                groupListView.showToast(message);
                break;
            case MODAL_ERROR:
                groupListView.showErrorDialog(message);
                break;
            default:
                // Any other severity is left to the base presenter.
                super.onErrorResolved(errorSeverity, message);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mDirectAppAnalytics.sendAnalyticsEvent("t:groups");

        // First resume: an empty AD_GROUP report is shown at once so the adapter has one, then the
        // real report is fetched.
        if (mCachedReport == null) {
            onSuccessLoadStatistics(mStatisticsInteractor.getEmptyListReport(Section.AD_GROUP));
            mLoadingIndicatorHelper.notifyStatisticsInProgress();
            beginLoadStatistics();
        } else {
            // Later resumes redraw from the cached report, which may start a forced fetch if it
            // needs an update.
            onSuccessLoadStatistics(mCachedReport);
        }
    }

    @Override
    public void onViewAttached(@NonNull final GroupListView view) {
        super.onViewAttached(view);

        // Each refresh swipe forces a reload of both the groups and the statistics.
        addDisposable(view.getRefreshSwipes()
            .subscribe(o -> onRefreshSwipe()));

        // Only the first item click navigates to the group
        final Maybe clicks = view.getAdapter().getClicks()
            .firstElement();
        // The observer is built by hand so it can be registered as a disposable. On a click it
        // sends an analytics event with the row position, then opens the clicked group.
        final MaybeCallbackObserver clickObserver = new MaybeCallbackObserver<>(
            (Consumer<ItemClickEvent>) clickEvent -> {
                AnalyticsEvent.makeGoEvent()
                    .from("Campaign detail")
                    .to("Ad group detail")
                    .index(clickEvent.getPosition())
                    .send();
                view.navigateToGroupFragment(
                    mCampaignInfo.requireValue(),
                    ((GroupItem) clickEvent.getItem()).getBannerGroup()
                );
            }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        clicks.subscribe(clickObserver);
        addDisposable(clickObserver);

        // Only the first context click within DEFAULT_CLICK_THROTTLE_MS milliseconds opens a
        // popup; the others in that window are dropped.
        addDisposable(view.getAdapter().getContextClicks()
            .throttleFirst(Constants.DEFAULT_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribe(event -> view.showPopup(event.getAnchorView(), event.getItem())));

        addDisposable(mLoadingIndicatorHelper.onLoadingIndicatorStateChanged()
            .observeOn(getMainThreadScheduler())
            .subscribe(view::showLoading));

        // Runs on every attach, using the last query, which may have been restored from saved
        // state.
        mLoadingIndicatorHelper.notifyContentInProgress();
        beginLoadBannerGroups(mLastSearchQuery);
    }

    @NonNull
    public ShortCampaignInfo getCampaignInfo() {
        return mCampaignInfo.requireValue();
    }

    public void searchBy(@NonNull final String query) {
        // Stored before loading, so later reloads and saved state use the new query.
        mLastSearchQuery = query;
        beginLoadBannerGroups(query);
    }

    public void setCampaignInfo(@NonNull final ShortCampaignInfo campaignInfo) {
        mCampaignInfo = Optional.just(campaignInfo);
    }
}
