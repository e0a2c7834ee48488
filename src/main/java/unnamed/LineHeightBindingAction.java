/*
 * A callback that ignores its argument and reapplies the line height to the captured text view. It
 * calls DivTextBinder.applyLineHeight with the captured resolver and binding data, and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;

public final class LineHeightBindingAction extends Lambda implements Function1 {

    public final DivTextBinder binder;
    public final DivLineHeightTextView textView;
    public final ExpressionResolver expressionResolver;
    public final DivTextBindingData bindingData;

    @Override
    public final Object invoke(Object p1) {
        // The argument is never used, but it must still be non-null.
        Intrinsics.checkNotNullParameter(p1, "$noName_0");
        // Calling getClass on the binder only makes a null binder throw before the static call
        // runs.
        this.binder.getClass();
        DivTextBinder.applyLineHeight(this.textView, this.expressionResolver, this.bindingData);
        return Unit.INSTANCE;
    }

    public LineHeightBindingAction(DivTextBinder $receiver, DivLineHeightTextView $view, ExpressionResolver $divContext, DivTextBindingData $resolver) {
        super(1);
        this.binder = $receiver;
        this.textView = $view;
        this.expressionResolver = $divContext;
        this.bindingData = $resolver;
    }
}
