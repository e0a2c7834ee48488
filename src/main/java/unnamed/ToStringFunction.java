/*
 * Converts any value to its string form with String.valueOf, so null becomes the text "null".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction extends Lambda implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    public ToStringFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(value);
    }
}
