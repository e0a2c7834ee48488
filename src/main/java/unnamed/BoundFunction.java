/*
 * A single Mapper whose index, fixed at construction, picks one of three transforms of the input
 * object, casting it to the type that transform needs.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.di.ApplicationComponent;
import ru.yandex.direct.interactor.atm.AtmInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;

public final class BoundFunction implements Mapper {
    public final int index;

    public BoundFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return ((ApplicationComponent) obj).plusGroupListComponent();
            case 1:
                return AtmInteractor.groupDepositPointsByKey((List) obj);
            // Every index other than 0 and 1, including negative ones, lands here and casts the
            // input to a Map.
            default:
                return RegionsInteractor.transformEntries((Map) obj);
        }
    }
}
