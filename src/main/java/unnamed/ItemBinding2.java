/*
 * View binding holding a root view and six child views: two text views, three image views and a
 * space. getRoot hands back the root for the binding's owner.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    /**
     * A Space takes room in the layout but draws nothing.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageView leftIconView;

    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Stores the given views without checks or lookups, so whoever creates the binding must find
     * each view first.
     */
    public ItemBinding2(@NonNull View rootView, @NonNull TextView titleView, @NonNull ImageView iconView,
                             @NonNull Space spacer, @NonNull ImageView leftIconView,
                             @NonNull ImageView rightIconView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.spacer = spacer;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
