/*
 * One-argument function that resets a grid layout's gravity each time it is invoked; its argument
 * is only null-checked. Each call evaluates the horizontal and vertical alignment values against
 * the stored resolver and combines them through DimensionUtil.evaluateGravity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.div.core.view2.divs.widgets.DivGridLayout;

public final class GravityBinder extends Lambda implements Function1 {
    public final DivGridLayout $this_bindLayoutParams;
    public final DivTemplateValue<HorizontalAlignment> $horizontalGravity;
    public final ExpressionResolver $resolver;
    public final DivTemplateValue<VerticalAlignment> $verticalGravity;

    public GravityBinder(DivGridLayout divGridLayout, DivTemplateValue<HorizontalAlignment> divTemplateValue, DivTemplateValue<VerticalAlignment> divTemplateValue2, ExpressionResolver expressionResolver) {
        super(1);
        $this_bindLayoutParams = divGridLayout;
        $horizontalGravity = divTemplateValue;
        $resolver = expressionResolver;
        $verticalGravity = divTemplateValue2;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument's value is never used. A null argument raises an exception before the
        // gravity is touched.
        Intrinsics.checkNotNullParameter(object, "$noName_0");
        // Both alignments are evaluated again on every call rather than cached, so a change in
        // either expression takes effect at the next invocation.
        $this_bindLayoutParams.setGravity(DimensionUtil.evaluateGravity(
                $horizontalGravity.evaluate($resolver),
                $verticalGravity.evaluate($resolver)
        ));
        return Unit.INSTANCE;
    }
}
