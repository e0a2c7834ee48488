/*
 * Waits for the target view's next layout, then scales the source bitmap to cover that view, runs
 * each blur filter in the list over it in order, and hands the final bitmap to the callback. The
 * listener detaches itself on its first call, so each instance does this work once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

public final class BitmapLayoutListener implements View.OnLayoutChangeListener {

    public final View targetView;

    public final Bitmap source;

    public final List filters;

    public final RenderContext context;

    public final ExpressionResolver resolver;

    public final Function1 callback;

    public BitmapLayoutListener(Bitmap bitmap, View view, RenderContext renderContext, ExpressionResolver expressionResolver, List list, Function1 function1) {
        this.targetView = view;
        this.source = bitmap;
        this.filters = list;
        this.context = renderContext;
        this.resolver = expressionResolver;
        this.callback = function1;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Detaching first keeps later layout passes from scaling and blurring the bitmap again.
        view.removeOnLayoutChangeListener(this);
        // These are per-axis ratios of view size to bitmap size, and the float cast keeps the
        // division from truncating.
        float height = (float) this.targetView.getHeight() / this.source.getHeight();
        float width = (float) this.targetView.getWidth() / this.source.getWidth();
        // Uniform scale so the bitmap covers the whole view
        float scale = Math.max(height, width);
        // Both sides use the same factor, so the aspect ratio holds: one axis matches the view
        // exactly and the other overflows. For example, a 1000x2000 view and a 500x500 bitmap give
        // ratios 4 and 2, so the scale is 4 and the result is 2000x2000. The int casts truncate
        // any fraction.
        Bitmap resultBitmap = Bitmap.createScaledBitmap(this.source, (int) (this.source.getWidth() * scale), (int) (scale * this.source.getHeight()), false);
        Intrinsics.checkNotNullExpressionValue(resultBitmap, "createScaledBitmap(\n    …          false\n        )");
        // Filters that are not Blur are skipped, and each blur works on the previous result, so
        // several blurs stack.
        for (ImageFilter filter : (List<ImageFilter>) this.filters) {
            if (filter instanceof ImageFilter.Blur) {
                BlurParams blurParams = ((ImageFilter.Blur) filter).value;
                DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "it.resources.displayMetrics");
                resultBitmap = CommonUtils2.applyBlur(resultBitmap, blurParams, this.context, this.resolver, displayMetrics);
            }
        }
        this.callback.invoke(resultBitmap);
    }
}
