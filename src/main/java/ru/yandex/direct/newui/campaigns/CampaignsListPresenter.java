/*
 * Drives the campaign list screen. On attach it subscribes to the view's refresh, click,
 * context-click, search and subtitle streams and to campaign-change events on the bus, then loads
 * campaigns for the current query. Plain loads, cached loads and forced fetches all end in
 * onSuccessLoadCampaigns, which hides the spinners and shows the items, while errors are handled
 * by severity in onErrorResolved. lastSearchQuery is the shared state: search sets it, and
 * refreshes, reloads after an action and the network-error fallback reuse it. It survives
 * recreation through the state saver, and on resume campaign deep links open the campaign.
 */
package ru.yandex.direct.newui.campaigns;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.R;
import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.CampaignChangedEvent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.groups.ActionErrorResolution;
import ru.yandex.direct.newui.statistics.StatisticsErrorResolution;
import ru.yandex.direct.ui.fragment.campaign.CampaignAction;
import ru.yandex.direct.util.AnalyticsEvent;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class CampaignsListPresenter extends BasePresenter<CampaignsListView> {
    @NonNull
    private final CampaignsInteractor interactor;
    @NonNull
    private final DirectAppAnalytics directAppAnalytics;
    @NonNull
    private final DirectHandlesInteractor directHandlesInteractor;
    @NonNull
    private final RxBus rxBus;
    @NonNull
    private final DeepLinkManager deepLinkManager;

    /**
     * Saved and restored under the key "lastSearchQuery". It is null until the first search and is
     * passed as is to the interactor.
     */
    @State
    @Nullable
    String lastSearchQuery;

    public CampaignsListPresenter(
            @NonNull Resources resources,
            @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler mainThreadScheduler,
            @NonNull CampaignsInteractor interactor,
            @NonNull PassportInteractor passportInteractor,
            @NonNull DirectAppAnalytics directAppAnalytics,
            @NonNull DirectHandlesInteractor directHandlesInteractor,
            @NonNull RxBus rxBus,
            @NonNull DeepLinkManager deepLinkManager) {
        // The injected resolution is chained with the statistics and action resolutions through
        // after before it reaches the base presenter.
        super(passportInteractor,
                errorResolution.after(new StatisticsErrorResolution())
                        .after(new ActionErrorResolution(resources)),
                mainThreadScheduler);
        this.interactor = interactor;
        this.directAppAnalytics = directAppAnalytics;
        this.directHandlesInteractor = directHandlesInteractor;
        this.rxBus = rxBus;
        this.deepLinkManager = deepLinkManager;
    }

    @Override
    public void onViewAttached(@NonNull CampaignsListView view) {
        super.onViewAttached(view);

        // A swipe forces a fetch for the current query rather than a plain load.
        addDisposable(view.getRefreshSwipes()
                .observeOn(getMainThreadScheduler())
                .subscribe(__ -> onSwipeToRefresh()));
        addDisposable(view.getAdapter().getClicks()
                .observeOn(getMainThreadScheduler())
                .subscribe(event -> {
                    AnalyticsEvent.makeGoEvent().from("Campaigns").to("Campaign detail")
                            .index(event.getPosition()).send();
                    view.navigateToCampaignFragment(event.getItem().getCampaign());
                }));
        // throttleFirst passes only the first context click in each DEFAULT_CLICK_THROTTLE_MS
        // window, so a double tap opens one popup, not two.
        addDisposable(view.getAdapter().getContextClicks()
                .throttleFirst(Constants.DEFAULT_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .observeOn(getMainThreadScheduler())
                .subscribe(event ->
                        view.showPopup(event.getAnchorView(), event.getItem())));
        // debounce emits only after the text has stayed unchanged for SEARCH_QUERY_DELAY_MS.
        // Typing "a", "ab", "abc" quickly gives a single search("abc").
        addDisposable(view.getSearchBar().getTextChanges()
                .debounce(Constants.SEARCH_QUERY_DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(getMainThreadScheduler())
                .subscribe(this::search));
        addDisposable(view.getSearchBar().getSubtitleClicks()
                .observeOn(getMainThreadScheduler())
                .subscribe(__ -> view.navigateToDateRangeSelector()));
        // Any campaign change posted on the bus shows the loading indicator and forces a fresh
        // fetch with the current query, so changes made on other screens appear here.
        addDisposable(rxBus.listen(CampaignChangedEvent.class).subscribe(event -> {
            view.showLoading(true);
            beginForcedFetchOfCampaigns(lastSearchQuery);
        }));

        // Runs after every stream is wired. A reattached view, for example after state restore,
        // therefore shows the list filtered by the saved query.
        beginLoadCampaigns(lastSearchQuery);
    }

    /**
     * Called on the ON_RESUME lifecycle event, and sends the screen analytics event on every
     * resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        directAppAnalytics.sendAnalyticsEvent("t:campaigns");

        DeepLink deepLink = deepLinkManager.getDeepLink();
        if (deepLink != null) {
            DeepLink.Action action = deepLink.getAction();
            // Both campaign-screen and BANNER deep links open the campaign. requireNonNull throws
            // if such a link carries no campaign id, and navigation happens only while a view is
            // attached.
            if (action.isCampaignScreen() || action.equals(DeepLink.Action.BANNER)) {
                Long campaignId = Objects.requireNonNull(deepLink.getCampaignId());
                ifAttached(view -> view.navigateToCampaignFragment(campaignId));
            }
        }
    }

    /**
     * Results and errors arrive on the main-thread scheduler. Errors go to the handler from
     * onError, tagged with this method's name.
     */
    private void beginLoadCampaigns(@Nullable String query) {
        addDisposable(interactor.getAllCampaigns(query)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessLoadCampaigns, onError("beginLoadCampaigns")));
    }

    /**
     * Called only from the NETWORK_ERROR branch of onErrorResolved, to show cached campaigns
     * alongside the error.
     */
    private void beginLoadCampaignsFromCache(@Nullable String query) {
        addDisposable(interactor.getAllCampaignsFromCache(query)
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessLoadCampaigns, onError("beginLoadCampaignsFromCache")));
    }

    /**
     * SingleDoOnSuccess runs onFetchedCampaigns before the subscriber. The old error is therefore
     * cleared first, and then the fetched list is shown.
     */
    private void beginForcedFetchOfCampaigns(@Nullable String query) {
        addDisposable(new SingleDoOnSuccess<>(interactor.fetchCampaignsAndStats(query)
                .observeOn(getMainThreadScheduler()), this::onFetchedCampaigns)
                .subscribe(this::onSuccessLoadCampaigns, onError("beginForcedFetchOfCampaigns")));
    }

    // Clears a previously shown error before the fetched campaigns are displayed
    private void onFetchedCampaigns(List<CampaignItem> list) {
        ifAttached(view -> view.showError(null));
    }

    private void onSwipeToRefresh() {
        beginForcedFetchOfCampaigns(lastSearchQuery);
    }

    /**
     * Shows the loading dialog, then adds the event. CompletableDoOnEvent calls
     * onAddCampaignEventError on both completion and error, so the dialog is hidden in either case
     * before the success toast or the error handler runs.
     */
    public void addCampaignEvent(@NonNull EventType eventType, long campaignId) {
        ifAttached(view -> view.showLoadingDialog(true));
        addDisposable(new CompletableDoOnEvent(directHandlesInteractor.addCampaignEvent(eventType, campaignId)
                .observeOn(getMainThreadScheduler()), this::onAddCampaignEventError)
                .subscribe(this::onSuccessAddCampaignEvent, onError("addCampaignEvent")));
    }

    private void onSuccessAddCampaignEvent() {
        CampaignsListView view = getView();
        if (view != null) {
            view.showToast(view.getResources().getString(R.string.action_create_event_success));
        }
    }

    /**
     * Receives null on completion and the error on failure. Both cases hide the dialog.
     */
    private void onAddCampaignEventError(Throwable throwable) {
        ifAttached(view -> view.showLoadingDialog(false));
    }

    /**
     * Returns early when no view is attached; otherwise both spinners are hidden before the
     * message is shown. For NETWORK_ERROR, such as no connection during a swipe, the cached list
     * for the current query loads and the error is still shown. Any other severity goes to the
     * base class.
     */
    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String message) {
        CampaignsListView view = getView();
        if (view == null) {
            return;
        }

        view.showLoading(false);
        view.showLoadingDialog(false);

        switch (severity) {
            case ERROR:
                view.showError(message);
                break;
            case MODAL_ERROR:
                view.showErrorDialog(message);
                break;
            case WARNING:
                view.showToast(message);
                break;
            case NETWORK_ERROR:
                beginLoadCampaignsFromCache(lastSearchQuery);
                view.showError(message);
                break;
            default:
                super.onErrorResolved(severity, message);
        }
    }

    /**
     * Common end point of plain, cached and forced loads. Nothing happens if no view is attached.
     */
    private void onSuccessLoadCampaigns(@NonNull List<CampaignItem> items) {
        ifAttached(view -> {
            view.showLoading(false);
            view.showLoadingDialog(false);
            view.showContent(items);
        });
    }

    /**
     * Stores the query first, so later refreshes, action reloads and the cache fallback reuse it,
     * and then loads campaigns for it.
     */
    public void search(@NonNull String query) {
        this.lastSearchQuery = query;
        beginLoadCampaigns(query);
    }

    /**
     * The loading dialog is shown after subscribing. On success the list reloads with the current
     * query, and onSuccessLoadCampaigns hides the dialog.
     */
    public void performAction(@NonNull CampaignAction action, @NonNull ShortCampaignInfo sci) {
        addDisposable(getCampaignAction(action, sci)
                .subscribe(this::onSuccessPerformAction, onError("performAction")));
        ifAttached(view -> view.showLoadingDialog(true));
    }

    private void onSuccessPerformAction() {
        beginLoadCampaigns(lastSearchQuery);
    }

    /**
     * START resumes and STOP suspends by campaign id, and UNARCHIVE uses the id as well. The two
     * importance actions pass the whole info with true or false. A null action would throw at the
     * switch.
     */
    @NonNull
    private Completable getCampaignAction(@NonNull CampaignAction action,
                                             @NonNull ShortCampaignInfo sci) {
        // Actions not listed here map to CompletableEmpty.INSTANCE and are not rejected.
        switch (action) {
            case START:
                return interactor.resumeCampaign(sci.campaignId);
            case STOP:
                return interactor.suspendCampaign(sci.campaignId);
            case MARK_AS_IMPORTANT:
                return interactor.markAsImportant(sci, true);
            case UNMARK_AS_IMPORTANT:
                return interactor.markAsImportant(sci, false);
            case UNARCHIVE:
                return interactor.unarchiveCampaign(sci.campaignId);
            default:
                return CompletableEmpty.INSTANCE;
        }
    }
}
