/*
 * A one-argument callback that receives a hint string. It evaluates the holder's optional hint
 * expression against the resolver and passes the view, that value (or null) and the received hint
 * to DimensionUtil.setHint, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class HintTextBinder extends Lambda implements Function1 {
    public final View view;
    public final FilterSpec hintHolder;
    public final ExpressionResolver hintSource;

    @Override
    public final Object invoke(Object p1) {
        String hint = (String) p1;

        Intrinsics.checkNotNullParameter(hint, "hint");

        Expression2<String> expression = hintHolder.hint;
        // When the holder has no hint expression, null is passed in place of the evaluated value
        // rather than skipping the call.
        DimensionUtil.setHint(view, expression == null ? null : expression.evaluate(hintSource), hint);

        return Unit.INSTANCE;
    }

    public HintTextBinder(View v, FilterSpec holder, ExpressionResolver source) {
        // The arity of 1 matches the single parameter that invoke casts to String.
        super(1);
        this.view = v;
        this.hintHolder = holder;
        this.hintSource = source;
    }
}
