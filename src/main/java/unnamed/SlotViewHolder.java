/*
 * Builds a SlotView for the given activity, wraps it in a SlotViewContainer, and exposes that
 * container's root as the holder's root view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.avstaim.darkside.slab.SlotView;

/**
 * Предустановленное slab представление слота
 */
public final class SlotViewHolder implements ViewBindingHolder {

    public final SlotViewContainer slot;

    public SlotViewHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SlotView view = new SlotView(activity, null, 0, 14, 0);
        this.slot = new SlotViewContainer(view);
    }

    @Override
    public final View getRoot() {
        return this.slot.root;
    }
}
