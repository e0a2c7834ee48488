/*
 * Single class standing in for several functional interfaces, where the kind number chosen at
 * construction selects which branch of test and convert runs. Each method casts its argument to
 * the type its branch expects, so passing another type fails with ClassCastException. get and
 * apply ignore kind entirely.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.domain.DirectAppPinCode;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.util.GdprHandler;
import ru.yandex.direct.util.functional.BiConverter;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;
import ru.yandex.direct.web.api4.IDirectApi4;
import ru.yandex.direct.web.api4.request.SaveSubscriptionRequest;
import ru.yandex.direct.web.api5.bids.KeywordBidGetItem;
import ru.yandex.direct.web.api5.result.ActionResult;

public final class FunctionalAdapter implements Supplier, ThrowingPredicate, Converter, BiConverter, Predicate {
    /**
     * Selector shared by test and convert; a value with no matching case falls into that method's
     * default branch.
     */
    public final int kind;

    public FunctionalAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Every kind yields a fresh NoSuchPhraseException, returned rather than thrown.
        switch(kind) {
            default:
                return new NoSuchPhraseException();
        }
    }

    @Override
    public final boolean test(Object o) {
        // For example, new FunctionalAdapter(2).test(list) asks StatisticsSettingsInteractor
        // whether the metrics list is non-empty, while kinds 0, 3 and any others treat the
        // argument as a country code string.
        switch(kind) {
            case 1:
                return ((DirectAppPinCode)o).isEnabled();
            case 2:
                return StatisticsSettingsInteractor.isMetricsListNotEmpty((List) o);
            case 0:
            default:
                return GdprHandler.isGdprCountryCode((String) o);
        }
    }

    @Override
    public final Object convert(Object object) {
        // Kind 3 reads an ActionResult id; every other kind, including 1 and 2, reads a keyword
        // id.
        switch(kind) {
            case 3:
                return ((ActionResult) object).getId();
            case 0:
            default:
                return ((KeywordBidGetItem) object).getKeywordId();
        }
    }

    @Override
    public final Object apply(Object t, Object t1) {
        // First argument is the API client and second the request, so the result is whatever
        // saveSubscription returns.
        return ((IDirectApi4) t).saveSubscription((SaveSubscriptionRequest) t1);
    }
}
