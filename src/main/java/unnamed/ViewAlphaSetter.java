/*
 * Function that sets a view's alpha from any Number, converting through double to float, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewAlphaSetter extends Lambda implements Function1 {
    public final View view;


    public ViewAlphaSetter(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object alpha) {
        // Accepts any Number, e.g. an Integer 1 becomes alpha 1.0f; a non-Number argument throws
        // ClassCastException.
        double doubleValue = ((Number) alpha).doubleValue();
        Intrinsics.checkNotNullParameter(this.view, "<this>");
        this.view.setAlpha((float) doubleValue);
        return Unit.INSTANCE;
    }
}
