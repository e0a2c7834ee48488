/*
 * Declares what a statistics chart screen must offer its presenter: a summary report and chart,
 * metric names and per-metric charts, loading and error states, scrolling, an adapter for choosing
 * metrics, and a stream of refresh events.
 */
package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.newui.base.BaseView;

import io.reactivex.Observable;

public interface StatisticsChartView extends BaseView {
	void showReport(@NonNull SummaryReport summaryReport);

	void showChart(@NonNull List<Metrics> metrics, @NonNull SummaryReport summaryReport);

	void showMetricsNames(@Nullable String leftMetricName, @Nullable String rightMetricName);

	void showChartForMetrics(@NonNull Metrics metrics);

	@NonNull
	MetricsChoiceAdapter getAdapter();

	void showLoading(boolean isLoading);

	void showErrorDialog(@NonNull String errorDialogMsgForChanges);

	void showError(@Nullable String groupName);

	void scrollUp();

	/**
	 * The element type is Object, so subscribers can react to the timing of emissions but not to
	 * any meaningful value.
	 */
	@NonNull
	Observable<Object> getRefreshSwipes();
}
