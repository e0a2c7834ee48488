/*
 * Holds the search traffic-volume choices as a fixed list of percentages. It exposes them by
 * spinner position and as "100%"-style titles in the same order.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.util.singletones.CollectionUtils;

public final class SpinnerSearchItem {
    private SpinnerSearchItem() {}

    /**
     * Array order is spinner order; position 0, which is 100, is the default.
     */
    private static final Integer[] VALUES = {
            100, 95, 90, 85, 80, 75, 65, 15, 5
    };

    public static int getValue(int ordinal) {
        // Rejects positions outside the array, including -1 when a spinner has nothing selected.
        if (ordinal < 0 || ordinal >= VALUES.length) {
            throw new IllegalArgumentException("Illegal ordinal: " + ordinal);
        }

        return VALUES[ordinal];
    }

    public static int getDefaultOrdinal() {
        return 0;
    }

    @NonNull
    public static List<String> getTitles() {
        return CollectionUtils.map(VALUES,
                i -> { return PriceMasterTabFragment.toPercentText(i); });
    }
}
