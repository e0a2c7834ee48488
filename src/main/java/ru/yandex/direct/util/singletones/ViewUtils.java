/*
 * Static view helpers. They look up views by type, set the swipe-refresh colour, turn off resize
 * animations in a layout, add a divider decoration from a drawable resource, and show the VAT rate
 * from Configuration with trailing zeros dropped.
 */
package ru.yandex.direct.util.singletones;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.DecimalFormat;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;

public final class ViewUtils {

    @Nullable
    public static <T extends View> T findViewById(@NonNull View parent, int id, @NonNull Class<T> cls) {
        // cls.cast returns null when no view has the id and throws ClassCastException when the
        // view is of another type.
        return cls.cast(parent.findViewById(id));
    }

    private static void setColor(@NonNull SwipeRefreshLayout swipeRefresh, @ColorRes int colorRes) {
        Resources res = swipeRefresh.getResources();
        @ColorInt int color = ResourcesCompat.getColor(res, colorRes, null);
        swipeRefresh.setColorSchemeColors(color);
    }

    public static void disableResizeTransitions(@NonNull ViewGroup layout) {
        // The layout must already have a LayoutTransition, because the result is used without a
        // null check.
        LayoutTransition layoutTransition = layout.getLayoutTransition();
        // Only the CHANGE_APPEARING and CHANGE_DISAPPEARING animators are cleared, so siblings
        // move to their new positions at once while views that appear or disappear still animate.
        layoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
        layoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
        layout.setLayoutTransition(layoutTransition);
    }

    public static void setupSwipeRefresh(@NonNull SwipeRefreshLayout swipeRefresh) {
        setColor(swipeRefresh, R.color.app_yellow);
    }

    public static void setDividerDrawable(@NonNull Context context,
                                          @NonNull RecyclerView recyclerView,
                                          int orientation,
                                          @DrawableRes int drawableId) {
        // The app's own DividerItemDecoration is assigned to the androidx type, so it must extend
        // it. A drawable that resolves to null is simply not set.
        DividerItemDecoration dividerItemDecoration =
                new ru.yandex.direct.util.DividerItemDecoration(context, orientation);
        Drawable dividerDrawable = ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    public static void showVatRate(@NonNull TextView vatText) {
        float vatRate = Configuration.get().getVatRate();
        // A rate of 0 or below hides the view, but its text is still filled in.
        vatText.setVisibility(vatRate > 0 ? View.VISIBLE : View.GONE);
        // "#.##" drops trailing zeros: 20.0 becomes "20" and 12.5 becomes "12.5".
        DecimalFormat format = new DecimalFormat("#.##");
        vatText.setText(vatText.getResources().getString(R.string.payment_vat_template, format.format(vatRate)));
    }
}
