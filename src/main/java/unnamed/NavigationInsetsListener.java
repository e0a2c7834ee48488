/*
 * On each global layout of a NavigationView, decides which inset foregrounds to draw. The top
 * foreground is drawn only when the view's screen y is 0. The bottom foreground is drawn only when
 * the view is as tall as the activity's content view and the navigation bar color has nonzero
 * alpha. The menu's top padding is updated only when the top-of-screen state changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        NavigationView view = this.navigationView;
        // view.i is reused as the location buffer; index 1 holds the screen y after this call.
        view.getLocationOnScreen(view.i);
        boolean onScreen = true;
        if (view.i[1] != 0) {
            onScreen = false;
        }
        NavigationMenuPresenter presenter = view.g;
        if (presenter.w != onScreen) {
            presenter.w = onScreen;
            // Padding is presenter.y only when presenter.b has no children and the view is at the
            // top; otherwise it is 0.
            int topPadding = presenter.b.getChildCount() == 0 && presenter.w ? presenter.y : 0;
            View menuView = presenter.a;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
        }
        view.setDrawTopInsetForeground(onScreen && view.l);
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until an Activity appears. If the chain ends in a
        // non-Activity context, the bottom foreground is left unchanged.
        while ((context instanceof ContextWrapper) && (!(context instanceof Activity))) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            boolean sameHeight =
                    activity.findViewById(android.R.id.content).getHeight() == view.getHeight();
            boolean opaqueNavigationBar =
                    Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            view.setDrawBottomInsetForeground(sameHeight && opaqueNavigationBar && view.m);
        }
    }
}
