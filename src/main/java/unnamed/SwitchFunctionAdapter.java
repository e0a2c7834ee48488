/*
 * Callback object whose behavior depends on kind across several interfaces. isValidList and
 * isValid run kind-specific checks, accept dispatches to one of two presenter actions, and apply
 * and getInterpolation do the same thing for every kind. The case lists of the three switches
 * share no kind, so a kind listed in one method reaches the default branch of the others.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import ru.yandex.direct.newui.audiencetargets.AudienceTargetPresenter;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetView;
import ru.yandex.direct.newui.payment.way.PaymentWayPresenter;
import ru.yandex.direct.newui.payment.way.PaymentWayView;

// Several small callbacks share this class; kind selects the one that runs.
public final class SwitchFunctionAdapter implements Acceptor, Interpolator, Function, ValueCheck, Predicate2 {
    /**
     * Selects the branch in isValidList, isValid and accept, and is fixed at construction.
     */
    public final int kind;

    @Override
    public boolean isValidList(List list) {
        int kind = this.kind;
        // Every case, default included, gives the same answer: true for a list with at least one
        // element and false for an empty one, so only the static field read differs.
        boolean result = false;
        // Each case first reads a static field so that its owner class is initialized.
        switch (kind) {
            // The kinds with their own list case are 5, 6, 15, 16, 18, 21, 23, 24, 26 and 27, plus
            // whatever reaches default.
            case 5:
                {
                    SwitchFunctionAdapter adapter = ItemsTemplate.ITEMS_VALIDATOR;
                    // A null list throws from the not-null check before size is read.
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 6:
                {
                    FilterSpec filter = BlockTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 15:
                {
                    RoundedRectangle rectangle = ShapeTemplate.DEFAULT_SHAPE;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 16:
                {
                    FilterSpec filter = PanelTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 18:
                {
                    FilterSpec filter = GifDivData.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 21:
                {
                    FilterSpec filter = SectionTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 23:
                {
                    FilterSpec filter = FrameTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            // Cases 23 and 24 read the same field and run the same check.
            case 24:
                {
                    FilterSpec filter = FrameTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 26:
                {
                    FilterSpec filter = SheetTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 27:
                {
                    FilterSpec filter = TileTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            // Any kind not listed above, such as 0 or 2, ends here and still gets the non-empty
            // test.
            default:
                {
                    FilterSpec filter = PaneTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
        }
    }

    @Override
    public boolean isValid(Object value) {
        int kind = this.kind;
        boolean result = false;
        // Each case first reads a static field so that its owner class is initialized.
        switch (kind) {
            case 2:
                {
                    // String kinds (2, 4, 7, 14 and default) accept any text of one or more
                    // characters, so an empty string fails; a non-String value throws
                    // ClassCastException.
                    String text = (String) value;
                    SwitchFunctionAdapter adapter = TextTemplate.TEXT_VALIDATOR;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return text.length() >= 1 ? true : result;
                }
            case 4:
                {
                    String text = (String) value;
                    StartDelayValidator validator = DelayTemplate.START_DELAY_VALIDATOR;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return text.length() >= 1 ? true : result;
                }
            case 7:
                {
                    String text = (String) value;
                    FilterSpec filter = LabelTemplate.DEFAULT_FILTER;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return text.length() >= 1 ? true : result;
                }
            case 8:
                {
                    // Long kinds (8, 9, 12, 17, 19, 20) accept zero and above, so 0 is valid and
                    // -1 is not; a null value fails on unboxing with NullPointerException.
                    long longValue = (Long) value;
                    SwitchFunctionAdapter adapter = CounterTemplate.COUNT_VALIDATOR;
                    // The ternary only maps the comparison to true or false; result stays false
                    // throughout.
                    return longValue >= 0L ? true : result;
                }
            case 9:
                {
                    long longValue = (Long) value;
                    FilterSpec filter = TimerTemplate.DEFAULT_FILTER;
                    return longValue >= 0L ? true : result;
                }
            case 10:
                {
                    // Kinds 10 and 13 accept the closed range 0.0 to 1.0: 0.0 and 1.0 pass, while
                    // 1.2 and -0.1 fail, and NaN fails both comparisons.
                    double doubleValue = (Double) value;
                    FilterSpec filter = FractionTemplate.DEFAULT_FILTER;
                    return doubleValue >= 0.0 && doubleValue <= 1.0 ? true : result;
                }
            case 12:
                {
                    long longValue = (Long) value;
                    Expression2<Long> expression = PaddingsTemplate.DEFAULT_VALUE;
                    return longValue >= 0L ? true : result;
                }
            case 13:
                {
                    double doubleValue = (Double) value;
                    Expression2<Double> expression = RatioTemplate.DEFAULT_RATIO;
                    return doubleValue >= 0.0 && doubleValue <= 1.0 ? true : result;
                }
            case 14:
                {
                    String text = (String) value;
                    // Reads defaultText from EntryTemplate.DEFAULTS, so a null DEFAULTS throws
                    // here; the value read plays no part in the result.
                    Expression2<String> expression = EntryTemplate.DEFAULTS.defaultText;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return text.length() >= 1 ? true : result;
                }
            case 17:
                {
                    long longValue = (Long) value;
                    FilterSpec filter = ScaleTemplate.DEFAULT_FILTER;
                    return longValue >= 0L ? true : result;
                }
            case 19:
                {
                    long longValue = (Long) value;
                    FilterSpec filter = StepTemplate.DEFAULT_FILTER;
                    return longValue >= 0L ? true : result;
                }
            case 20:
                {
                    long longValue = (Long) value;
                    FilterSpec filter = RangeTemplate.DEFAULT_FILTER;
                    return longValue >= 0L ? true : result;
                }
            case 25:
                {
                    double doubleValue = (Double) value;
                    FilterSpec filter = SheetTemplate.DEFAULT_FILTER;
                    // Kind 25 needs a strictly positive value: 0.0 fails and 0.001 passes.
                    return doubleValue > 0.0 ? true : result;
                }
            default:
                {
                    // Any kind without its own case lands here and is treated as text, so a
                    // numeric value of an unlisted kind throws ClassCastException.
                    String text = (String) value;
                    Expression2<Boolean> expression = InputValidatorTemplate.DEFAULT_ALLOW_EMPTY;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return text.length() >= 1 ? true : result;
                }
        }
    }

    /**
     * There is no range check: any int is accepted, and unlisted values take each switch's default
     * branch.
     */
    public SwitchFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 0 passes the value to AudienceTargetPresenter.showBidLoading as an
        // AudienceTargetView; every other kind treats it as a PaymentWayView for
        // PaymentWayPresenter.navigateToCardPaymentAmount.
        switch (kind) {
            case 0:
                AudienceTargetPresenter.showBidLoading((AudienceTargetView) value);
                return;
            default:
                PaymentWayPresenter.navigateToCardPaymentAmount((PaymentWayView) value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Ignores kind. The value must be a SupportSQLiteDatabase, and the boolean from
        // yieldIfContendedSafely is returned boxed.
        return ((SupportSQLiteDatabase) value).yieldIfContendedSafely();
    }

    @Override
    public float getInterpolation(float input) {
        // Ignores kind and returns whatever Transition.a gives for the input.
        return Transition.a(input);
    }
}
