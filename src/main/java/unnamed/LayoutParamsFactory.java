/*
 * Exposes the ConstraintLayout.LayoutParams width-and-height constructor as a two-argument Kotlin
 * function reference. The shared INSTANCE unboxes both arguments to int and returns new params on
 * each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutParamsFactory extends FunctionReferenceImpl implements Function2 {

    public static final LayoutParamsFactory INSTANCE = new LayoutParamsFactory();

    public LayoutParamsFactory() {
        super(2, ConstraintLayout.LayoutParams.class, "<init>", "<init>(II)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any Number is accepted, so a Long or Double is narrowed by intValue rather than
        // rejected.
        int width = ((Number) p0).intValue();
        int height = ((Number) p1).intValue();
        return new ConstraintLayout.LayoutParams(width, height);
    }
}
