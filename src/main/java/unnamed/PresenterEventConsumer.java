/*
 * Rx consumer that routes each received item to one of two static presenter handlers, chosen by
 * kind, passing the stored presenter and view along with the item.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.events.navigation.EventNavigationDataHolder;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.newui.profile.ProfileView;

/**
 * Консьюмер событий для типовых презентеров
 */
public final class PresenterEventConsumer implements Consumer {


    /**
     * 0 forwards a loaded campaign to the events list presenter; any other value handles an item
     * click on the profile presenter.
     */
    public final int kind;
    public final BasePresenter presenter;
    /**
     * Second argument for the handler: a navigation data holder for kind 0, a profile view
     * otherwise; its type must match kind or the cast fails.
     */
    public final Object presenterView;

    public PresenterEventConsumer(BasePresenter presenter, Object o, int i) {
        this.kind = i;
        this.presenter = presenter;
        this.presenterView = o;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EventsListPresenter.onCampaignLoaded((EventsListPresenter) this.presenter, (EventNavigationDataHolder) this.presenterView, (ShortCampaignInfo) obj);
                return;
            default:
                ProfilePresenter.handleItemClick((ProfilePresenter) this.presenter, (ProfileView) this.presenterView, (ItemClickEvent) obj);
                return;
        }
    }
}
