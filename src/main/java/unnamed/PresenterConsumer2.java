/*
 * Routes each item from a reactive stream to one of five presenter callbacks chosen by kind, which
 * is fixed at construction. Kind 0 sends campaign info to AudienceTargetsListPresenter, 1 a list
 * to BannersListPresenter, 2 any object to CampaignsListPresenter and 3 a list to
 * EventsListPresenter. Both presenter and item are cast to the types of the chosen branch, so a
 * kind that does not fit the presenter fails with ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListPresenter;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.campaigns.CampaignsListPresenter;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.payment.auth.YaMoneyAuthPresenter;
import ru.yandex.direct.web.response.GetYandexMoneyTokenResponse;

public final class PresenterConsumer2 implements Consumer
{
    public final BasePresenter presenter;
    public final int kind;

    public PresenterConsumer2(BasePresenter presenter_, int kind_) {
        kind = kind_;
        presenter = presenter_;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
            AudienceTargetsListPresenter.onCampaignLoaded((AudienceTargetsListPresenter) presenter, (ShortCampaignInfo) o);
            break;

            case 1:
            BannersListPresenter.onForcedFetchDone((BannersListPresenter) presenter, (List)o);
            break;

            case 2:
            CampaignsListPresenter.onRefreshSignal((CampaignsListPresenter) presenter, o);
            break;

            case 3:
            EventsListPresenter.handleForceLoadedEvents((EventsListPresenter) presenter, (List) o);
            break;

            // Every kind other than 0 to 3, such as 4 or -1, ends here and treats the item as a
            // GetYandexMoneyTokenResponse.
            default:
            YaMoneyAuthPresenter.onTokenReceived((YaMoneyAuthPresenter)presenter, (GetYandexMoneyTokenResponse)o);
            break;
        }
    }
}
