/*
 * Smooth-scrolls the social buttons view, when it is a HorizontalScrollView, to x = 0 under a
 * right-to-left layout and to the root view's measured width otherwise. It then posts a
 * ScrollRootTask for the root view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public final class ScrollSocialButtonsTask implements Runnable {
  public final View f$0;
  public final ScrollOwner f$1;
  public final ViewGroup f$2;

  public ScrollSocialButtonsTask(View view, ScrollOwner scrollOwner,
      ViewGroup viewGroup) {
    this.f$0 = view;
    this.f$1 = scrollOwner;
    this.f$2 = viewGroup;
  }

  @Override
  public final void run() {
    View view = this.f$0;
    ScrollOwner scrollOwner = this.f$1;
    ViewGroup viewGroup = this.f$2;
    Intrinsics.checkNotNullParameter(view, "$scrollSocialButtons");
    Intrinsics.checkNotNullParameter(scrollOwner, "this$0");
    Intrinsics.checkNotNullParameter(viewGroup, "$rootView");
    if (view instanceof HorizontalScrollView) {
      boolean z = true;
      // Layout direction 1 is right-to-left; any other value, including left-to-right, scrolls to
      // the far offset.
      if (scrollOwner.ui.root.getResources().getConfiguration().getLayoutDirection() != 1) {
        z = false;
      }
      ((HorizontalScrollView) view).smoothScrollTo(z ? 0 : viewGroup.getMeasuredWidth(), 0);
      view.post(new ScrollRootTask(viewGroup, 1));
    }
  }
}
