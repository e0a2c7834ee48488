/*
 * A shared two-argument function reference to the FrameLayout.LayoutParams(int, int) constructor.
 * invoke unboxes both numbers as width and height and returns new layout params.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.widget.FrameLayout;

public final class LayoutParamsFactory2 extends FunctionReferenceImpl implements Function2 {

    public static final LayoutParamsFactory2 instance = new LayoutParamsFactory2();

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int width = ((Number)obj1).intValue();
        int height = ((Number)obj2).intValue();
        return new FrameLayout.LayoutParams(width, height);
    }

    public LayoutParamsFactory2() {
        super(2, FrameLayout.LayoutParams.class, "<init>", "<init>(II)V", 0);
    }
}
