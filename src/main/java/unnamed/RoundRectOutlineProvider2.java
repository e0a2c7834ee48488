/*
 * Outline provider that gives a view a rounded-rectangle outline over its full current width and
 * height with radius 0, which makes it a plain rectangle matching the view bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider2 extends ViewOutlineProvider {
   public final WebAuthScreen owner;

   public RoundRectOutlineProvider2(WebAuthScreen owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(outline, "outline");
      int width = view.getWidth();
      int height = view.getHeight();
      this.owner.getClass();
      outline.setRoundRect(0, 0, width, height, 0.0F);
   }
}
