/*
 * Window-insets listener that copies the system window's bottom, left and right insets into fields
 * of the given snackbar and then calls its f method. It returns the same insets object it
 * received.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar snackbar) {
        super();
        this.snackbar = snackbar;
    }

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, @NonNull WindowInsetsCompat insets) {
        int bottomInset = insets.getSystemWindowInsetBottom();
        BaseTransientBottomBar bar = this.snackbar;
        bar.g_2 = bottomInset;
        bar.h = insets.getSystemWindowInsetLeft();
        bar.i = insets.getSystemWindowInsetRight();
        // This call comes after all three values are stored, so it runs with the new bottom, left
        // and right insets together.
        bar.f();
        return insets;
    }
}
