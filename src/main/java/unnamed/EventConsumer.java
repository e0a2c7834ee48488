/*
 * An Acceptor used by many presenters and views. Each instance pairs a target object with a kind
 * number, and when a value arrives it passes the target and the value to the handler for that
 * kind. Kinds 0 to 10 select specific handlers, and any other value goes to
 * MessageFragment.stopSwipeRefresh. Both objects are cast to the types that kind expects, so a
 * wrong pairing fails with ClassCastException at accept time.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.eventbus.event.ShowSharedAccountEvent;
import ru.yandex.direct.interactor.phrases.PhrasesBus;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.banners.BannerPresenter;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.banners.BannersListView;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListView;
import ru.yandex.direct.newui.campaigns.CampaignsListPresenter;
import ru.yandex.direct.newui.groups.GroupListPresenter;
import ru.yandex.direct.newui.home.HomePresenter;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.PhrasesListView;
import ru.yandex.direct.newui.push.PushSettingsPresenter;
import ru.yandex.direct.newui.push.PushSettingsView;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.ui.fragment.banner.list.MessageFragment;

public final class EventConsumer implements Acceptor {
    // Selects which handler receives the accepted value.
    public final int kind;
    /**
     * Its type depends on kind. It is the bus for 0 and a presenter for 1, 4, 5, 6, 7 and 10. It
     * is a view for 2 and 8, a List for 3, push settings for 9 and a MessageFragment otherwise.
     */
    public final Object target;

    public EventConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Acceptor
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Argument order differs between kinds. For 3 and 9 the target is passed first and the
        // accepted value is the view. Kind 0 calls an instance method on the bus instead of a
        // static handler. Kinds 5 and 7 and the default pass the value uncast.
        switch (i) {
            case 0:
                ((PhrasesBus) obj2).postPhraseUpdated((ShortBannerPhraseInfo) obj);
                return;
            case 1:
                BannerPresenter.relayActionMade((BannerPresenter) obj2, (Boolean) obj);
                return;
            case 2:
                BannersListPresenter.showBannerPopup((BannersListView) obj2, (ItemClickEvent) obj);
                return;
            case 3:
                BidModifierListPresenter.showPreparedContent((List) obj2, (BidModifierListView) obj);
                return;
            case 4:
                CampaignsListPresenter.onFetchedCampaigns((CampaignsListPresenter) obj2, (List) obj);
                return;
            case 5:
                GroupListPresenter.handleRefreshSwipe((GroupListPresenter) obj2, obj);
                return;
            case 6:
                HomePresenter.onShowSharedAccountEvent((HomePresenter) obj2, (ShowSharedAccountEvent) obj);
                return;
            case 7:
                PhrasePresenter.callUpdateCampaignThenPhrase((PhrasePresenter) obj2, obj);
                return;
            case 8:
                PhrasesListPresenter.showLoadingState((PhrasesListView) obj2, (Boolean) obj);
                return;
            case 9:
                PushSettingsPresenter.showSettings((PushInteractor.PushSettings) obj2, (PushSettingsView) obj);
                return;
            case 10:
                StatisticsChartPresenter.forwardUpdateSelectedMetrics((StatisticsChartPresenter) obj2, (List) obj);
                return;
            default:
                MessageFragment.stopSwipeRefresh((MessageFragment) obj2, obj);
                return;
        }
    }
}
