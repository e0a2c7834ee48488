/*
 * Adapts an existing view to the three-argument view-factory shape by returning that same view on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

public final class ConstantViewFactory extends Lambda implements Function3 {
    public final View view;

    public ConstantViewFactory(View view) {
        super(3);
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextArg, Object attrArg, Object styleArg) {
        Context ctx = (Context) contextArg;
        ((Number) attrArg).intValue();
        ((Number) styleArg).intValue();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return this.view;
    }
}
