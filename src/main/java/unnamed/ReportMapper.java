/*
 * Rx mapping function chosen by kind: 0 flattens a List into an Observable of its items, any other
 * value wraps a FullReport in Optional.just.
 */
package unnamed;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.util.List;

import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.util.Optional;

public final class ReportMapper implements Function {
    public final int kind;

    public ReportMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return Observable.fromIterable((List) value);
            default:
                return Optional.just((FullReport) value);
        }
    }
}
