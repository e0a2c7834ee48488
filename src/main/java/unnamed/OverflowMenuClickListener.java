/*
 * Click handler for an overflow menu item. On each click it logs the click and sends the item's
 * beacon using the div view's expression resolver. It then hands the click to the menu wrapper
 * through a ClickRouter aimed at the target view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class OverflowMenuClickListener implements View.OnClickListener {
   public final DivActionDispatcher owner;
   public final DivContext divView;
   public final View target;
   public final ParseModes item;
   public final OverflowMenuWrapper overflowMenuWrapper;

   public OverflowMenuClickListener(DivActionDispatcher owner, DivContext divView, View target, ParseModes item, OverflowMenuWrapper overflowMenuWrapper) {
      this.owner = owner;
      this.divView = divView;
      this.target = target;
      this.item = item;
      this.overflowMenuWrapper = overflowMenuWrapper;
   }

   @Override
   public final void onClick(View view) {
      DivActionDispatcher owner = this.owner;
      // Every captured reference is checked for null on each click, before any side effect runs,
      // so a missing one stops the click before anything is logged.
      Intrinsics.checkNotNullParameter(owner, "this$0");
      DivContext divView = this.divView;
      Intrinsics.checkNotNullParameter(divView, "$divView");
      View target = this.target;
      Intrinsics.checkNotNullParameter(target, "$target");
      OverflowMenuWrapper overflowMenuWrapper = this.overflowMenuWrapper;
      Intrinsics.checkNotNullParameter(overflowMenuWrapper, "$overflowMenuWrapper");
      owner.logger.logClick();
      DivActionBeaconSender beaconSender = owner.divActionBeaconSender;
      // The resolver is fetched at click time, not at construction, so divView's resolver at the
      // moment of the click is used.
      ExpressionResolver expressionResolver = divView.getExpressionResolver();
      // Logging and the beacon come before routing, so they happen even if the ClickRouter call
      // throws.
      beaconSender.send(this.item, expressionResolver);
      (new ClickRouter(overflowMenuWrapper, 0)).onClick(target);
   }
}
