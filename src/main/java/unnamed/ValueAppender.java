/*
 * A one-argument function that wraps a string in a StringValue, adds it to the target
 * ValueCollector's values and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueAppender extends Lambda implements Function1 {
    public final ValueCollector target;

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument throws ClassCastException here, and a null one fails the check
        // below before anything is added.
        String str = (String)p0;
        Intrinsics.checkNotNullParameter(str, "value");
        ValueCollector target = this.target;
        StringValue value = new StringValue(str);
        target.values.add(value);
        return Unit.INSTANCE;
    }

    public ValueAppender(ValueCollector target) {
        super(1);

        this.target = target;
    }
}
