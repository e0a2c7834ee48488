/*
 * RxJava mapping function that passes each incoming list, with the stored interactor and argument,
 * to one of two static interactor helpers. The kind field picks the helper: 0 calls
 * CampaignsInteractor.removeUnavailableForTransfer with a ShortCampaignInfo, and any other value
 * calls EventsInteractor.updateEventsInLocal with a LocalEventsQuery.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.repository.events.LocalEventsQuery;

public final class CachingInteractorFunction implements Function {
    public final int kind;
    public final BaseCachingInteractor interactor;
    public final Object argument;

    @Override
    public final Object apply(Object obj) {
        switch(this.kind) {
            case 0:
                return CampaignsInteractor.removeUnavailableForTransfer((CampaignsInteractor)interactor, (ShortCampaignInfo)argument, (List) obj);
        }
        // Every kind other than 0, including negative values, ends up here. The interactor and
        // argument must then be an EventsInteractor and a LocalEventsQuery, or the casts throw
        // ClassCastException.
        return EventsInteractor.updateEventsInLocal((EventsInteractor)interactor, (LocalEventsQuery)argument, (List) obj);
    }

    public CachingInteractorFunction(BaseCachingInteractor interactor, Object argument, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.argument = argument;
    }
}
