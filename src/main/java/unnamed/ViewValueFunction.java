/*
 * No-argument function that returns the holder's rootView, read on each invoke rather than when
 * the function is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewValueFunction extends Lambda implements Function0 {

    public final InflatedView<View> $holder;

    public ViewValueFunction(InflatedView<View> inflatedView) {
        super(0);
        this.$holder = inflatedView;
    }

    @Override
    public final Object invoke() {
        return $holder.rootView;
    }
}
