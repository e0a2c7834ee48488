/*
 * An Acceptor that picks its action by i. For 0 it passes the stored presenter, the argument and
 * the accepted object to EventsListPresenter.onPhraseLoaded. For any other value it passes them to
 * StatisticsChartPresenter.forwardShowMetricsChart. The stored presenter and argument must have
 * the types that the chosen branch casts to.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.navigation.EventNavigationDataHolder;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartView;

public final class PresenterCallback2 implements Acceptor {
    public final BasePresenter presenter;
    public final Object argument;
    public final int i;

    public PresenterCallback2(BasePresenter presenter, Object argument, int i) {
        this.i = i;
        this.presenter = presenter;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        // Any nonzero i, not only 1, takes the default branch. A value whose type does not match
        // the cast for that branch fails with ClassCastException.
        switch (i) {
            case 0:
                EventsListPresenter.onPhraseLoaded((EventsListPresenter) presenter, (EventNavigationDataHolder) argument, (ShortBannerPhraseInfo) obj);
                break;

            default:
                StatisticsChartPresenter.forwardShowMetricsChart((StatisticsChartPresenter) presenter, (List) argument, (StatisticsChartView) obj);
        }
    }
}
