/*
 * Binds HomeFragment's optional bottom navigation view from the inflated layout and clears it on
 * unbind. A second unbind throws because the target reference is nulled on the first.
 */
package ru.yandex.direct.newui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.BadgedBottomNavigationView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        // Optional lookup: the field is null when the layout lacks the home_navigation view, which
        // is why HomeFragment guards each use.
        target.bottomNavigationView = Utils.findOptionalViewAsType(source, R.id.home_navigation, "field 'bottomNavigationView'", BadgedBottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
    }
}
