/*
 * Sets a TextView to fill its parent's width, wrap its height and have a minimum height derived
 * from 56. The layout parameters come from a captured LayoutFactory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TextViewLayoutAction extends Lambda implements Function1 {
  public final LayoutFactory layoutFactory;

  public TextViewLayoutAction(LayoutFactory layoutFactory) {
    super(1);
    this.layoutFactory = layoutFactory;
  }

  @Override
  public final Object invoke(Object obj) {
    TextView textView = (TextView) obj;
    Intrinsics.checkNotNullParameter(textView, "$this$invoke");
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and below the width is replaced by -1
    // (MATCH_PARENT).
    ViewGroup.LayoutParams createLayoutParams = this.layoutFactory.createLayoutParams(-2, -2);
    // The factory result must be a FrameLayout.LayoutParams or this cast throws. The cast refers
    // to the same object, so the width and height written below are the values that get set.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) createLayoutParams;
    layoutParams.width = -1;
    layoutParams.height = -2;
    textView.setLayoutParams(createLayoutParams);
    // 56 passes through BindingKt.dp before it becomes the minimum height.
    textView.setMinHeight(BindingKt.dp(56));
    return Unit.INSTANCE;
  }
}
