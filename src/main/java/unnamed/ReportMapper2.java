/*
 * RxJava mapping function that turns each emitted FullReport into whatever
 * StatisticsInteractor.applySortOrder returns for it. It uses the sort order, interactor and
 * report target captured at construction, so every item in the stream gets the same values. An
 * item that is not a FullReport fails with ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;

public final class ReportMapper2 implements Function {
    public final StatisticsInteractor interactor;
    public final StatisticsSortOrder sortOrder;
    public final ReportTarget reportTarget;

    public ReportMapper2(StatisticsInteractor statisticsInteractor, StatisticsSortOrder statisticsSortOrder, ReportTarget reportTarget) {
        this.interactor = statisticsInteractor;
        this.sortOrder = statisticsSortOrder;
        this.reportTarget = reportTarget;
    }

    @Override
    public Object apply(Object item) {
        return StatisticsInteractor.applySortOrder((FullReport) item, this.sortOrder, this.interactor, this.reportTarget);
    }
}
