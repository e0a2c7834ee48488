/*
 * RxJava Consumer that casts each emitted item to a FullReport and passes it to
 * StatisticsInteractor.bindFullReport, together with the interactor and report key fixed at
 * construction.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.interactor.statistics.ReportKey;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;

public final class StatisticsReportConsumer
        implements Consumer {

    public final StatisticsInteractor interactor;
    public final ReportKey reportKey;

    public StatisticsReportConsumer(StatisticsInteractor interactor,
                                    ReportKey reportKey) {
        this.interactor = interactor;
        this.reportKey = reportKey;
    }

    @Override
    public void accept(Object item) {
        // An item that is not a FullReport throws ClassCastException here, before bindFullReport
        // is reached.
        FullReport fullReport = (FullReport) item;

        StatisticsInteractor.bindFullReport(interactor, reportKey, fullReport);
    }
}
