/*
 * Mapper whose classId picks one of two conversions. Case 0 turns an ApplicationComponent into its
 * statistics component via plusStatisticsComponent. Any other value maps a list through
 * BidModifiersInteractor.mapBidModifiers. The input must fit the chosen case.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.di.ApplicationComponent;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;

public final class StatisticsMapper implements Mapper {
    // Selects which of the two mappings is applied.
    public final int classId;

    public StatisticsMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                return ((ApplicationComponent) obj).plusStatisticsComponent();
            default:
                return BidModifiersInteractor.mapBidModifiers((List) obj);
        }
    }
}
