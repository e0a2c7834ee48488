/*
 * Sets a view's next-focus-down target from a name: invoke resolves the name to a view id through
 * IdResolver, applies it to the captured view and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class FocusDownIdSetter extends Lambda implements Function1 {
    public final View view;
    public final IdResolver idResolver;

    @Override
    public final Object invoke(Object p1) {
        String name = (String) p1;
        // A null name throws before any lookup is made.
        Intrinsics.checkNotNullParameter(name, "");
        int id = this.idResolver.resolveId(name);
        this.view.setNextFocusDownId(id);
        return Unit.INSTANCE;
    }

    public FocusDownIdSetter(View view, IdResolver idResolver) {
        super(1);
        this.view = view;
        this.idResolver = idResolver;
    }
}
