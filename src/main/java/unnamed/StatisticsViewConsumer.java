/*
 * Deferred view action that captures two values up front. When accept later receives the view, it
 * calls one of two presenter helpers chosen by kind.
 */
package unnamed;

import java.io.Serializable;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartView;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.newui.statistics.StatisticsTableView;

public final class StatisticsViewConsumer implements Acceptor {
    public final int kind;
    public final Serializable first;
    /**
     * Both captured values are typed Serializable here and cast only in accept, so a wrong pairing
     * with kind fails with ClassCastException at that point, not at construction.
     */
    public final Serializable second;

    public StatisticsViewConsumer(Serializable serializable, Serializable serializable2, int i) {
        this.kind = i;
        this.first = serializable;
        this.second = serializable2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Serializable second = this.second;
        Serializable first = this.first;
        switch (i) {
            // Kind 0 expects an ErrorSeverity and a String with a chart view; every other kind
            // expects banner and campaign info with a table view.
            case 0:
                StatisticsChartPresenter.showResolvedError((ErrorSeverity) first, (String) second, (StatisticsChartView) obj);
                return;
            default:
                StatisticsTablePresenter.showBannerDetails((ShortBannerInfo) first, (ShortCampaignInfo) second, (StatisticsTableView) obj);
                return;
        }
    }
}
