/*
 * RxJava Function that picks one of three interactor calls by a kind fixed at construction. target
 * must be of the type that kind expects, or apply fails with a ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;

public final class InteractorDispatcher implements Function {
    public final Object target;
    public final int kind;

    public InteractorDispatcher(Object object, int k) {
        this.kind = k;
        this.target = object;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return ((CurrentClientInteractor)this.target).setCurrentClientInfo((ClientInfo)object);
            }
            case 1: {
                return PhrasesInteractor.fetchCampaignForPhrase((CampaignsInteractor)this.target, (ShortBannerPhraseInfo)object);
            }
        }
        // Any kind other than 0 and 1 lands here, treating target as a PinCodeInteractor that
        // saves and enables the pin code.
        return ((PinCodeInteractor)this.target).saveAndEnable((DirectAppPinCode)object);
    }
}
