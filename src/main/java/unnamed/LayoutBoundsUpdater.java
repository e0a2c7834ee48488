/*
 * Kotlin four-argument lambda that stores four numbers as the view's bounds and asks it to lay out
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LayoutBoundsUpdater extends Lambda implements Function4 {

    public final SeparatedListView view;

    public LayoutBoundsUpdater(SeparatedListView separatedListView) {
        super(4);
        this.view = separatedListView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive in the order left, top, right, bottom.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        SeparatedListView separatedListView = this.view;
        separatedListView.left = intValue;
        separatedListView.right = intValue3;
        separatedListView.top = intValue2;
        separatedListView.bottom = intValue4;
        // Requests a new layout pass so the new bounds take effect.
        separatedListView.requestLayout();
        return Unit.INSTANCE;
    }
}
