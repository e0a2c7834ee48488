/*
 * Runs one of three interactor operations as a Callable, chosen by kind. Kind 0 converts banners
 * from a List, kind 1 fetches the client list for a ClientsRemoteQuery, and any other value
 * suspends a remote phrase. receiver and argument are cast to the types the chosen branch needs,
 * so they must match kind or call throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.repository.clients.ClientsRemoteQuery;

public final class InteractorCall implements Callable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public 	InteractorCall(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
           int i = this.kind;
            Object obj = this.argument;
            Object obj2 = this.receiver;
            switch (i) {
                case 0:
                    return BannersInteractor.convertBanners((BannersInteractor) obj2, (List) obj);
                case 1:
                    return CurrentClientInteractor.fetchClientList((CurrentClientInteractor) obj2, (ClientsRemoteQuery) obj);
                // Every kind other than 0 or 1, including negative values, lands here.
                default:
                    return PhrasesInteractor.suspendRemotePhrase((PhrasesInteractor) obj2, (ShortBannerPhraseInfo) obj);
            }
    }
}
