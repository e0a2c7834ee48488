/*
 * Builds the logo slab's ImageView by wrapping the layout's context with theme 0 and creating the
 * view through ImageViewCreator with no style values. It then notifies the layout if it listens
 * for root creation and sets the drawable chosen by the owning slab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class LogoViewFactory extends SlabView<ImageView> {
    public final LogoSlab logoSlab;

    public LogoViewFactory(Context context, LogoSlab logoSlab) {
        super(context);
        this.logoSlab = logoSlab;
    }

    @Override
    public final View createView(SlabView<?> layout) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Context wrappedContext = CommonUtilsKt.wrapWithTheme(0, layout.context);
        Object created = ImageViewCreator.INSTANCE.invoke(wrappedContext, 0, 0);
        View view = (View) created;
        // The listener is told before the drawable is set, so it receives the view without an
        // image.
        if (layout instanceof RootCreatedListener) {
            ((RootCreatedListener) layout).onRootCreated(view);
        }
        ImageView imageView = (ImageView) view;
        int logoResId = logoSlab.getLogoResId();
        imageView.setImageResource(logoResId);
        return imageView;
    }
}
