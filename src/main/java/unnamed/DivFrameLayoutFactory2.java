/*
 * Factory that builds a new DivFrameLayout on every create call, using the context of the
 * DivContextHolder given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivFrameLayout;

public final class DivFrameLayoutFactory2 implements ViewFactory3 {
    public final DivContextHolder owner;

    public DivFrameLayoutFactory2(DivContextHolder ownerProvider) {
        this.owner = ownerProvider;
    }

    @Override
    public final View create() {
        DivContextHolder context = this.owner;
        // A null holder fails here, before its context is read.
        Intrinsics.checkNotNullParameter(context, "this$0");
        Context target = context.context;
        // The attribute set is null; the literals 6 and 0 are passed through unchanged.
        return new DivFrameLayout(target, null, 6, 0);
    }
}
