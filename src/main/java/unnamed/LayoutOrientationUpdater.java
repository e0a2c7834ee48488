/*
 * A one-argument lambda that, given a state, sets the linear layout's orientation from the stored
 * data and resolver.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.core.view2.divs.widgets.DivLinearLayout;

public final class LayoutOrientationUpdater extends Lambda implements Function1 {
    public final DivLinearLayout layout;

    public LayoutOrientationUpdater(DivLinearLayout divLinearLayout, DivData divData, ExpressionResolver expressionResolver) {
        super(1);
        this.layout = divLinearLayout;
        this.divData = divData;
        this.resolver = expressionResolver;
    }

    @Override
    public final Object invoke(Object it) {
        // Only the null check uses the argument. The new orientation depends only on divData and
        // resolver.
        Intrinsics.checkNotNullParameter((DivData.State) it, "it");
        // 0 is LinearLayout's horizontal orientation and 1 its vertical, so any result other than
        // horizontal gives a vertical layout.
        this.layout.setOrientation(!DimensionUtil.isHorizontal(this.divData, this.resolver) ? 1 : 0);
        return Unit.INSTANCE;
    }

    public final DivData divData;
    public final ExpressionResolver resolver;
}
