/*
 * Change listener that reapplies a view's dimension binding from its style spec whenever an event
 * arrives, using the same view, resolver and spec captured at construction. The event itself only
 * passes a null check; its contents are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewBindingAction2 extends Lambda implements Function1 {
    public final View view;
    public final ViewStyleSpec div;
    public final ValueResolver resolver;

    public ViewBindingAction2(View view, ValueResolver resolver, ViewStyleSpec div) {
        super(1);
        this.view = view;
        this.div = div;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((ChangeEvent) o, "it");
        ValueResolver resolver = this.resolver;
        DimensionUtil.bind(this.view, resolver, this.div);
        return Unit.INSTANCE;
    }
}
