/*
 * Bundles many small behaviours into one class, where the int variant fixed at construction
 * selects the branch that isNotEmpty, isValid and accept run. isNotEmpty accepts lists with at
 * least one element. isValid accepts non-empty strings, non-negative longs, or doubles in the
 * closed range 0 to 1, depending on the variant. accept forwards a view object to one of three
 * presenter callbacks. rethrow and apply ignore the variant: one turns a reported field error into
 * a thrown exception, the other reads a database's page size. A caller must pair each instance's
 * variant with the matching method and argument type, or the casts fail at run time.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListView;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.PhrasesListView;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;

public final class StartDelayValidator implements Function, JsonFieldHelper.ErrorHandler, ListPredicate, Predicate2, Consumer {
    /**
     * Set once by the constructor and never changed, so an instance always takes the same branch
     * on every call.
     */
    public final int variant;

    @Override
    public boolean isNotEmpty(List it) {
        // Every branch gives the same answer: an empty list yields false and a list such as [5]
        // yields true. A null list throws from the parameter check before the size is read.
        switch (variant) {
            case 5:
                DivTemplateValue<Long> divTemplateValue = LongListTemplate.DEFAULT_LONG;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 7:
                SharedDefaults sharedDefaults = CountedListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 16:
                SharedDefaults sharedDefaults2 = PlainListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 18:
                SharedDefaults sharedDefaults3 = GifDivData.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 19:
                SharedDefaults sharedDefaults4 = NestedListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 21:
                SharedDefaults sharedDefaults5 = BoundedListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 24:
                SharedDefaults sharedDefaults6 = StyledListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 26:
                SharedDefaults sharedDefaults7 = GroupListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 27:
                SharedDefaults sharedDefaults8 = ItemListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            default:
                SharedDefaults sharedDefaults9 = FallbackListTemplate.SHARED_DEFAULTS;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
        }
    }

    @Override
    public boolean isValid(Object obj) {
        // Variants 3, 6, 8, 10, 11, 17 and 22 expect a Long. Variants 13 and 23 expect a Double.
        // Every other variant expects a String. Passing another type throws ClassCastException,
        // and a null Long or Double throws when it is unboxed.
        switch (variant) {
            case 2:
                String it = (String) obj;
                StartDelayReadValidator startDelayReadValidator = StartDelayFields.START_DELAY_READ_VALIDATOR;
                Intrinsics.checkNotNullParameter(it, "it");
                // For example, "" yields false and "a" yields true. Every string case below
                // applies the same rule.
                return it.length() >= 1;
            case 3:
                long longValue = ((Long) obj).longValue();
                DivTemplateValue<Long> divTemplateValue = DelayDefaults.DEFAULT_LONG;
                // Zero is allowed, so 0 passes and -1 fails. Every long case below uses the same
                // bound.
                return longValue >= 0;
            case 4:
                String it2 = (String) obj;
                StartDelayValidator startDelayValidator = StartDelayValidators.START_DELAY_VALIDATOR;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.length() >= 1;
            case 6:
                long longValue2 = ((Long) obj).longValue();
                DivTemplateValue<Long> divTemplateValue2 = AnimationTemplate.DEFAULT_DURATION;
                return longValue2 >= 0;
            case 8:
                long longValue3 = ((Long) obj).longValue();
                SharedDefaults sharedDefaults = CountedListTemplate.SHARED_DEFAULTS;
                return longValue3 >= 0;
            case 9:
                String it3 = (String) obj;
                DurationReadValidator durationReadValidator = DurationFields.DURATION_READ_VALIDATOR;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.length() >= 1;
            case 10:
                long longValue4 = ((Long) obj).longValue();
                SharedDefaults sharedDefaults2 = CountTemplate.SHARED_DEFAULTS;
                return longValue4 >= 0;
            case 11:
                long longValue5 = ((Long) obj).longValue();
                DivTemplateValue<Long> divTemplateValue3 = LongValueTemplate.DEFAULT_LONG;
                return longValue5 >= 0;
            case 13:
                double doubleValue = ((Double) obj).doubleValue();
                DivTemplateValue<Double> divTemplateValue4 = FadeTransition.DEFAULT_ALPHA;
                // Both ends are inclusive, so 0.0 and 1.0 pass while 1.5 fails. NaN also fails,
                // because every comparison with NaN is false.
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            case 14:
                String it4 = (String) obj;
                DivTemplateValue<Boolean> divTemplateValue5 = FlagTemplate.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.length() >= 1;
            case 15:
                String it5 = (String) obj;
                ValueType valueType = TypeRegistry.INSTANCE.valueType;
                Intrinsics.checkNotNullParameter(it5, "it");
                return it5.length() >= 1;
            case 17:
                long longValue6 = ((Long) obj).longValue();
                SharedDefaults sharedDefaults3 = SizeTemplate.SHARED_DEFAULTS;
                return longValue6 >= 0;
            case 22:
                long longValue7 = ((Long) obj).longValue();
                SharedDefaults sharedDefaults4 = BoundedListTemplate.SHARED_DEFAULTS;
                return longValue7 >= 0;
            case 23:
                double doubleValue2 = ((Double) obj).doubleValue();
                DivTemplateValue<Double> divTemplateValue6 = FractionTemplate.DEFAULT_FRACTION;
                return 0.0d <= doubleValue2 && doubleValue2 <= 1.0d;
            // Catches every variant not listed above, including those that accept uses, so any
            // such instance treats its input as a String.
            default:
                String it6 = (String) obj;
                DivTemplateValue<Boolean> divTemplateValue7 = ExpressionTemplate.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.length() >= 1;
        }
    }

    /**
     * The variant decides the branches for the instance's whole life, and no range check is made.
     * Values not matched by a case fall into each method's default branch.
     */
    public StartDelayValidator(int i) {
        this.variant = i;
    }

    @Override
    public final void rethrow(FieldException fieldException) {
        // Rethrows the exception unchanged, so any reported field error propagates to the code
        // that reported it.
        throw fieldException;
    }

    @Override
    public final void accept(Object obj) {
        // Only variants 0 and 1 have their own cases, and every other value falls to the pin-code
        // callback. The cast fails unless obj is the view type that branch expects.
        switch (this.variant) {
            case 0:
                BidModifierTypeListPresenter.hideGroupLoadError((BidModifierTypeListView) obj);
                return;
            case 1:
                PhrasesListPresenter.showBidsUnavailableError((PhrasesListView) obj);
                return;
            default:
                PinCodeSettingsPresenter.showPasswordDisabledAfterSwitch((PinCodeSettingsFragment) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores the variant and boxes the database's page size, in bytes, as an Integer. The
        // argument must be a SupportSQLiteDatabase, or the cast throws.
        return Integer.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
    }
}
