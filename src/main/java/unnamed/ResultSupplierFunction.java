/*
 * Adapts a ResultSupplier into a one-argument Kotlin function. The argument must be a non-null
 * Unit and is otherwise ignored; each call returns supplier.get().
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSupplierFunction extends Lambda implements Function1 {
    public final ResultSupplier<Object> supplier;

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a Unit throws ClassCastException, and a null one fails the
        // check below.
        Unit unit = (Unit) p0;
        Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
        return this.supplier.get();
    }

    public ResultSupplierFunction(ResultSupplier<Object> supplier) {
        super(1);

        this.supplier = supplier;
    }
}
