/*
 * One-argument Kotlin lambda that reapplies a style to a view when given a SizeUnit. invoke checks
 * that the unit is non-null but does not otherwise use it; it converts the captured source with
 * DivBinder.convert and applies the result to the captured view with the captured expression
 * resolver.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewBindingAction3 extends Lambda
        implements Function1 {
    public final ExpressionResolver expressionResolver;
    public final DivBinder reporter;
    public final DivSource source;
    public final View view;

    @Override
    public final Object invoke(Object obj) {
        SizeUnit unit = (SizeUnit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        DivBinder binder = this.reporter;
        DivSource divSource = this.source;
        // Only forces a NullPointerException when reporter is null, since convert itself is
        // static.
        binder.getClass();
        Style.Resolved styleResolved = DivBinder.convert(divSource);
        ExpressionResolver expressionResolver = this.expressionResolver;
        DimensionUtil.applyStyle(this.view, styleResolved, expressionResolver);
        return Unit.INSTANCE;
    }

    public ViewBindingAction3(View view, DivBinder reporter, DivSource source, ExpressionResolver expressionResolver) {
        super(1);
        this.view = view;
        this.reporter = reporter;
        this.source = source;
        this.expressionResolver = expressionResolver;
    }
}
