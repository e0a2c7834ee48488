/*
 * Maps one input to one output by a type code chosen at construction, casting the input to what
 * that code expects.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.di.ApplicationComponent;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.ui.fragment.event.EventFilterDescription;

public final class DispatchingFunction implements Mapper {
    public final int type;

    public DispatchingFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                return ((ApplicationComponent) obj).plusPhraseEditComponent();
            case 1:
                return ((EventFilterDescription) obj).isFilterEnabled();
            // Any code other than 0 or 1 treats the input as a List and returns
            // StatisticsInteractor.getFirstRow of it.
            default:
                return StatisticsInteractor.getFirstRow((List) obj);
        }
    }
}
