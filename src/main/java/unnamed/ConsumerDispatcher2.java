/*
 * One object serves several callback interfaces: the int kind picks which handler an instance
 * forwards to, and target holds the object that handler works on. accept routes an Rx value to a
 * presenter, fragment or view method chosen by kind. convert picks between two conversions,
 * startResolution launches a Google Play services resolution from an activity, and b returns
 * target as a list. The creator must pair each kind with a target of the type its branch casts to;
 * a mismatch fails with ClassCastException only when the callback fires.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.content.IntentSender;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTarget;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.eventbus.event.SetBidsEvent;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListView;
import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.PaymentAmountView;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.repository.campaigns.CampaignsQuery;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.web.api5.keywords.KeywordGetItem;

public final class ConsumerDispatcher2 implements Consumer, com.yandex.div.internal.widget.tabs.b.g, Callback2,
        TimeToInteractiveTracker.a, Converter {

    /**
     * The same number means different things per interface method, e.g. kind 3 means applyAmount
     * in accept but selectFromLocal in convert.
     */
    public final int kind;
    /**
     * Either the receiver or an argument of the chosen handler, depending on the branch.
     */
    public final Object target;

    public ConsumerDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Needs target to be a FragmentActivity. The resolution's intent sender is started with i as
     * the request code, so the result returns to that activity's onActivityResult under that code;
     * a status without a resolution does nothing.
     */
    public void startResolution(Status status, int i) throws IntentSender.SendIntentException {
        ComponentActivity activity = (FragmentActivity) this.target;
        if (status.hasResolution()) {
            activity.startIntentSenderForResult(status.getResolution().getIntentSender(), i, null, 0, 0, 0, null);
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 to 6 have their own branch; any other value, negatives included, falls to the
        // PriceMasterFragment handler.
        switch (this.kind) {
            case 0:
                AudienceTargetPresenter.handleAudienceTarget((AudienceTargetPresenter) this.target, (AudienceTarget) obj);
                return;
            case 1:
                BannersListPresenter.handleListReport((BannersListPresenter) this.target, (ListReport) obj);
                return;
            case 2:
                // Here target is the view, not the presenter.
                BidModifierListPresenter.handleItemClick((BidModifierListView) this.target, (ItemClickEvent) obj);
                return;
            case 3:
                // Roles are swapped here: target is the amount string and the emitted value is the
                // view it is applied to.
                CardPaymentAmountPresenter.applyAmount((String) this.target, (PaymentAmountView) obj);
                return;
            case 4:
                PhrasePresenter.handleCampaignInfo((PhrasePresenter) this.target, (ShortCampaignInfo) obj);
                return;
            case 5:
                PhrasesListPresenter.handleListReport((PhrasesListPresenter) this.target, (ListReport) obj);
                return;
            case 6:
                SplashPresenter.handleError((SplashPresenter) this.target, (Throwable) obj);
                return;
            default:
                PriceMasterFragment.handleSetBidsEvent((PriceMasterFragment) this.target, (SetBidsEvent) obj);
                return;
        }
    }

    @Override
    public Object convert(Object obj) {
        // Only kind 3 selects campaigns locally; every other kind converts a keyword with target
        // used as a map.
        switch (this.kind) {
            case 3:
                return ((CampaignsInteractor) this.target).selectFromLocal((CampaignsQuery) obj);
            default:
                return PhrasesRemoteRepository.convertKeyword((Map) this.target, (KeywordGetItem) obj);
        }
    }

    @Override
    public List b() {
        List list = (List) this.target;
        // Throws when target is null, so b requires an instance built with a non-null list.
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }
}
