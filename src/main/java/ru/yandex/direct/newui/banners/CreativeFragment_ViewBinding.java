/*
 * Finds CreativeFragment's three bound views in an inflated layout, assigns them to its fields,
 * and clears them again on unbind.
 */
package ru.yandex.direct.newui.banners;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class CreativeFragment_ViewBinding implements Unbinder {
    private CreativeFragment target;

    @UiThread
    public CreativeFragment_ViewBinding(CreativeFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no view with this id. The message names the
        // field that could not be filled.
        target.topBar = Utils.findRequiredView(source, R.id.simple_top_bar, "field 'topBar'");
        target.backButton = Utils.findRequiredView(source, R.id.simple_top_bar_back_button, "field 'backButton'");
        target.creativeImageView = Utils.findRequiredViewAsType(source, R.id.creative_image, "field 'creativeImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreativeFragment target = this.target;
        // A second unbind throws instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so the binding cannot be reused
        // after this point.
        this.target = null;

        target.topBar = null;
        target.backButton = null;
        target.creativeImageView = null;
    }
}
