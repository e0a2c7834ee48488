/*
 * Callback that reapplies or clears the colour filter of an image view each time it is invoked;
 * its single argument is only null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.core.view2.divs.widgets.DivImageView;

public final class ImageFilterUpdater
extends Lambda
implements Function1 {
    public final DivImageView imageView;
    public final ImageBinder binder;
    public final ExpressionResolver filterStyle;
    public final Expression2<Integer> alphaValue;
    public final Expression2<TintMode> scaleValue;

    public ImageFilterUpdater(ImageBinder imageBinder, DivImageView imageView, Expression2 expression2, Expression2 expression22, ExpressionResolver expressionResolver) {
        super(1);
        this.imageView = imageView;
        this.binder = imageBinder;
        this.filterStyle = expressionResolver;
        this.alphaValue = expression2;
        this.scaleValue = expression22;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "$noName_0");
        boolean bl = this.imageView.h();
        // The filter is bound when h() returns true or the image_loaded_flag tag is exactly
        // Boolean.FALSE; a tag never set is null, so it takes the clearing branch, as does the
        // TRUE that GifLoadCallback sets.
        boolean bl2 = bl || Intrinsics.areEqual(this.imageView.getTag(ResourceIds2.image_loaded_flag), Boolean.FALSE);
        if (bl2) {
            object = this.imageView;
            ImageBinder imageBinder = this.binder;
            ExpressionResolver expressionResolver = this.filterStyle;
            Expression2<Integer> expression2 = this.alphaValue;
            Expression2<TintMode> expression22 = this.scaleValue;
            imageBinder.getClass();
            // Passes the view, the resolver and both expressions to ImageBinder.bind; the
            // binder.getClass() call before it only forces a null check.
            ImageBinder.bind((DivImageView)object, expressionResolver, expression2, expression22);
        } else {
            object = this.binder;
            // The binder is only null-checked here; the filter is removed directly on the view.
            object.getClass();
            this.imageView.setColorFilter(null);
        }
        return Unit.INSTANCE;
    }
}
