/*
 * Drives the statistics table screen. On resume it reads the settings for the target kind, then
 * shows a report from memory, from the cache (with a delayed loading indicator) or from the
 * server; every path ends in onSuccessLoadReport, which may start a forced server fetch. Header
 * clicks change the sort order, save it and reload. Separate loaders fetch a campaign, group,
 * banner, phrase or audience target, mostly paired with its campaign, behind a loading dialog.
 * arguments, localSettings and cachedReport are shared state, and setArguments must run before
 * onResume because the default arguments hold no target.
 */
package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evernote.android.state.State;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTarget;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.ImpressionCriteriaType;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.interactor.statistics.ReportKey;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.util.singletones.Safe;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeAmb;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.Maybe;
import io.reactivex.Single;
import unnamed.ResultMappers;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleTimer;
import androidx.core.util.Pair;

public class StatisticsTablePresenter extends BasePresenter<StatisticsTableView>
        implements StatisticsTableAdapter.OnTableHeaderClickListener {

    /**
     * Seconds the cache lookup may stay pending before beginLoadReportFromCache turns on the
     * loading indicator.
     */
    private static final int LOADING_INDICATOR_DELAY_SEC = 3;

    /**
     * Starts with a null target, so any getReportTargetInfo call before setArguments throws
     * NullPointerException from Objects.requireNonNull.
     */
    @NonNull
    private Arguments arguments = new Arguments(null);

    @NonNull
    private final StatisticsInteractor statisticsInteractor;
    @NonNull
    private final StatisticsSettingsInteractor settingsInteractor;
    @NonNull
    private final CampaignsInteractor campaignsInteractor;
    @NonNull
    private final BannerGroupsInteractor bannerGroupsInteractor;
    @NonNull
    private final BannersInteractor bannersInteractor;
    @NonNull
    private final PhrasesInteractor phrasesInteractor;
    @NonNull
    private final AudienceTargetsInteractor audienceTargetsInteractor;

    /**
     * Replaced by the stored settings for the target kind in setArguments and onResume; it holds
     * the sort order that every report request reads and onTableHeaderClicked changes.
     */
    @NonNull
    private StatisticsLocalSettings localSettings =
            StatisticsLocalSettings.getDefault(ReportTarget.OVERALL);
    @Nullable
    @State
    FullReport cachedReport;


    /**
     * Only stores the interactors and hands the chained error resolution to BasePresenter; no
     * loading starts until onResume, a view event or a public loader call.
     */
    public StatisticsTablePresenter(@NonNull final ErrorResolution rootResolution,
                                    @NonNull final Scheduler mainThreadScheduler,
                                    @NonNull final StatisticsInteractor statisticsInteractor,
                                    @NonNull final StatisticsSettingsInteractor settingsInteractor,
                                    @NonNull final PassportInteractor passportInteractor,
                                    @NonNull final CampaignsInteractor campaignsInteractor,
                                    @NonNull final BannerGroupsInteractor bannerGroupsInteractor,
                                    @NonNull final BannersInteractor bannersInteractor,
                                    @NonNull final PhrasesInteractor phrasesInteractor,
                                    @NonNull final AudienceTargetsInteractor audienceTargetsInteractor) {
        super(passportInteractor, rootResolution.after(new StatisticsErrorResolution()), mainThreadScheduler);
        this.statisticsInteractor = statisticsInteractor;
        this.settingsInteractor = settingsInteractor;
        this.campaignsInteractor = campaignsInteractor;
        this.bannerGroupsInteractor = bannerGroupsInteractor;
        this.bannersInteractor = bannersInteractor;
        this.phrasesInteractor = phrasesInteractor;
        this.audienceTargetsInteractor = audienceTargetsInteractor;
    }

    /**
     * Forces a server fetch for the current target with the current settings and sort order. It
     * runs from onSuccessLoadReport when an update is required and on every refresh swipe.
     */
    private void beginFetchReportFromServer() {
        final Maybe<FullReport> reportRequest = statisticsInteractor.fetchFullReportForced(
                localSettings,
                arguments.getReportTargetInfo(),
                ReportKey.forTarget(arguments.getReportTargetInfo()),
                localSettings.getSortOrder()
        ).observeOn(getMainThreadScheduler());
        final Consumer<Throwable> errorHandler = onError("beginFetchReportFromServer");
        if (errorHandler == null) {
            throw new NullPointerException("onError is null");
        }
        // A hand-built observer with an empty completion action, so an empty Maybe finishes
        // without calling either handler.
        final MaybeCallbackObserver<FullReport> observer = new MaybeCallbackObserver<>(this::handleFetchedReport, errorHandler, Functions.EMPTY_ACTION);
        reportRequest.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * Used when cachedReport exists but has no data: the interactor fills that report using the
     * current sort order and target kind, and the result goes straight to onSuccessLoadReport
     * without clearing the shown error.
     */
    private void beginLoadReportDataFromCache(@NonNull final FullReport report) {
        final Maybe<FullReport> reportRequest = statisticsInteractor.loadDataForReport(
                report,
                localSettings.getSortOrder(),
                arguments.getReportTargetInfo().getKind()
        ).observeOn(getMainThreadScheduler());
        final Consumer<Throwable> errorHandler = onError("beginLoadReportDataFromCache");
        if (errorHandler == null) {
            throw new NullPointerException("onError is null");
        }
        final MaybeCallbackObserver<FullReport> observer = new MaybeCallbackObserver<>(this::onSuccessLoadReport, errorHandler, Functions.EMPTY_ACTION);
        reportRequest.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * Races the cache lookup against a delay timer. If the cache answers within 3 seconds, the
     * timer is dropped and no loading indicator appears; if not, the indicator turns on and the
     * cache can still win.
     */
    private void beginLoadReportFromCache() {
        final Maybe cachedSource = statisticsInteractor.fetchFullReportIfAbsent(
                localSettings,
                arguments.getReportTargetInfo(),
                ReportKey.forTarget(arguments.getReportTargetInfo()),
                localSettings.getSortOrder()
        ).observeOn(getMainThreadScheduler());
        final TimeUnit unit = TimeUnit.SECONDS;
        final Scheduler mainThreadScheduler = getMainThreadScheduler();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (mainThreadScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // This timer turns on the loading indicator if the cached report is still pending. Math.max
        // keeps the delay non-negative; with LOADING_INDICATOR_DELAY_SEC = 3, the timer fires
        // after 3 seconds on the main thread.
        final SingleTimer timer = new SingleTimer(Math.max(0L, LOADING_INDICATOR_DELAY_SEC), unit, mainThreadScheduler);
        // Only the cached report gives a result; after the loading indicator delay the timer shows
        // the loading indicator and keeps waiting for the cached report.
        final MaybeSource[] sources = {
                new MaybeMap<>(cachedSource, new ResultMappers(1)),
                timer.toMaybe().flatMap(unused -> {
                    // Reuses the empty branch of handleCachedOptional to show loading; Maybe.never
                    // keeps this source silent, so it never wins the race.
                    handleCachedOptional(Optional.nothing());
                    return Maybe.never();
                })
        };
        // With the array given and a null iterable, MaybeAmb uses the array; the first source to
        // signal success, completion or error wins and the others are disposed.
        final Maybe firstResult = new MaybeAmb<>(sources, null);
        // Empty Optionals are dropped, so an empty cache result completes with no callback; only
        // the timer branch passes an empty Optional to handleCachedOptional.
        final Maybe filtered = new MaybeFilter<>(firstResult, (Optional report) -> !report.isEmpty());
        final Consumer<Throwable> errorHandler = onError("beginLoadReportFromCache");
        if (errorHandler == null) {
            throw new NullPointerException("onError is null");
        }
        final MaybeCallbackObserver<Optional> observer = new MaybeCallbackObserver<>(this::handleCachedOptional, errorHandler, Functions.EMPTY_ACTION);
        filtered.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * Saves the settings for the current target kind; completion is ignored. onTableHeaderClicked
     * starts the reload right after subscribing, without waiting for the save.
     */
    private void beginSaveSettings() {
        addDisposable(settingsInteractor.saveSettings(arguments.getReportTargetInfo().getKind(), localSettings)
                .subscribe(() -> { }, onError("onTableHeaderClicked")));
    }

    /**
     * Chooses how a message is shown: WARNING as a toast, MODAL_ERROR as a dialog, any other
     * severity as the inline error. BAD_AUTH and CRITICAL_ERROR never reach here, because
     * onErrorResolved sends them to the base class.
     */
    @NonNull
    private Consumer<String> getErrorHandler(@NonNull final ErrorSeverity errorSeverity,
                                             @NonNull final StatisticsTableView view) {
        final Consumer<String> errorHandler;
        switch (errorSeverity) {
            case WARNING:
                errorHandler = view::showToast;
                break;
            case MODAL_ERROR:
                errorHandler = view::showErrorDialog;
                break;
            default:
                errorHandler = view::showError;
                break;
        }
        return errorHandler;
    }

    /**
     * Server results clear the inline error first, so after a failed fetch a later success removes
     * the old message before the report is shown.
     */
    private void handleFetchedReport(FullReport report) {
        ifAttached(view -> view.showError(null));
        onSuccessLoadReport(report);
    }

    /**
     * An empty Optional turns on the loading indicator; a present value is cast to FullReport and
     * taken through the shared success path.
     */
    private void handleCachedOptional(Optional report) {
        if (report.isEmpty()) {
            ifAttached(view -> view.showLoading(true));
        } else {
            onSuccessLoadReport((FullReport) report.requireValue());
        }
    }

    /**
     * Unpacks the pair from the interactor, with the entity first and its campaign second; the
     * banner, group and phrase handlers below read the same layout.
     */
    private void handleAudienceTargetPair(Pair pair) {
        onSuccessLoadAudienceTarget((AudienceTarget) pair.first, (ShortCampaignInfo) pair.second);
    }

    private void handleBannerPair(Pair pair) {
        onSuccessLoadBanner((ShortBannerInfo) pair.first, (ShortCampaignInfo) pair.second);
    }

    private void handleBannerGroupPair(Pair pair) {
        onSuccessLoadGroup((BannerGroup) pair.first, (ShortCampaignInfo) pair.second);
    }

    private void handlePhrasePair(Pair pair) {
        onSuccessLoadPhrase((ShortBannerPhraseInfo) pair.first, (ShortCampaignInfo) pair.second);
    }

    /**
     * Each show helper closes the loading dialog its loader opened, then shows the entity with its
     * campaign.
     */
    private static void showAudienceTargetOnView(AudienceTarget target,
                                                 ShortCampaignInfo campaign,
                                                 StatisticsTableView view) {
        view.showLoadingDialog(false);
        view.showAudienceTarget(target, campaign);
    }

    private static void showBannerOnView(ShortBannerInfo banner,
                                         ShortCampaignInfo campaign,
                                         StatisticsTableView view) {
        view.showLoadingDialog(false);
        view.showBanner(banner, campaign);
    }

    private static void showCampaignOnView(ShortCampaignInfo campaign,
                                           StatisticsTableView view) {
        view.showLoadingDialog(false);
        view.showCampaign(campaign);
    }

    private static void showBannerGroupOnView(BannerGroup bannerGroup,
                                              ShortCampaignInfo campaign,
                                              StatisticsTableView view) {
        view.showLoadingDialog(false);
        view.showBannerGroup(bannerGroup, campaign);
    }

    private static void showPhraseOnView(ShortBannerPhraseInfo phrase,
                                         ShortCampaignInfo campaign,
                                         StatisticsTableView view) {
        view.showLoadingDialog(false);
        view.showPhrase(phrase, campaign);
    }

    /**
     * Opens the loading dialog, then loads the audience target with its campaign
     * (campaignsInteractor is passed so the interactor can look it up) and handles the pair on the
     * main thread.
     */
    private void loadAudienceTarget(final long targetId) {
        ifAttached(view -> view.showLoadingDialog(true));
        addDisposable(audienceTargetsInteractor
                .loadTargetWithCampaign(
                        targetId,
                        campaignsInteractor
                ).observeOn(getMainThreadScheduler())
                .subscribe(
                        this::handleAudienceTargetPair,
                        onError("loadAudienceTarget")
                ));
    }

    /**
     * Same pattern as loadAudienceTarget, for a keyword phrase.
     */
    private void loadPhrase(final long phraseId) {
        ifAttached(view -> view.showLoadingDialog(true));
        addDisposable(phrasesInteractor.loadPhraseWithCampaign(phraseId, campaignsInteractor)
                .observeOn(getMainThreadScheduler())
                .subscribe(
                        this::handlePhrasePair,
                        onError("loadPhrase")
                ));
    }

    /**
     * Shared success path for all report sources. With no view attached it returns early and
     * cachedReport stays as it was. Otherwise it stores the report with updated metrics. If the
     * interactor says the settings need a newer report, it shows loading and starts a forced
     * fetch; if not, it hides loading. Either way the current report is shown at once, and the
     * fetched report comes back here through handleFetchedReport.
     */
    private void onSuccessLoadReport(@NonNull final FullReport report) {
        final StatisticsTableView view = getView();
        if (view == null) {
            return;
        }
        cachedReport = statisticsInteractor.tryUpdateReportMetrics(report);
        if (statisticsInteractor.isReportUpdateRequired(cachedReport, localSettings)) {
            view.showLoading(true);
            beginFetchReportFromServer();
        } else {
            view.showLoading(false);
        }
        view.setSwipeRefreshEnabled(true);
        view.showReport(cachedReport);
    }

    /**
     * Loads a banner with its campaign behind the loading dialog; the pair goes to
     * handleBannerPair.
     */
    public void loadBanner(final long bannerId) {
        ifAttached(view -> view.showLoadingDialog(true));
        addDisposable(bannersInteractor
                .loadBannerWithCampaign(bannerId, campaignsInteractor)
                .observeOn(getMainThreadScheduler())
                .subscribe(
                        this::handleBannerPair,
                        onError("loadBanner")
                ));
    }

    /**
     * Loads an ad group with its campaign behind the loading dialog; the pair goes to
     * handleBannerGroupPair.
     */
    public void loadBannerGroup(final long groupId) {
        ifAttached(view -> view.showLoadingDialog(true));
        addDisposable(bannerGroupsInteractor
                .loadGroupWithCampaign(groupId, campaignsInteractor)
                .observeOn(getMainThreadScheduler())
                .subscribe(
                        this::handleBannerGroupPair,
                        onError("loadBannerGroup")
                ));
    }

    /**
     * Unlike the other loaders, this one fetches only the campaign, so onSuccessLoadCampaign takes
     * a single value, not a pair.
     */
    public void loadCampaign(long campaignId) {
        ifAttached(view -> view.showLoadingDialog(true));
        addDisposable(campaignsInteractor.getSingleCampaign(campaignId)
                .observeOn(getMainThreadScheduler())
                .subscribe(
                        this::onSuccessLoadCampaign,
                        onError("loadCampaign")
                ));
    }

    /**
     * Dispatches on the criteria type: KEYWORD loads a phrase and AUDIENCE_TARGET an audience
     * target with the same id. Any other type starts nothing and opens no dialog.
     */
    public void loadImpressionCriteria(
            final long id,
            @NonNull final ImpressionCriteriaType type
    ) {
        if (type == ImpressionCriteriaType.KEYWORD) {
            loadPhrase(id);
        }
        if (type == ImpressionCriteriaType.AUDIENCE_TARGET) {
            loadAudienceTarget(id);
        }
    }

    /**
     * BAD_AUTH and CRITICAL_ERROR go to BasePresenter. Every other severity hides both loading
     * indicators and shows errorText, with error_retrieving_data as the default passed to
     * Safe.getOrDefault.
     */
    @Override
    public void onErrorResolved(@NonNull final ErrorSeverity errorSeverity,
                                @NonNull final String errorText) {
        if (errorSeverity.equals(ErrorSeverity.BAD_AUTH) | errorSeverity.equals(ErrorSeverity.CRITICAL_ERROR)) {
            super.onErrorResolved(errorSeverity, errorText);
        } else {
            ifAttached(view -> {
                view.showLoading(false);
                view.showLoadingDialog(false);
                final String defaultText = view.getResources().getString(R.string.error_retrieving_data);
                getErrorHandler(errorSeverity, view).accept(Safe.getOrDefault(errorText, defaultText));
            });
        }
    }

    /**
     * Reloads the settings for the target kind on each resume, then picks the source. No report
     * goes to the cache and timer race. A report without data, such as one restored from saved
     * state, gets its data loaded. A full report is shown again through onSuccessLoadReport, which
     * may still start a server fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        localSettings = settingsInteractor.getSettings(arguments.getReportTargetInfo().getKind());
        if (cachedReport == null) {
            beginLoadReportFromCache();
        } else if (!cachedReport.hasData()) {
            beginLoadReportDataFromCache(cachedReport);
        } else {
            onSuccessLoadReport(cachedReport);
        }
    }

    /**
     * Clicking the header of the current sort column inverts its direction. Any other header
     * switches to the default order for that column from byMetrics, whose third argument is true
     * only when metrics is non-null. For example, clicking the same metric header twice gives that
     * order, then its inverse. The new order is saved, and the report is reloaded through the
     * cache path, which receives the new order.
     */
    @Override
    public void onTableHeaderClicked(@NonNull Section section, @Nullable Metrics metrics) {
        StatisticsSortOrder currentOrder = localSettings.getSortOrder();
        final StatisticsSortOrder defaultSortOrder = StatisticsSortOrder.byMetrics(metrics, section, metrics != null);
        final StatisticsSortOrder newOrder;
        if (currentOrder.equalsUpToDirection(defaultSortOrder)) {
            newOrder = currentOrder.inverseDirection();
        } else {
            newOrder = defaultSortOrder;
        }
        localSettings.setSortOrder(newOrder);
        beginSaveSettings();
        beginLoadReportFromCache();
    }

    /**
     * Swaps the target and reloads settings for its kind but leaves cachedReport as it is; it must
     * run before onResume, which reads the target.
     */
    public void setArguments(@NonNull final Arguments arguments) {
        this.arguments = arguments;
        localSettings = settingsInteractor.getSettings(arguments.getReportTargetInfo().getKind());
    }

    /**
     * Each refresh swipe from the view forces a server fetch; the subscription is kept with the
     * presenter's other disposables.
     */
    @Override
    public void onViewAttached(@NonNull final StatisticsTableView view) {
        super.onViewAttached(view);
        addDisposable(view.getRefreshSwipes().subscribe(
                unused -> beginFetchReportFromServer()
        ));
    }

    /**
     * Does nothing without an attached view, as do the other onSuccessLoad handlers below, so a
     * result that arrives after detach is dropped.
     */
    private void onSuccessLoadAudienceTarget(@NonNull final AudienceTarget target,
                                             @NonNull final ShortCampaignInfo campaign) {
        ifAttached(view -> showAudienceTargetOnView(target, campaign, view));
    }

    private void onSuccessLoadBanner(@NonNull final ShortBannerInfo banner,
                                     @NonNull final ShortCampaignInfo campaign) {
        ifAttached(view -> showBannerOnView(banner, campaign, view));
    }

    private void onSuccessLoadCampaign(@NonNull final ShortCampaignInfo campaign) {
        ifAttached(view -> showCampaignOnView(campaign, view));
    }

    private void onSuccessLoadGroup(@NonNull final BannerGroup bannerGroup,
                                    @NonNull final ShortCampaignInfo campaign) {
        ifAttached(view -> showBannerGroupOnView(bannerGroup, campaign, view));
    }

    private void onSuccessLoadPhrase(@NonNull final ShortBannerPhraseInfo phrase,
                                     @NonNull final ShortCampaignInfo campaign) {
        ifAttached(view -> showPhraseOnView(phrase, campaign, view));
    }

    /**
     * Carries the report target. A null target is accepted here, but getReportTargetInfo then
     * throws, so the presenter's default Arguments(null) must be replaced through setArguments.
     */
    public static class Arguments {

        @Nullable
        private final ReportTargetInfo mReportTargetInfo;

        public Arguments(@Nullable
                         ReportTargetInfo reportTargetInfo) {
            mReportTargetInfo = reportTargetInfo;
        }

        @NonNull
        public ReportTargetInfo getReportTargetInfo() {
            return Objects.requireNonNull(mReportTargetInfo);
        }
    }
}
