/*
 * Routes callbacks from several interfaces to one captured receiver. handleResult and accept pick
 * a branch by kind and cast target, and sometimes the argument, to the types that branch expects.
 * b, apply and run ignore kind and always treat target as a List, a BannerGroupsInteractor or a
 * CampaignsListPresenter. If the kind and target don't match, the cast fails at call time with
 * ClassCastException.
 */
package unnamed;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.List;

import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.eventbus.event.PushNotificationEvent;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.budget.DailyBudgetPresenter;
import ru.yandex.direct.newui.campaigns.CampaignsListPresenter;
import ru.yandex.direct.newui.events.EventsListPresenter;
import ru.yandex.direct.newui.payment.way.PaymentWayPresenter;
import ru.yandex.direct.newui.payment.way.PaymentWayView;
import ru.yandex.direct.newui.phrases.edit.BasePhraseEditPresenter;
import ru.yandex.direct.newui.phrases.edit.PhraseEditDialogFragment;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.fragment.sharedaccount.SharedAccountFragment;

// Shared callback whose behaviour is chosen by kind; target is the captured receiver.
public final class LambdaAdapter implements Acceptor, com.yandex.div.internal.widget.tabs.b.g, Observer3, ItemCallback, ValueCallback {
    /**
     * Selects the branch in handleResult and accept. The two methods number their cases
     * separately, so the same kind can mean different receivers in each.
     */
    public final int kind;
    public final Object target;

    @Override
    public void handleResult(Object any) {
        // Only kinds 1 to 3 have their own branches here. Kind 0, negative kinds and kinds above 3
        // all fall to the ErrorReceiver branch, which expects the argument to be a Throwable.
        switch (kind) {
            case 1:
                ((EditableFormFragment) target).onTextEdited();
                return;
            case 2: {
                BaseInputFragment fragment = (InputFragment) target;
                fragment.onInputEdited();
                return;
            }
            case 3: {
                AccountViewModel viewModel = (AccountViewModel) target;
                // The account is posted before loading is cleared, so an observer of loading sees
                // the new account already queued.
                viewModel.masterAccount.postValue((MasterAccount) any);
                viewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            default:
                ((ErrorReceiver) target).onError((Throwable) any);
                return;
        }
    }

    /**
     * Returns target itself as a List, whatever kind is.
     */
    @Override
    public List b() {
        return (List) target;
    }

    public LambdaAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        // Kinds 0 to 5 each map to one presenter or fragment callback. Negative kinds and kinds
        // above 5 go to the push-notification handler.
        switch (kind) {
            case 0:
                DailyBudgetPresenter.onDailyBudgetLoaded((DailyBudgetPresenter) target, (DailyBudget) t);
                return;
            case 1:
                EventsListPresenter.onEventReceived((EventsListPresenter) target, t);
                return;
            case 2:
                PaymentWayPresenter.onPaymentWayResult((PaymentWayView) target, t);
                return;
            case 3:
                BasePhraseEditPresenter.onPhraseEditResult((PhraseEditDialogFragment) target, t);
                return;
            case 4:
                StatisticsTablePresenter.onReportLoaded((StatisticsTablePresenter) target, (FullReport) t);
                return;
            case 5:
                CampaignFragment.onCampaignError((CampaignFragment) target, (Throwable) t);
                return;
            default:
                SharedAccountFragment.onPushNotification((SharedAccountFragment) target, (PushNotificationEvent) t);
                return;
        }
    }

    /**
     * Merges two lists through the captured interactor. Both arguments must be Lists or the cast
     * throws.
     */
    @Override
    public Object apply(Object x, Object y) {
        return BannerGroupsInteractor.combineGroups((BannerGroupsInteractor) target, (List) x, (List) y);
    }

    /**
     * Runs no matter what kind is set, so it is only usable when target is a
     * CampaignsListPresenter.
     */
    @Override
    public void run() {
        CampaignsListPresenter.onActionCompleted((CampaignsListPresenter) target);
    }
}
