/*
 * Wraps a non-null ny2<Integer> color as an r14 implementation; the constructor rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ColorValue implements r14 {
    public final ny2<Integer> color;

    public ColorValue(ny2<Integer> color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
    }
}
