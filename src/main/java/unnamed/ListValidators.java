/*
 * One class serves several functional interfaces, and type picks the behaviour inside the methods
 * that switch on it. isValidList accepts any non-empty list. isValid checks a String, Long or
 * Double against a simple bound that depends on type. get builds one of two exceptions. convert
 * and test ignore type entirely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.exception.NoSuchAccountException;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListPresenter;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;

public final class ListValidators implements ValueCheck, ListCheck, Supplier, Converter, Predicate {

    /**
     * The case selector read by isValidList, isValid and get. Types that a method does not list
     * fall to that method's default branch.
     */
    public final int type;

    public ListValidators(int i) {
        this.type = i;
    }

    @Override
    public final boolean isValidList(List list) {
        // Every branch, listed or default, returns true exactly when the list has at least one
        // element. An empty list gives false and a one-item list gives true, while a null list
        // fails the not-null check instead of returning false.
        switch (this.type) {
            default: {
                FilterSpec spec = DefaultSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            // Types 6, 7, 9, 1, 2, 23, 18, 11, 22, 12, 13 and 16 each have a branch of their own,
            // and every other type goes to the default. The outcome is the same in every case.
            case 6: {
                FilterSpec spec = TextSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 7: {
                FilterSpec spec = ImageSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 9: {
                FilterSpec spec = ButtonSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 1: {
                FilterSpec spec = PagerDiv.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 2: {
                FilterSpec spec = AppConstants.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 23: {
                FilterSpec spec = DefaultSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 18: {
                FilterSpec spec = ConfigFieldParsers.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 11: {
                FilterSpec spec = LinkSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 22: {
                FilterSpec spec = PhraseSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 12: {
                FilterSpec spec = TitleSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 13: {
                FilterSpec spec = TabsData.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }

            case 16: {
                FilterSpec spec = ListSpecs.SPEC;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        long j;
        // The type decides how obj is cast. Callers must pass a String for types 0, 5, 10 and 20,
        // a Double for 8, and a Long for every other type. Any other argument throws
        // ClassCastException, and a null Long or Double throws on unboxing.
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Strings pass only when non-empty: "" fails and "a" passes. The same rule holds
                // for types 5, 10 and 20.
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }

            case 4: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = NumberSpecs.SPEC;
                // Types 4, 15, 19 and the default accept zero and above, so 0 passes and -1 fails.
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }

            case 5: {
                String str = (String) obj;
                FilterSpec spec = TextSpecs.SPEC;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }

            case 8: {
                double doubleValue = ((Double) obj).doubleValue();
                Expression2<Double> number = RatioSpecs.DEFAULT_RATIO;
                // Type 8 accepts the closed range from 0.0 to 1.0. Both 0.0 and 1.0 pass, while
                // -0.1 and 1.5 fail. NaN fails as well, because NaN <= 1.0 is false.
                if (!(doubleValue < 0.0d) && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            }

            case 10: {
                String str = (String) obj;
                FilterSpec spec = KeywordSpecs.SPEC;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }

            case 15: {
                // j is shared by types 15 and 19, which apply the same non-negative rule.
                j = ((Long) obj).longValue();
                FilterSpec spec = CountSpecs.SPEC;
                if (j >= 0) {
                    return true;
                }
                return false;
            }

            case 19: {
                j = ((Long) obj).longValue();
                FilterSpec spec = ConfigFieldParsers.SPEC;
                if (j >= 0) {
                    return true;
                }
                return false;
            }

            case 20: {
                String str = (String) obj;
                ViewAction action = ConfigFieldParsers.DEFAULTS.action;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }

            case 21: {
                long longValue = ((Long) obj).longValue();
                Expression2<Long> range = RangeHolder.DEFAULT_VALUE;
                // Stricter than the other Long checks: 0 fails and only 1 and above pass.
                if (longValue > 0) {
                    return true;
                }
                return false;
            }

            default: {
                // Any type not listed above lands here, including the types used only by
                // isValidList, and is treated as a non-negative Long check.
                long j2 = ((Long) obj).longValue();
                Expression2<OptionValue> option = ConfigHolder.INSTANCE.defaultOption;
                if (j2 >= 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Object convert(Object obj) {
        // Maps a ShortBannerInfo to its id, whatever the type.
        return ((ShortBannerInfo) obj).getId();
    }

    @Override
    public final Object get() {
        // Type 26 yields a NoSuchAccountException and every other type a NoSuchPhraseException.
        // The exception is only created and returned, not thrown.
        switch (this.type) {
            case 26:
                return new NoSuchAccountException();

            default:
                return new NoSuchPhraseException();
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Delegates to the presenter's static check, whatever the type.
        return BidModifierListPresenter.isNewBidModifier((BidModifier) obj);
    }
}
