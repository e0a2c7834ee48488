/*
 * An RxJava Function whose behaviour is chosen by kind. Kind 0 marks a campaign as important
 * through the campaigns interactor. Any other kind applies a campaign list to a second list
 * through the events interactor.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;

public final class InteractorFunction2 implements Function {
    public final int kind;
    public final BaseCachingInteractor interactor;
    public final Object argument;

    public InteractorFunction2(BaseCachingInteractor baseCachingInteractor, Object obj, int i) {
        this.kind = i;
        this.interactor = baseCachingInteractor;
        this.argument = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object campaignInfos = this.argument;
        BaseCachingInteractor baseCachingInteractor = this.interactor;
        switch (kind) {
            case 0:
                return CampaignsInteractor.onImportantMarked((CampaignsInteractor) baseCachingInteractor, (ShortCampaignInfo) campaignInfos, (Boolean) obj);
            default:
                return EventsInteractor.applyCampaignsToEvents((EventsInteractor) baseCachingInteractor, (List) campaignInfos, (List) obj);
        }
    }
}
