/*
 * LinearLayout that builds and adds child views through a ViewHelper; the constructor registers
 * the container itself as the helper's ViewManager, so views added through the helper go into this
 * layout.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;

public final class ViewContainer extends LinearLayout implements ViewContainerHost {
   public final ViewHelper helper;

   public ViewContainer(Context context) {
      super(context, null, 0, 0);
      ViewInitializer layoutInit = ViewInitializer.INSTANCE;
      this.helper = new ViewHelper<>(context, layoutInit);
      // Must run after helper is assigned, because attachViewManager writes into it.
      attachViewManager(this);
   }

   public final void attachViewManager(ViewManager viewManager) {
      Intrinsics.checkNotNullParameter(viewManager, "viewManager");

      this.helper.viewManager = viewManager;
   }

   // The height argument is not used; the params are always built with wrap_content height.
   public final ViewGroup.LayoutParams createLayoutParams(int width, int height) {
      // The cast expects the helper to return LinearLayout params and throws ClassCastException
      // otherwise; ProgressBarLayoutAction casts the result to the same type.
      LinearLayout.LayoutParams layoutParams =
         (LinearLayout.LayoutParams) this.helper.buildLayoutParams(width, -2);

      return layoutParams;
   }

   public final <V extends View> V addViewInit(V view, Function1<? super V, Unit> init) {
      Intrinsics.checkNotNullParameter(view, "<this>");

      // init runs through the helper and the same view is returned, so creation and setup can be
      // chained.
      this.helper.initView(view, init);

      return view;
   }

   @Override
   public final void addViewToContainer(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");

      this.helper.addView(view);
   }

   @Override
   public Context getCtx() {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      return context;
   }
}
