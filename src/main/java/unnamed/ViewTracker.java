/*
 * Holds a ur1 view, rejecting null, together with an item list that starts empty and a hasChanges
 * flag that starts false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ViewTracker {
    public final ur1 view;
    public final ArrayList items;
    public boolean hasChanges;

    public ViewTracker(ur1 div2View) {
        Intrinsics.checkNotNullParameter(div2View, "div2View");
        this.view = div2View;
        this.items = new ArrayList<>();
    }
}
