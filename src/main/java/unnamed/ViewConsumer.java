/*
 * Single Acceptor class that dispatches to one of six static presenter callbacks, chosen by the
 * kind given at construction. Each call passes the stored target first and the accepted value
 * second.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.eventbus.event.SummaryMetricsClickedEvent;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetView;
import ru.yandex.direct.newui.banners.BannerPresenter;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.EventsListView;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.PhrasesListView;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartView;

public final class ViewConsumer implements Acceptor {
    /**
     * Kinds 0 to 4 select explicit cases; any other value, negatives included, falls through to
     * the statistics chart handler.
     */
    public final int _flag_kind;
    public final Object _flag_target;

    public ViewConsumer(Object target, int kind) {
        _flag_kind = kind;
        _flag_target = target;
    }

    @Override
    public void accept(Object value) {
        // Target and value are cast per kind, so a mismatched pair throws ClassCastException. For
        // example, kind 2 needs a Boolean target and an EventsListView value, and kind 3 needs a
        // List and a PhrasesListView.
        switch (_flag_kind) {
            case 0:
                AudienceTargetPresenter.bindView((AudienceTargetPresenter) _flag_target, (AudienceTargetView) value);
                return;
            case 1:
                BannerPresenter.onBannerLoaded((BannerPresenter) _flag_target, (ShortBannerInfo) value);
                return;
            case 2:
                EventsListPresenter.applyLoadingState((Boolean) _flag_target, (EventsListView) value);
                return;
            case 3:
                PhrasesListPresenter.showPhrases((List) _flag_target, (PhrasesListView) value);
                return;
            case 4:
                SplashPresenter.onError((SplashPresenter) _flag_target, (Throwable) value);
                return;
            default:
                StatisticsChartPresenter.onSummaryMetricsClicked((SummaryMetricsClickedEvent) _flag_target, (StatisticsChartView) value);
        }
    }
}
