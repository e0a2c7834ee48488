/*
 * Packs several small callbacks into one class, selected by the integer type. They are list
 * checks, value checks, two runnable actions, a predicate and two converters. Each interface
 * method switches on type, and any type a method does not list falls into that method's default
 * branch. Each branch casts its argument, so callers must pair the type with the interface method
 * and argument class it expects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.statistics.MetricsInfo;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersRemoteRepository;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierGetItem;

public final class MultiFunction implements Predicate2, RunnableAction, Converter, Predicate, ValueCheck {
    /**
     * Set once in the constructor; it selects the branch in every method.
     */
    public final int type;

    public MultiFunction(int i) {
        this.type = i;
    }

    @Override
    public boolean isValidList(List list) {
        // Every listed case and the default return true exactly when the list holds one or more
        // elements; for example, an empty list gives false. Reading a static field in a case
        // forces that class to initialize before the check.
        int i = this.type;
        boolean z = false;
        switch (i) {
            case 7:
                FilterSpec filterSpec = ButtonTemplate.FILTER;
                // A null list is rejected here, before size is read.
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 9:
                FilterSpec filterSpec2 = ColorTemplate.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 10:
                Expression2<TransitionAnimationSelector> expression2 = RootDataTemplate.defaultTransitionAnimationSelector;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 17:
                FilterSpec filterSpec3 = GifDivData.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 19:
                FilterSpec filterSpec4 = FontTemplate.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 20:
                FilterSpec filterSpec5 = ImageTemplate.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 23:
                FilterSpec filterSpec6 = TextAlignment.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
            // Any type not listed above, for example 2 or 8, reaches this branch.
            default:
                FilterSpec filterSpec7 = OpacityTemplate.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }

    @Override
    public boolean isValid(Object obj) {
        // These types accept zero and positive Long values: 2, 4, 5, 11, 21 and 27. These types
        // need at least one String character: 8, 12, 13, 14, 16, 18 and 28. Types 22, 24 and 25
        // accept a Double from 0.0 to 1.0 inclusive; for example, 1.0 passes and 1.5 fails.
        boolean z = false;
        switch (this.type) {
            case 2:
                // A non-Long obj throws ClassCastException, and a null obj throws
                // NullPointerException when it is unboxed.
                long longValue = ((Long) obj).longValue();
                Expression2<Long> expression2 = AnimationTemplate.DEFAULT_SIZE;
                if (longValue >= 0) {
                    z = true;
                    break;
                }
                break;
            case 4:
                long longValue2 = ((Long) obj).longValue();
                Expression2<Long> expression22 = LineHeightTemplate.DEFAULT_LINE_HEIGHT;
                if (longValue2 >= 0) {
                    z = true;
                    break;
                }
                break;
            case 5:
                long longValue3 = ((Long) obj).longValue();
                Expression2<Long> expression23 = DurationTemplate.DEFAULT_DURATION;
                if (longValue3 >= 0) {
                    z = true;
                    break;
                }
                break;
            case 8:
                String it = (String) obj;
                // A null string is rejected before length is read, so only an empty string returns
                // false.
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 11:
                long longValue4 = ((Long) obj).longValue();
                Expression2<Long> expression24 = PaddingsTemplate.DEFAULT_VALUE;
                if (longValue4 >= 0) {
                    z = true;
                    break;
                }
                break;
            case 12:
                String it2 = (String) obj;
                FunctionSwitch same = ExpectedType.SAME;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 13:
                String it3 = (String) obj;
                Expression2<String> expression25 = TextHolder.validators.textValidator;
                Intrinsics.checkNotNullParameter(it3, "it");
                if (it3.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 14:
                String it4 = (String) obj;
                StringValidator stringValidator = LabelHolder.validators.labelValidator;
                Intrinsics.checkNotNullParameter(it4, "it");
                if (it4.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 16:
                String it5 = (String) obj;
                FilterSpec filterSpec = ItemTemplate.FILTER;
                Intrinsics.checkNotNullParameter(it5, "it");
                if (it5.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 18:
                String it6 = (String) obj;
                FilterSpec filterSpec2 = LinkTemplate.FILTER;
                Intrinsics.checkNotNullParameter(it6, "it");
                if (it6.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            case 21:
                long longValue5 = ((Long) obj).longValue();
                FilterSpec filterSpec3 = ImageTemplate.FILTER;
                if (longValue5 >= 0) {
                    z = true;
                    break;
                }
                break;
            case 22:
                double doubleValue = ((Double) obj).doubleValue();
                Expression2<Double> expression26 = ConstraintTemplate.DEFAULT_VALUE;
                // NaN fails both comparisons and is rejected, just like values outside the
                // inclusive range.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    z = true;
                    break;
                }
                break;
            case 24:
                double doubleValue2 = ((Double) obj).doubleValue();
                FilterSpec filterSpec4 = ScaleTemplate.FILTER;
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    z = true;
                    break;
                }
                break;
            case 25:
                double doubleValue3 = ((Double) obj).doubleValue();
                FilterSpec filterSpec5 = ShadowTemplate.FILTER;
                if (doubleValue3 >= 0.0d && doubleValue3 <= 1.0d) {
                    z = true;
                    break;
                }
                break;
            case 27:
                long longValue6 = ((Long) obj).longValue();
                FilterSpec filterSpec6 = TextTemplate.FILTER;
                if (longValue6 >= 0) {
                    z = true;
                    break;
                }
                break;
            case 28:
                String it7 = (String) obj;
                Expression2<Boolean> expression27 = CheckboxTemplate.DEFAULT_ALLOW_EMPTY;
                Intrinsics.checkNotNullParameter(it7, "it");
                if (it7.length() >= 1) {
                    z = true;
                    break;
                }
                break;
            default:
                // The default requires a strictly positive Double: 0.0 and NaN fail. A Long
                // argument for an unlisted type, such as 0 or 1, throws ClassCastException here.
                if (((Double) obj).doubleValue() > 0.0d) {
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }

    @Override
    public void run() {
        // Type 2 calls the splash presenter's static method, and any other type calls the
        // statistics chart presenter's.
        switch (this.type) {
            case 2:
                SplashPresenter.noOpSyncStashedPinCode();
                return;
            default:
                StatisticsChartPresenter.doNothing();
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // test ignores type: every instance applies the same pending-bid-modifier check, and obj
        // must be a BidModifier.
        return BidModifierListPresenter.isPendingNewBidModifier((BidModifier) obj);
    }

    @Override
    public Object convert(Object obj) {
        // Type 0 extracts the metric from a MetricsInfo. Any other type converts a
        // BidModifierGetItem into a bid modifier. The argument class must match the type, or the
        // cast fails.
        switch (this.type) {
            case 0:
                return ((MetricsInfo) obj).getMetric();
            default:
                return BidModifiersRemoteRepository.toBidModifier((BidModifierGetItem) obj);
        }
    }
}
