/*
 * Exposes the statistics settings kept in Configuration. The plain getters read Configuration
 * synchronously on the caller's thread. The last-selected-metrics read and both saves are wrapped
 * in RxJava types that run on the I/O scheduler only when subscribed.
 */
package ru.yandex.direct.interactor.statistics;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public class StatisticsSettingsInteractor {

    @NonNull
    private final Configuration mConfiguration;

    @NonNull
    private final Scheduler mIoScheduler;

    public StatisticsSettingsInteractor(@NonNull final Configuration configuration,
                                        @NonNull final Scheduler ioScheduler) {
        mConfiguration = configuration;
        mIoScheduler = ioScheduler;
    }

    @NonNull
    public DateRange getDateRange() {
        return mConfiguration.getStatisticsDateRange();
    }

    @NonNull
    public List<Metrics> getMetrics() {
        return mConfiguration.getEnabledMetrics();
    }

    public boolean isCompareMetricsModeEnabled() {
        return mConfiguration.isCompareMetricsModeEnabled();
    }

    @NonNull
    public Maybe<List<Metrics>> getLastSelectedMetrics() {
        // The read is deferred until subscription and runs on mIoScheduler, so Configuration is
        // not touched when this method returns.
        Single<List<Metrics>> lastSelected = new SingleFromCallable<>(mConfiguration::getLastSelectedMetrics)
                .subscribeOn(mIoScheduler);
        // An empty selection is not emitted
        return new MaybeFilterSingle<>(lastSelected, (List<Metrics> e) -> !e.isEmpty());
    }

    public Completable saveLastSelectedMetrics(@NonNull final List<Metrics> metrics) {
        // The write happens only when the returned Completable is subscribed, so a caller that
        // drops it saves nothing; an exception thrown by Configuration is delivered as onError.
        return new CompletableFromAction(() -> mConfiguration.saveLastSelectedMetrics(metrics))
                .subscribeOn(mIoScheduler);
    }

    @NonNull
    public StatisticsLocalSettings getSettings(@NonNull final ReportTarget target) {
        return mConfiguration.getStatisticsSettings(target);
    }

    @NonNull
    public Completable saveSettings(@NonNull final ReportTarget target,
                                       @NonNull final StatisticsLocalSettings settings) {
        // Same deferred pattern as saveLastSelectedMetrics: the settings for this target are
        // written on mIoScheduler upon subscription, while getSettings reads them synchronously.
        return new CompletableFromAction(() -> mConfiguration.setStatisticsSettings(target, settings))
                .subscribeOn(mIoScheduler);
    }

    public boolean isVatEnabled() {
        return mConfiguration.isReportVatEnabled();
    }
}
