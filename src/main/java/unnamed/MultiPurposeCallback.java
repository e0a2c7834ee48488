/*
 * Shared implementation of several small callbacks: error logging, checks on values and lists, a
 * banner-status predicate, a supplier, a GDPR consent hook and converters. The kind chosen at
 * construction selects the branch in onError, d, isValidList and convert. test, get and
 * onAgreedForGdpr ignore it. Each caller must build an instance with the kind it expects, because
 * a kind not listed in a switch falls into that switch's default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;

import java.util.List;

import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.domain.banners.CoverageInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.domain.exception.NoSuchBannerGroupException;
import ru.yandex.direct.ui.activity.BaseActivity;
import ru.yandex.direct.util.GdprHandler;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;

public final class MultiPurposeCallback implements ErrorConsumer, ListCheck, pa, Converter, Predicate, Supplier, GdprHandler.GdprCallback {
    /**
     * The same value is read by every switch. For example, kind 23 logs avatar errors at ERROR
     * level but takes the default branch in d, isValidList and convert.
     */
    public final int kind;

    public MultiPurposeCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onError(Object obj) {
        // Kind 23 logs at ERROR with one message. Every other kind logs at INFO with a different
        // message.
        switch (this.kind) {
            case 23: {
                Throwable e = (Throwable) obj;
                int i = AccountNotAuthorizedActivity.o;
                xb4.a_5.getClass();
                // The log call is made only when xb4.b() returns true.
                if (xb4.b()) {
                    xb4.c(pn4.ERROR, null, "Error loading avatar", e);
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                int i = o8.a.i;
                xb4 logger = xb4.a_5;
                // A null throwable throws here, before the log call.
                Intrinsics.checkNotNullExpressionValue(e, "th");
                logger.getClass();
                if (xb4.b()) {
                    xb4.c(pn4.INFO, null, "Load avatar failed", e);
                }
                return;
            }
        }
    }

    @Override
    public final void onAgreedForGdpr() {
        // Agreeing to GDPR triggers nothing except BaseActivity.doNothing().
        BaseActivity.doNothing();
    }

    @Override
    public final boolean test(Object obj) {
        // Casts to ShortBannerInfo, so any other object throws ClassCastException. Returns true
        // when the banner reports that its status can be changed.
        return ((ShortBannerInfo) obj).canChangeStatus();
    }

    @Override
    public final boolean d(Object obj) {
        // Kinds 0 and 5 accept doubles from 0 to 1 inclusive, so 1.0 passes and 1.01 fails. Kinds
        // 1, 2, 11 and 17 accept non-negative longs, so 0 passes and -1 fails. Every other kind
        // expects a non-empty string.
        switch (this.kind) {
            case 0: {
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 1: {
                long longValue = (Long) obj;
                ns1 properties = g82.L;
                return longValue >= 0;
            }
            case 2: {
                long longValue = (Long) obj;
                ns1 properties = t82.L;
                return longValue >= 0;
            }
            case 5: {
                double doubleValue = (Double) obj;
                ny2<Double> expression = c92.e_3;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 11: {
                long longValue = (Long) obj;
                ny2<Integer> expression = ib2.f.r;
                return longValue >= 0;
            }
            case 17: {
                long longValue = (Long) obj;
                xz1 marker = ld2.l1.g_2;
                return longValue >= 0;
            }
            default: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // A one-character string passes and an empty string fails. A null string has
                // already thrown in the check above.
                return it.length() >= 1;
            }
        }
    }

    @Override
    public final boolean isValidList(List list) {
        // Every branch applies the same rule: the list must hold at least one element. An empty
        // list is false for any kind, and a null list throws in the parameter check.
        switch (this.kind) {
            case 3: {
                ns1 properties = v82.G;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                ns1 properties = a92.G;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                ns1 properties = fa2.O;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                ns1 properties = bb2.F;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                ns1 properties = ib2.K;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                ns1 properties = hc2.K;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                ns1 properties = jc2.a0;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                r32 validator = jc2.k.e;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                ns1 properties = ld2.b0_2;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                ns1 properties = ld2.b0_2;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                ns1 properties = ye2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                ns1 properties = kf2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                ns1 properties = kf2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final Object get() {
        // Returns a new NoSuchBannerGroupException on every call; it does not throw it.
        return new NoSuchBannerGroupException();
    }

    @Override
    public final Object convert(Object obj) {
        // Kind 25 maps a LightWeightEvent to its timestamp through EventDao. Any other kind reads
        // a CoverageInfo's probability, so the input type must match the kind.
        switch (this.kind) {
            case 25:
                return EventDao.getTimestamp((LightWeightEvent) obj);
            default:
                return ((CoverageInfo) obj).getProbability();
        }
    }
}
