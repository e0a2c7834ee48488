/*
 * CoordinatorLayout that acts as a ComposeHost by handing view attachment and layout parameter
 * creation to a ComposeDelegate built with CoordinatorParamsFactory. The constructor registers the
 * layout itself as the delegate's view manager, so attached views land in this layout unless
 * setViewManager later points elsewhere.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ComposeCoordinatorLayout extends CoordinatorLayout implements ComposeHost {
    public final ComposeDelegate delegate;

    public ComposeCoordinatorLayout(Context context) {
        super(context, null, 0);
        CoordinatorParamsFactory paramsFactory = CoordinatorParamsFactory.INSTANCE;
        // The delegate must exist before setViewManager runs, because that method writes into
        // delegate.viewManager.
        this.delegate = new ComposeDelegate<>(context, paramsFactory);
        setViewManager(this);
    }

    @Override
    public Context getCtx() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context;
    }

    public final void setViewManager(ViewManager viewManager) {
        Intrinsics.checkNotNullParameter(viewManager, "viewManager");
        this.delegate.viewManager = viewManager;
    }

    @Override
    public final void attachView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        this.delegate.attachView(view);
    }

    /**
     * The delegate's result is cast to CoordinatorLayout.LayoutParams; a factory returning another
     * type would throw ClassCastException.
     */
    public final ViewGroup.LayoutParams createLayoutParams(int i, int i2) {
        // Width and height are passed through as given, e.g. -2 for WRAP_CONTENT.
        return (CoordinatorLayout.LayoutParams) this.delegate.layoutParams(i, i2);
    }
}
