/*
 * Gives access to the chart and table statistics presenters, each declared non-null.
 */
package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;

public interface StatisticsComponent {
	@NonNull
	StatisticsChartPresenter getStatisticsChartPresenter();

	@NonNull
	StatisticsTablePresenter getStatisticsTablePresenter();
}
