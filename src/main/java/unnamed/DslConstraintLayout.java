/*
 * ConstraintLayout that is also a ViewContext: it delegates to a ViewContextImpl built with
 * DefaultViewInit. The constructor registers this layout as the delegate's ViewManager, fills
 * missing child ids and snapshots the layout into a ConstraintScope that becomes its constraint
 * set. attach then routes views through the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DslConstraintLayout extends ConstraintLayout implements ViewContext {
    public final ViewContextImpl<ViewContext> delegate;

    public DslConstraintLayout(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        DefaultViewInit init = DefaultViewInit.INSTANCE;
        ViewContextImpl<ViewContext> viewContext = new ViewContextImpl<>(context, init);
        this.delegate = viewContext;
        // Must run after delegate is assigned, because attachViewManager writes into the delegate.
        attachViewManager(this);
        ConstraintScope constraintScope = new ConstraintScope();
        // ConstraintSet.clone requires every child of the layout to have an id, so missing ids are
        // assigned before cloning.
        CommonUtils.assignMissingViewIds(this);
        constraintScope.clone(this);
        setConstraintSet(constraintScope);
    }

    public final void attachViewManager(ViewManager viewManager) {
        Intrinsics.checkNotNullParameter(viewManager, "viewManager");
        ViewContextImpl<ViewContext> viewContext = this.delegate;
        // Dereferences the delegate, so a null delegate fails here with NullPointerException
        // before the write.
        viewContext.getClass();
        viewContext.viewManager = viewManager;
    }

    @Override
    public final void attach(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The constructor has already set the delegate's viewManager to this layout, before any
        // attach call can arrive.
        this.delegate.attach(view);
    }

    @Override
    public Context getCtx() {
        // checkNotNullExpressionValue throws if getContext() returns null.
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context;
    }
}
