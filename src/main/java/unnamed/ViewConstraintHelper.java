/*
 * Binds one view id to a ConstraintScope so constraints can be written from that view's side. The
 * connect methods build a Connection from this view's anchor pair.first to the target's anchor
 * pair.second and return it without adding it to the scope. The size methods pass this id straight
 * to the scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.IdRes;

public final class ViewConstraintHelper {
    public final ConstraintScope constraintSetBuilder;
    public final int viewId;

    public ViewConstraintHelper(@IdRes int i, ConstraintScope constraintSetBuilder) {
        Intrinsics.checkNotNullParameter(constraintSetBuilder, "constraintSetBuilder");
        this.viewId = i;
        this.constraintSetBuilder = constraintSetBuilder;
    }

    public final ConstraintScope.Connections.Connection connectByIds(TypedPair<? extends ConstraintScope.Anchor, ? extends ConstraintScope.Anchor> pair, @IdRes int i) {
        return new ConstraintScope.Connections.Connection(ConstraintScope.reference(pair.first, this.viewId), ConstraintScope.reference(pair.second, i));
    }

    public final ConstraintScope.Connections.Connection connectViews(TypedPair<? extends ConstraintScope.Anchor, ? extends ConstraintScope.Anchor> pair, View targetView) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // A view with no id yields View.NO_ID, which is passed on unchanged.
        return connectByIds(pair, targetView.getId());
    }

    public final void constrainHeightTo(int i) {
        ConstraintScope constraintScope = this.constraintSetBuilder;
        constraintScope.constrainHeight(this.viewId, i);
    }

    public final void constrainWidthTo(int i) {
        ConstraintScope constraintScope = this.constraintSetBuilder;
        constraintScope.constrainWidth(this.viewId, i);
    }
}
