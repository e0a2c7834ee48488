/*
 * Single-argument callback that reapplies a line height to a text view each time it runs, using
 * its argument only for a non-null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;

public final class LineHeightBinder extends AbstractLambda2 implements Function1 {
    public final ExpressionResolver resolver;
    public final Expression2<Long> lineHeight;
    public final Expression2<Long> lineHeightUnit;
    public final DivLineHeightBinder binder;
    public final DivLineHeightTextView view;

    @Override
    public final Object invoke(Object noName_0) {
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        // Both expressions are resolved again through the stored resolver on every call, so a
        // change to the height or to its unit is picked up.
        DivLineHeightBinder.applyLineHeight(this.view, this.lineHeight, this.lineHeightUnit, this.resolver);
        return Unit.INSTANCE;
    }

    public LineHeightBinder(DivLineHeightBinder binder, DivLineHeightTextView view, Expression2 lineHeight, Expression2 lineHeightUnit, ExpressionResolver resolver) {
        // Arity 1 given to the lambda base matches the one argument of Function1.
        super(1);
        this.binder = binder;
        this.view = view;
        this.resolver = resolver;
        this.lineHeight = lineHeight;
        this.lineHeightUnit = lineHeightUnit;
    }
}
