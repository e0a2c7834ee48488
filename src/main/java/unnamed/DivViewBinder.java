/*
 * Two-argument callback that binds an item view to a div. It builds a list from that div and
 * passes the view, the stored DivView context and the list to the stored DivBinder, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.List;

public final class DivViewBinder extends Lambda implements Function2 {

    public final DivBinder binder;
    public final DivView context;

    public DivViewBinder(DivBinder binder, DivView context) {
        super(2);
        this.binder = binder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object view, Object divArg) {
        View itemView = (View) view;
        Div div = (Div) divArg;
        // The null checks run after the casts, so an argument of the wrong type fails with
        // ClassCastException before either check.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(div, "div");

        List divs = ViewBindingUtils.singletonList2(div);

        binder.bind(itemView, context, divs);
        return Unit.INSTANCE;
    }
}
