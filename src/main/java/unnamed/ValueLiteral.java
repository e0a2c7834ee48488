/*
 * Wraps a non-null Constant via v21; a(module) null-checks module and returns getType() of the
 * inherited field a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueLiteral extends v21<Constant> {
    public ValueLiteral(Constant value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public ParamScope a(u65 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return a.getType();
    }
}
