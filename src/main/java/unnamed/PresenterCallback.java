/*
 * One RxJava Consumer class that serves eleven different callbacks, chosen by kind. Each branch
 * casts target and the emitted value, then calls one static method or a Subject. Pairing a kind
 * with the wrong target or value throws ClassCastException only when accept runs. The object is
 * fixed at construction, so each callback site needs its own instance.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

import io.reactivex.subjects.Subject;

import java.util.List;

import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetsListView;
import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.payment.amount.CardPaymentAmountPresenter;
import ru.yandex.direct.newui.payment.amount.PaymentAmountView;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;

public final class PresenterCallback implements Consumer {
    public final Object target;

    /**
     * Fixed at construction; accept reads only this value to pick a branch.
     */
    public final int kind;

    public PresenterCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((Subject) target).onNext((SharedAccount)obj);
                return;
            case 1:
                // In this branch target is the ShortCampaignInfo and the emitted value is the
                // view, unlike the other branches, where target is a presenter or fragment.
                AudienceTargetsListPresenter.showCampaignInfo((ShortCampaignInfo) target, (AudienceTargetsListView)obj);
                return;
            case 2:
                BannersListPresenter.handleLoadedBanners((BannersListPresenter) target, (List)obj);
                return;
            case 3:
                // The event is passed on without a cast, so any emitted type reaches
                // addBidModifierFromEvent.
                BidModifierListPresenter.addBidModifierFromEvent((BidModifierListPresenter) target, obj);
                return;
            case 4:
                BidModifierTypeListPresenter.handleBidModifiersPrepared((BidModifierTypeListPresenter) target, (List)obj);
                return;
            case 5:
                CardPaymentAmountPresenter.showPaymentSuccess((CardPaymentAmountPresenter) target, (PaymentAmountView)obj);
                return;
            case 6:
                PhrasePresenter.callChangePhraseStateSuccess((PhrasePresenter) target, (ShortBannerPhraseInfo)obj);
                return;
            case 7:
                PinCodeSettingsPresenter.updateUiWithPinCode((PinCodeSettingsPresenter) target, (DirectAppPinCode)obj);
                return;
            case 8:
                SplashPresenter.onAgencyClientInfoLoaded((SplashPresenter) target, (ClientInfo)obj);
                return;
            case 9:
                StatisticsTablePresenter.relayBannerGroup((StatisticsTablePresenter) target, (Pair)obj);
                return;
            default:
                // Any kind outside 0 to 9, for example 10 or -1, lands here and expects a Boolean.
                PriceMasterFragment.setActionButtonEnabled((PriceMasterFragment) target, (Boolean)obj);
        }
    }
}
