/*
 * Routes a bottom navigation bar's item-selected callback to a target chosen by an int kind. Kind
 * 6 casts the target to BottomNavigationController and returns onTabSelected's boolean, which
 * tells the bar whether to show the item as selected.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.yandex.direct.newui.home.BottomNavigationController;

/**
 * Handles the choice of a bottom tab; kind 6 hands it to the home screen's controller.
 */
public final class NavigationItemSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object target;
    public final int kind;

    public NavigationItemSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (kind) {
            case 6:
                return BottomNavigationController.onTabSelected((BottomNavigationController) target, item);
            default:
                // Reached only when a tab is selected; the constructor accepts any kind.
                throw new IllegalStateException("Unknown listener kind: " + kind);
        }
    }
}
