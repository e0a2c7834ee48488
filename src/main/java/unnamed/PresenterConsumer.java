/*
 * RxJava Consumer that forwards each emitted item to one of eight presenter or view handlers
 * chosen by index, with the target as receiver. Indexes 0 to 6 each pick one handler, and every
 * other index, negatives included, goes to the splash branch. The creator must match the target
 * and the emitted item types to the chosen branch, because each branch casts both.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.eventbus.event.SummaryMetricsClickedEvent;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.campaigns.CampaignsListPresenter;
import ru.yandex.direct.newui.groups.GroupListPresenter;
import ru.yandex.direct.newui.home.HomePresenter;
import ru.yandex.direct.newui.payment.transfer.TransferSourceView;
import ru.yandex.direct.newui.push.PushSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;

public final class PresenterConsumer implements Consumer {

    public final int index;
    public final Object target;

    public PresenterConsumer(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        final int i = index;
        final Object payload = target;
        switch (i) {
            case 0:
                AudienceTargetPresenter.onCampaignInfo((AudienceTargetPresenter) payload, (ShortCampaignInfo)obj);
                break;
            case 1:
                // The item is passed uncast here, so an item of any type reaches onEvent.
                BannersListPresenter.onEvent((BannersListPresenter) payload, obj);
                break;
            case 2:
                CampaignsListPresenter.onLoadError((CampaignsListPresenter) payload, (Throwable)obj);
                break;
            case 3:
                GroupListPresenter.onReport((GroupListPresenter) payload, (ListReport) obj);
                break;
            case 4:
                HomePresenter.onSummaryMetricsClicked((HomePresenter) payload, (SummaryMetricsClickedEvent)obj);
                break;
            case 5:
                ((TransferSourceView)payload).showCampaigns((List) obj);
                break;
            case 6:
                PushSettingsPresenter.onPushSettings((PushSettingsPresenter)payload, (PushInteractor.PushSettings)obj);
                break;
            default:
                // A null item passes the Boolean cast, so onResult receives null as it is.
                SplashPresenter.onResult((SplashPresenter)payload, (Boolean)obj);
                break;
        }
    }
}
