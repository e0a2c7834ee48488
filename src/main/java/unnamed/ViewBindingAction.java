/*
 * Callback that ignores its argument and reapplies paddings from the captured PaddingsTemplate to
 * the captured view through ViewBindingKt.applyPaddings, resolving values with the captured
 * ExpressionResolver. Each invocation repeats this and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewBindingAction extends Lambda implements Function1 {
    public final View $view;
    public final PaddingsTemplate $binder;
    public final ExpressionResolver $errorCollector;

    public ViewBindingAction(View view, PaddingsTemplate paddingsTemplate, ExpressionResolver expressionResolver) {
        super(1);
        this.$view = view;
        this.$binder = paddingsTemplate;
        this.$errorCollector = expressionResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        // The ignored argument must still be non-null, or the Kotlin null check throws.
        Intrinsics.checkNotNullParameter(obj, "$noName_0");
        ViewBindingKt.applyPaddings(this.$view, this.$binder, this.$errorCollector);
        return Unit.INSTANCE;
    }
}
