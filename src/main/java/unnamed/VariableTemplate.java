/*
 * A Template whose constructor only checks that both arguments are non-null and stores neither.
 * The class also holds one shared static FixedBuffer, built with 4.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VariableTemplate implements Template {

    public static final FixedBuffer BUFFER = new FixedBuffer(4);

    public VariableTemplate(Variable value, Expression2<String> variableName) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
    }
}
