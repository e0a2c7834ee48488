/*
 * When a tooltip popup is dismissed, removes its entry from the controller's popup map, tells the
 * tooltip helper it is hidden, and then runs the controller's dismiss callback, in that order.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final View anchor;
    public final DivView divView;
    public final DivTooltip divTooltip;
    public final TooltipController controller;

    public TooltipDismissListener(TooltipController controller, DivTooltip divTooltip, DivView divView, View anchor) {
        this.controller = controller;
        this.divTooltip = divTooltip;
        this.divView = divView;
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss() {
        // Removal by the tooltip id keeps the map from holding a popup that is no longer shown.
        this.controller.popups.remove(this.divTooltip.id);
        // The view argument is passed as null; the div view and the tooltip's div are passed as
        // given.
        TooltipHelper.onTooltipHidden(this.controller.tooltipHelper, this.divView, (View) null, this.divTooltip.div);
        this.controller.dismissCallback.dismiss();
    }
}
