/*
 * Outline provider that gives a view a rounded rectangle spanning its full width and height,
 * reading the corner radius from the controller's current state each time the outline is
 * requested.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final BottomSlabController config;

    public RoundRectOutlineProvider(BottomSlabController bottomSlabController) {
        this.config = bottomSlabController;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.config.state.cornerRadius);
    }
}
