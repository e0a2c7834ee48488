/*
 * A callback that takes one Div at a time. For a WithTrigger div it evaluates the trigger against
 * the held resolver and appends the value to the shared output deque; other divs add nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DivTriggerCollector extends Lambda implements Function1 {
    public final ArrayDeque<TriggerValue> output;
    public final ExpressionResolver resolver;

    public DivTriggerCollector(ArrayDeque<TriggerValue> output, ExpressionResolver expressionResolver) {
        super(1);
        this.output = output;
        this.resolver = expressionResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        Div div = (Div) obj;
        Intrinsics.checkNotNullParameter(div, "div");
        if (div instanceof Div.WithTrigger) {
            Object value = ((Div.WithTrigger) div).value.trigger.evaluate(this.resolver);
            ((ArrayDeque) this.output).addLast(value);
        }
        // Returns TRUE in every case, whether or not the div had a trigger.
        return Boolean.TRUE;
    }
}
