/*
 * Checks and conversions for lists, numbers, strings and domain items, chosen by the kind passed
 * to the constructor. Each branch casts without checking, so the value passed must match the type
 * its kind expects; a mismatch throws ClassCastException.
 */
package unnamed;

import java.util.List;

import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceByPhrasesItem;
import ru.yandex.direct.util.functional.BiConverter;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.Safe;

/**
 * One class serves several functional interfaces. kind picks the behaviour in convert, isValidList and isValid,
 * while apply and test ignore it.
 */
public final class ItemValidator implements ValueCheck, ListCheck, Converter, Predicate, BiConverter {

    public final int kind;

    public ItemValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Both arguments must be Number instances, and Safe.compareAsDouble gives the result.
        return Safe.compareAsDouble((Number) first, (Number) second);
    }

    @Override
    public final Object convert(Object item) {
        switch (kind) {
            // Kind 23 maps a LightWeightEvent to its status name, and kind 24 and every other kind
            // return a ShortBannerInfo id.
            case 23:
                return EventDao.getEventStatusName((LightWeightEvent) item);
            case 24:
                return ((ShortBannerInfo) item).getId();
            default:
                return ((ShortBannerInfo) item).getId();
        }
    }

    @Override
    public final boolean isValidList(List list) {
        // Every branch requires at least one element, so an empty list fails whatever the kind.
        switch (kind) {
            case 4:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 9:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean isValid(Object value) {
        switch (kind) {
            // Kinds 1, 5 and 11 accept a Double from 0.0 to 1.0 inclusive, so 1.0 passes and
            // 1.0001 fails, and NaN fails both comparisons.
            case 1:
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            case 2:
                // Kinds 2, 6, 8, 18 and 21 accept a non-negative Long, so 0 passes and -1 fails,
                // and a null value throws on unboxing.
                return (Long) value >= 0L;
            case 3:
                // Kinds 3, 16, 20 and every unlisted kind accept any String of length 1 or more,
                // and null throws.
                return ((String) value).length() >= 1;
            case 5:
                double doubleValue2 = (Double) value;
                return doubleValue2 >= 0.0 && doubleValue2 <= 1.0;
            case 6:
                return (Long) value >= 0L;
            case 8:
                return (Long) value >= 0L;
            case 11:
                double doubleValue3 = (Double) value;
                return doubleValue3 >= 0.0 && doubleValue3 <= 1.0;
            case 16:
                return ((String) value).length() >= 1;
            case 18:
                return (Long) value >= 0L;
            case 20:
                return ((String) value).length() >= 1;
            case 21:
                return (Long) value >= 0L;
            default:
                return ((String) value).length() >= 1;
        }
    }

    @Override
    public final boolean test(Object item) {
        // Uses the item's own isCorrect whatever the kind.
        return ((PriceByPhrasesItem) item).isCorrect();
    }
}
