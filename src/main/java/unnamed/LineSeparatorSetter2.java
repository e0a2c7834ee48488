/*
 * One-argument function that sets the Drawable it receives as the line separator of a fixed layout
 * and returns Unit; a non-Drawable argument fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.drawable.Drawable;

public final class LineSeparatorSetter2 extends Lambda implements Function1 {
    public final LineSeparatorLayout target;

    public LineSeparatorSetter2(LineSeparatorLayout layout) {
        super(1);
        this.target = layout;
    }

    @Override
    public final Object invoke(Object it) {
        Drawable it2 = (Drawable) it;

        this.target.setLineSeparatorDrawable(it2);

        return Unit.INSTANCE;
    }
}
