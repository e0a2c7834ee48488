/*
 * One Acceptor class serves six unrelated callbacks: the type fixed at construction picks which
 * static handler receives the stored target and the accepted value. Each branch casts both to the
 * types its handler expects, so a target or value of another type fails with ClassCastException.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.eventbus.event.SharedAccountChangedEvent;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListView;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListView;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.profile.ProfilePresenter;
import ru.yandex.direct.ui.fragment.summary.SummaryFragment;
import ru.yandex.direct.web.response.CheckPayByCardResponse;

public final class ConsumerDispatcher implements Acceptor {
    public final int type;
    public final Object target;

    /**
     * The type must match the target passed here: 0 to 4 select the named branches, and any other
     * value falls to the shared-account handler.
     */
    public ConsumerDispatcher(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                AudienceTargetsListPresenter.showLoadingState((AudienceTargetsListView)this.target, (Boolean)object);
                return;
            }
            case 1: {
                // The argument roles are swapped in this branch: the stored target is the List and
                // the accepted value is the view.
                BidModifierTypeListPresenter.showBidModifierTypeContent((List)this.target, (BidModifierTypeListView)object);
                return;
            }
            case 2: {
                EventsListPresenter.onEventsLoaded((EventsListPresenter)this.target, (List)object);
                return;
            }
            case 3: {
                CardPaymentAmountPresenter.storeCardResponse((CardPaymentAmountPresenter)this.target, (CheckPayByCardResponse)object);
                return;
            }
            case 4: {
                ProfilePresenter.logDeleteSubscriptionError((ProfilePresenter)this.target, (Throwable)object);
                return;
            }
            default: {
                // Any type other than 0 to 4, including negatives, lands here.
                SummaryFragment.onSharedAccountChangedEvent((SummaryFragment)this.target, (SharedAccountChangedEvent)object);
                return;
            }
        }
    }
}
