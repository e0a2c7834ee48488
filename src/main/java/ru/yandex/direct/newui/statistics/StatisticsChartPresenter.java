/*
 * Drives the statistics chart screen. It fetches the summary report for the target given to
 * setTarget, keeps that report in cachedReport across state saves, and pushes it to the view. On
 * each view attach it builds a LifoChoiceStrategy for the compare or single-choice setting and
 * hands it to the view's adapter. Whenever the selection changes, showMetrics draws the chart and
 * looks up the client's currency for the metric titles. onResume shows the cached report or starts
 * a fetch, then applies either a metric requested through the event bus or the last saved
 * selection, which onPause stores again.
 */
package ru.yandex.direct.newui.statistics;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.ShowDetailedStatisticsEvent;
import ru.yandex.direct.eventbus.event.SummaryMetricsClickedEvent;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.util.singletones.Safe;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

/**
 * Презентер графиков статистики: загружает сводный отчёт и показывает графики выбранных метрик.
 */
public class StatisticsChartPresenter extends BasePresenter<StatisticsChartView> {

    @NonNull
    private final StatisticsInteractor statisticsInteractor;
    @NonNull
    private final StatisticsSettingsInteractor settingsInteractor;
    @NonNull
    private final CurrentClientInteractor currentClientInteractor;
    @NonNull
    private final RxBus rxBus;

    @State
    @Nullable
    LifoChoiceStrategy choiceStrategy;

    @State
    @Nullable
    SummaryReport cachedReport;

    /**
     * A one-shot request from a SummaryMetricsClickedEvent, used up by the next onResume.
     */
    @Nullable
    private Metrics requestedMetrics;

    /**
     * Must be set through setTarget before any fetch, because getTarget rejects null.
     */
    @Nullable
    private ReportTargetInfo reportTargetInfo;

    public StatisticsChartPresenter(
            @NonNull ErrorResolution errorResolution,
            @NonNull Scheduler presenterScheduler,
            @NonNull StatisticsInteractor statisticsInteractor,
            @NonNull StatisticsSettingsInteractor settingsInteractor,
            @NonNull CurrentClientInteractor currentClientInteractor,
            @NonNull PassportInteractor passportInteractor,
            @NonNull RxBus rxBus) {
        super(passportInteractor, errorResolution.after(new StatisticsErrorResolution()), presenterScheduler);
        this.settingsInteractor = settingsInteractor;
        this.statisticsInteractor = statisticsInteractor;
        this.currentClientInteractor = currentClientInteractor;
        this.rxBus = rxBus;
    }

    /**
     * Reads the saved selection and applies it on the main thread; an empty result completes
     * without changing the selection. The observer is added to the presenter's disposables, so it
     * is cancelled along with them.
     */
    private void beginLoadLastSelectedMetrics() {
        Maybe loadsLastSelected = settingsInteractor.getLastSelectedMetrics()
                .observeOn(getMainThreadScheduler());
        Consumer<Throwable> errorConsumer = onError("getLastSelectedMetrics");
        if (errorConsumer == null) {
            throw new NullPointerException("onError is null");
        }
        MaybeCallbackObserver<List<Metrics>> observer = new MaybeCallbackObserver<>(this::updateSelectedMetrics, errorConsumer, Functions.EMPTY_ACTION);
        loadsLastSelected.subscribe(observer);
        addDisposable(observer);
    }

    @NonNull
    private LifoChoiceStrategy createChoiceStrategy() {
        // The compare-mode setting is read on every call, so a new attach picks up a changed
        // setting.
        return settingsInteractor.isCompareMetricsModeEnabled()
            ? LifoChoiceStrategy.forCompareMode()
            : LifoChoiceStrategy.forSingleChoiceMode();

    }

    @Override
    public void onErrorResolved(@NonNull ErrorSeverity severity, @NonNull String humanMessage) {
        // Auth and critical errors go to the base handling. Any other severity stops the loading
        // indicator and shows the message, as a dialog for MODAL_ERROR and inline otherwise.
        if (severity.equals(ErrorSeverity.BAD_AUTH) | severity.equals(ErrorSeverity.CRITICAL_ERROR)) {
            super.onErrorResolved(severity, humanMessage);
        } else {
            ifAttached(view -> {
                view.showLoading(false);
                if (severity.equals(ErrorSeverity.MODAL_ERROR)) {
                    view.showErrorDialog(humanMessage);
                } else {
                    view.showError(humanMessage);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void onPause() {
        // Saving is skipped when no strategy exists, and success needs no action.
        if (choiceStrategy != null) {
            settingsInteractor.saveLastSelectedMetrics(choiceStrategy.getSelectedMetrics())
                    .observeOn(getMainThreadScheduler())
                    .subscribe(() -> {
                    }, onError("saveLastSelectedMetrics"));
        }
    }

    public void onResume(@NonNull StatisticsChartView view) {
        // Without a cache, an empty report is shown with the loading indicator while the fetch
        // runs. With a cache, the cached report goes through the same path as a fresh result.
        if (cachedReport == null) {
            view.showReport(statisticsInteractor.getEmptySummaryReport());
            view.showLoading(true);
            updateReport();
        } else {
            onSuccessUpdateReport(cachedReport);
        }

        // A requested metric takes priority over the saved selection once. It is then cleared, so
        // later resumes load the saved selection unless another request arrives.
        if (requestedMetrics != null) {
            updateSelectedMetrics(Collections.singletonList(requestedMetrics));
            requestedMetrics = null;
        } else {
            beginLoadLastSelectedMetrics();
        }
    }

    @Override
    public void onViewAttached(@NonNull StatisticsChartView view) {
        super.onViewAttached(view);

        // A fresh strategy is created on every attach. The adapter's setChoiceStrategy copies its
        // current state into it, and its listener drives showMetrics.
        choiceStrategy = createChoiceStrategy();
        choiceStrategy.setOnMetricsChangedListener(this::showMetrics);
        view.getAdapter().setChoiceStrategy(choiceStrategy);

        addDisposable(view.getRefreshSwipes().subscribe(this::onRefreshSwipe));

        addDisposable(rxBus.listen(SummaryMetricsClickedEvent.class)
                .subscribe(this::requestMetricsAndShow)
        );

        addDisposable(rxBus.listen(ShowDetailedStatisticsEvent.class)
                .subscribe(this::cacheAndRefreshDetailed)
        );
    }

    @Override
    public void onViewDetached(@NonNull StatisticsChartView view) {
        super.onViewDetached(view);
        // Dropping the listener stops selection changes from calling showMetrics after the view is
        // gone.
        if (choiceStrategy != null) {
            choiceStrategy.setOnMetricsChangedListener(null);
        }
    }

    private void onRefreshSwipe(Object o) {
        updateReport();
    }

    private void onSuccessUpdateReport(@NonNull SummaryReport report) {
        // The report returned by tryUpdateReportMetrics is cached and shown even when it still
        // needs a refetch; the fetch result replaces it later through onReportUpdated.
        cachedReport = statisticsInteractor.tryUpdateReportMetrics(report);
        if (statisticsInteractor.isReportUpdateRequired(cachedReport)) {
            updateReport();
        }
        ifAttached(this::showReportInView);
    }

    private void showMetrics(@NonNull List<Metrics> metrics) {
        ifAttached(view -> {
            // The chart needs a report, but the titles are requested even without one.
            if (cachedReport != null) {
                view.showChart(metrics, cachedReport);
            }
            Maybe clientInfoRequest = currentClientInteractor.getCurrentClientInfo()
                    .observeOn(getMainThreadScheduler());
            MaybeCallbackObserver<ClientInfo> observer = new MaybeCallbackObserver<>(
                    clientInfo -> showMetricsTitles(metrics, clientInfo.getCurrency()), onError("getCurrentClientInfo"), Functions.EMPTY_ACTION);
            clientInfoRequest.subscribe(observer);
            addDisposable(observer);
        });
    }

    /**
     * Only the first two metrics get titles and the rest are ignored; with one selected metric,
     * for example, the second name is null.
     */
    private void showMetricsTitles(@NonNull List<Metrics> metrics, @NonNull Currency currency) {
        ifAttached(view -> view.showMetricsNames(
            metrics.size() > 0 ? metrics.get(0).getTitleWithUnits(view.getContext(), currency) : null,
            metrics.size() > 1 ? metrics.get(1).getTitleWithUnits(view.getContext(), currency) : null));
    }

    private void updateSelectedMetrics(@NonNull List<Metrics> metrics) {
        if (choiceStrategy != null) {
            // Hands the list to the strategy's copyInitialState; when no strategy exists yet, the
            // list is dropped.
            choiceStrategy.copyInitialState(metrics);
        }
    }

    private void cacheAndRefreshDetailed(ShowDetailedStatisticsEvent event) {
        // A null report from the event also clears the cache, so the next onResume fetches again.
        cachedReport = event.getSummaryReport();
        if (cachedReport != null) {
            ifAttached(v -> showReportScrolled(v));
        }

    }

    private void requestMetricsAndShow(SummaryMetricsClickedEvent event) {
        // The metrics are stored for the next onResume and, if a view is attached, shown right
        // away with a scroll to the top.
        requestedMetrics = event.getMetrics();
        ifAttached(v -> showChartForMetrics(event, v));
    }

    private void updateReport() {
        // Starts a forced fetch for the current target; getTarget fails if setTarget was never
        // called.
        addDisposable(statisticsInteractor.fetchSummaryReportForced(getTarget())
            .observeOn(getMainThreadScheduler())
            .subscribe(this::onReportUpdated, onError("updateReport"))
        );
    }

    @NonNull
    private ReportTargetInfo getTarget() {
        return Safe.requireNonNull(reportTargetInfo, "Presenter should be initialized with setTarget() method.");
    }

    private void onReportUpdated(SummaryReport report) {
        // Passing null to showError removes an error left by an earlier failed fetch.
        ifAttached(StatisticsChartPresenter::clearReportError);
        onSuccessUpdateReport(report);
    }

    private static void clearReportError(StatisticsChartView v) {
        v.showError(null);
    }

    private void showReportInView(StatisticsChartView view) {
        view.showLoading(false);
        view.showReport(cachedReport);
    }

    private static void showChartForMetrics(SummaryMetricsClickedEvent event, StatisticsChartView view) {
        view.showChartForMetrics(event.getMetrics());
        view.scrollUp();
    }

    private void showReportScrolled(StatisticsChartView view) {
        view.showReport(cachedReport);
        view.scrollUp();
    }

    public void setTarget(@NonNull ReportTargetInfo reportTargetInfo) {
        this.reportTargetInfo = reportTargetInfo;
    }

}
