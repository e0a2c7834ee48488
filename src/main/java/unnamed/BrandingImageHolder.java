/*
 * Creates the ImageView for a lazy view holder. It builds the view through ImageViewCreator with
 * both style arguments zero, lets the holder react to the new root if it listens for that, and
 * returns the view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class BrandingImageHolder extends LazyViewHolder2<ImageView> {
    public BrandingImageHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(LazyViewHolder2 lazyViewHolder2) {
        Intrinsics.checkNotNullParameter(lazyViewHolder2, "<this>");
        ImageViewCreator creator = ImageViewCreator.INSTANCE;
        Integer zero = 0;
        View view = (View) creator.invoke(CommonUtilsKt.wrapWithTheme(0, lazyViewHolder2.context), zero, zero);
        // The hook runs before the cast and return, so a listening holder receives the root as
        // soon as it exists.
        if (lazyViewHolder2 instanceof RootCreatedListener) {
            ((RootCreatedListener) lazyViewHolder2).onRootCreated(view);
        }
        final ImageView imageView = (ImageView) view;
        return imageView;
    }
}
