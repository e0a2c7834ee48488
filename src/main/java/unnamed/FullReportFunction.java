/*
 * Function object that turns a report UUID into a full-report source by passing it, with the
 * captured StatisticsInteractor and FullReportSettings, to
 * StatisticsInteractor.createFullReportSource. The input must be a UUID, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.UUID;

import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.impl.statistic.FullReportSettings;

public final class FullReportFunction implements bb3 {
    public final StatisticsInteractor statisticsInteractor;
    public final FullReportSettings fullReportSettings;

    public FullReportFunction(StatisticsInteractor statisticsInteractor, FullReportSettings fullReportSettings) {
        this.statisticsInteractor = statisticsInteractor;
        this.fullReportSettings = fullReportSettings;
    }

    @Override
    public Object apply(Object reportId) {
        return StatisticsInteractor.createFullReportSource((UUID) reportId, this.statisticsInteractor, this.fullReportSettings);
    }
}
