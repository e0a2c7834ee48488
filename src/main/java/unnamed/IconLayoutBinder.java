/*
 * Applies a fixed layout to an ImageView. It asks the captured container for wrap-content layout
 * params, then overrides them to an ICON_SIZE square with the default start margin and 16 dp on
 * the end, top and bottom.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IconLayoutBinder extends Lambda implements Function1 {
  public final ViewContainer $this_bind;

  public IconLayoutBinder(ViewContainer viewContainer) {
    super(1);
    this.$this_bind = viewContainer;
  }

  @Override
  public final Object invoke(Object argument) {
    ImageView imageView = (ImageView) argument;
    Intrinsics.checkNotNullParameter(imageView, "$this$invoke");
    ViewGroup.LayoutParams createdLayoutParams = this.$this_bind.createLayoutParams(-2, -2);
    // The cast requires the container to hand out LinearLayout params; any other kind fails here
    // with ClassCastException.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) createdLayoutParams;
    int iconSize = ConstraintDefaults.ICON_SIZE;
    layoutParams.height = iconSize;
    layoutParams.width = iconSize;
    layoutParams.setMarginStart(ConstraintDefaults.ICON_START_MARGIN);
    layoutParams.setMarginEnd(DimensionsKt.dp(16));
    int verticalMargin = DimensionsKt.dp(16);
    layoutParams.bottomMargin = verticalMargin;
    layoutParams.topMargin = verticalMargin;
    // The mutated params object is the one created above, so every size and margin change takes
    // effect in this single call.
    imageView.setLayoutParams(createdLayoutParams);
    return Unit.INSTANCE;
  }
}
