/*
 * Lists the network coverage choices for the price master spinner. Each choice pairs a title
 * string resource with the coverage value sent in the bid request. Constant order is spinner
 * order, because PriceMasterTabFragment indexes values() by the selected position.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.util.singletones.CollectionUtils;

public enum SpinnerAdNetworkItem {
    /**
     * COVERAGE_100 is the default selection in network mode.
     */
    COVERAGE_100(R.string.price_master_spinner_coverage_100, 100),
    COVERAGE_50(R.string.price_master_spinner_coverage_50, 50),
    COVERAGE_20(R.string.price_master_spinner_coverage_20, 20);

    private int titleRes;
    private int scope;

    SpinnerAdNetworkItem(@StringRes int titleRes, int scope) {
        this.titleRes = titleRes;
        this.scope = scope;
    }

    public String getTitle(Resources resources) {
        return resources.getString(titleRes);
    }

    public int getScope() {
        return scope;
    }

    public static String getTitleOf(Resources res, SpinnerAdNetworkItem item) {
        return resolveTitle(res, item);
    }

    /**
     * Titles come in declaration order, matching values() and therefore the spinner positions.
     */
    @NonNull
    public static List<String> getTitles(@NonNull Resources res) {
        return CollectionUtils.map(values(),
                item -> resolveTitle(res, item));
    }

    private static String resolveTitle(Resources res, SpinnerAdNetworkItem item) {
        return item.getTitle(res);
    }
}
