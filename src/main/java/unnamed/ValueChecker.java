/*
 * Logs app-icon loading errors and checks numbers, strings and lists against simple rules chosen
 * by kind. onError ignores the kind. d, isValidList and convert switch on it, and any kind not
 * listed in a switch takes that switch's default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.ui.fragment.pricemaster.tab.PriceMasterTabFragment;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.web.api5.dictionary.GeoRegionItem;

/**
 * Shared implementation of several small callbacks; {@code kind} selects the behaviour.
 */
public final class ValueChecker implements ListCheck, ErrorConsumer, pa, Converter {
    /**
     * One value drives every switch, so a single instance combines, for example, kind 3's
     * zero-to-one rule in d with the default non-empty rule in isValidList.
     */
    public final int kind;

    public ValueChecker(int i) {
        this.kind = i;
    }

    @Override
    public final void onError(Object obj) {
        // Every kind logs the same ERROR message, and only when xb4.b() returns true.
        Throwable th = (Throwable) obj;
        xb4.a_5.getClass();
        if (xb4.b()) {
            xb4.c(pn4.ERROR, null, "Error loading app icon", th);
        }
    }

    @Override
    public final boolean d(Object obj) {
        // Kind 1 accepts any non-negative double, so 2.5 passes. Kind 3 accepts doubles from 0 to
        // 1 inclusive, so 0.5 passes and 1.5 fails. Kinds 5, 6, 18 and 22 accept non-negative
        // longs. Every other kind needs a non-empty string.
        switch (this.kind) {
            case 1: {
                double doubleValue = (Double) obj;
                ny2<Long> expression = e82.g;
                return doubleValue >= 0.0d;
            }
            case 3: {
                double doubleValue = (Double) obj;
                ns1 properties = t82.L;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 5: {
                long longValue = (Long) obj;
                ns1 properties = a92.G;
                return longValue >= 0;
            }
            case 6: {
                long longValue = (Long) obj;
                ny2<Double> expression = c92.e_3;
                return longValue >= 0;
            }
            case 12: {
                String it = (String) obj;
                ns1 properties = hc2.K;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 13: {
                String it = (String) obj;
                ValueChecker validator = hc2.n0.d_3;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 15: {
                String it = (String) obj;
                r32 validator = jc2.k.e;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 16: {
                String it = (String) obj;
                ns1 properties = ld2.b0_2;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 17: {
                String it = (String) obj;
                ns1 properties = ld2.b0_2;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 18: {
                long longValue = (Long) obj;
                ny2<l92> expression = ld2.m1.q_2;
                return longValue >= 0;
            }
            case 21: {
                String it = (String) obj;
                ns1 properties = kf2.N;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 22: {
                long longValue = (Long) obj;
                ns1 properties = kf2.N;
                return longValue >= 0;
            }
            default: {
                String it = (String) obj;
                vm marker = yy3.a;
                Intrinsics.checkNotNullParameter(it, "it");
                // A null string throws in the check above, and an empty string returns false.
                return it.length() >= 1;
            }
        }
    }

    @Override
    public final boolean isValidList(List list) {
        // Every branch returns true only for a list with at least one element, and a null list
        // throws in the parameter check.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                ns1 properties = g82.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                ns1 properties = v82.G;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                ns1 properties = o92.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                ns1 properties = fa2.O;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                ns1 properties = ia2.F;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                ns1 properties = bb2.F;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                ns1 properties = ib2.K;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                ns1 properties = ye2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final Object convert(Object obj) {
        // Kind 25 converts a GeoRegionItem to a RegionInfo. Any other kind turns an Integer into
        // percent text, so an input of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 25:
                return RegionInfo.fromApi5((GeoRegionItem) obj);
            default:
                return PriceMasterTabFragment.toPercentText((Integer) obj);
        }
    }
}
