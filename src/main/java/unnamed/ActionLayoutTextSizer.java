package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.yandex.direct.newui.home.BottomNavigationController;
import ru.yandex.direct.ui.view.ContextActionLayout;
import ru.yandex.direct.util.functional.Supplier;

/**
 * One callback over one target, used in two places: over a {@link ContextActionLayout} it supplies
 * the width that the payment amount must fit in (the width of the layout's button); over a
 * {@link BottomNavigationController} it handles a reselected bottom tab.
 */
public final class ActionLayoutTextSizer implements Supplier<Integer>,
        BottomNavigationView.OnNavigationItemReselectedListener {
    public final Object target;

    public ActionLayoutTextSizer(Object target) {
        this.target = target;
    }

    @NonNull
    @Override
    public Integer get() {
        return ((ContextActionLayout) target).getButtonWidth();
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        BottomNavigationController.onTabReselected((BottomNavigationController) target, item);
    }
}
