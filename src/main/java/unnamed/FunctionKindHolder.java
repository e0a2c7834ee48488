/*
 * Implements several single-method interfaces in one class, with the kind field choosing the
 * behavior inside each switch. Each instance serves the role picked by the kind given at
 * construction. The validation methods check a lower bound on a list or a value, get builds an
 * exception, and test reads a flag from an event. convert and a_6 ignore kind entirely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.yandex.direct.domain.atmmap.DepositPoint;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.domain.exception.NoSuchBannerException;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.interactor.atm.AtmInteractor;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;

public final class FunctionKindHolder implements ValueCheck, ListCheck, pa, Converter, Supplier, Predicate {
    /**
     * Selects the branch in isValidList, isValid, get and test. Values with no case of their own
     * fall to the default branch.
     */
    public final int kind;

    /**
     * Casts the argument to Throwable and logs it at ERROR level with a fixed message, but only
     * when xb4.b() returns true. A non-Throwable argument throws ClassCastException.
     */
    @Override
    public final void a_6(final Object o) {
        final Throwable t = (Throwable)o;
        if (xb4.b()) {
            xb4.c(pn4.ERROR, null, "Error loading app icon", t);
        }
    }

    // the unused field reads keep the owning classes initialized as before
    @Override
    public final boolean isValidList(final List list) {
        // Every branch returns whether the list holds at least one element, so the result does not
        // depend on kind. An empty list gives false, a one-element list gives true, and Intrinsics
        // rejects a null list.
        switch (this.kind) {
            default: {
                final ns1 ns = kf2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                final ns1 ns = fa2.O;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                final ns1 ns = a92.G;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 3: {
                final ns1 ns = t82.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                final ns1 ns = hc2.K;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                final ns1 ns = g82.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                final ns1 ns = ld2.b0_2;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 21: {
                final ns1 ns = kf2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                final ns1 ns = ib2.K;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    /**
     * The default branch treats the value as a String and requires at least one character. Every
     * numbered branch unboxes a Long and requires it to be non-negative. For example, kind 20
     * accepts 0L and rejects -1L, and kind 7 rejects the empty string. Passing the wrong type
     * throws ClassCastException, and a null Long throws when it is unboxed.
     */
    @Override
    public final boolean isValid(final Object o) {
        switch (this.kind) {
            default: {
                final String s = (String)o;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 20: {
                final long value = (Long)o;
                final ns1 ns = ye2.N;
                return value >= 0L;
            }
            case 18: {
                final long value = (Long)o;
                final ny2<l92> field = ld2.m1.q_2;
                return value >= 0L;
            }
            case 16: {
                final long value = (Long)o;
                final ns1 ns = ld2.b0_2;
                return value >= 0L;
            }
            case 15: {
                final long value = (Long)o;
                final xz1 field = jc2.l.g;
                return value >= 0L;
            }
            case 13: {
                final long value = (Long)o;
                final ny2<Integer> field = hc2.o0.s_2;
                return value >= 0L;
            }
            case 10: {
                final long value = (Long)o;
                final ns1 ns = bb2.F;
                return value >= 0L;
            }
            case 0: {
                return ((Long)o).longValue() >= 0L;
            }
            case 4: {
                final long value = (Long)o;
                final ns1 ns = v82.G;
                return value >= 0L;
            }
            case 1: {
                final long value = (Long)o;
                final ny2<Long> field = e82.g;
                return value >= 0L;
            }
            case 19: {
                final long value = (Long)o;
                final ny2<Long> field = ce2.h_2;
                return value >= 0L;
            }
        }
    }

    /**
     * The kind is fixed for the life of the object, so one instance always takes the same branch
     * in every switch.
     */
    public FunctionKindHolder(final int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and returns whatever AtmInteractor.describeDepositPoint produces for the
     * DepositPoint.
     */
    @Override
    public final Object convert(final Object o) {
        return AtmInteractor.describeDepositPoint((DepositPoint)o);
    }

    /**
     * The exception is returned, not thrown. Kind 26 yields NoSuchBannerException and any other
     * kind yields NoSuchPhraseException.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return new NoSuchPhraseException();
            }
            case 26: {
                return new NoSuchBannerException();
            }
        }
    }

    /**
     * Kind 27 asks whether the event is fresh. Every other kind asks whether its campaign is
     * missing.
     */
    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            default: {
                return ((LightWeightEvent)o).isCampaignMissing();
            }
            case 27: {
                return ((LightWeightEvent)o).isFresh();
            }
        }
    }
}
