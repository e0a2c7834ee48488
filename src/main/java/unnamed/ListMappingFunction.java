/*
 * One Mapper class serving two mappings, chosen by classId. Case 0 passes the list to
 * EventsInteractor.tryLoadCampaigns with the target; any other value passes it to
 * CardInteractor.selectLastUsedOrFirstCard. The target must match the chosen case, or the cast
 * fails.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;

public final class ListMappingFunction implements Mapper {
    // Selects which of the two mappings is applied.
    public final int classId;
    public final Object target;

    public ListMappingFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                return EventsInteractor.tryLoadCampaigns((EventsInteractor) this.target, (List) obj);
            // Every classId other than 0, not only 1, lands here.
            default:
                return CardInteractor.selectLastUsedOrFirstCard((CardInteractor) this.target, (List) obj);
        }
    }
}
