/*
 * Runs with a Uri, re-evaluates the image URL from the div data, and picks one of two paths. If
 * the view already shows that URL, only the tint is refreshed. Otherwise it cancels the earlier
 * load, applies a preview, records the new URL, and starts a load. The new load reference goes to
 * both the DivContext and the view, so it can be cancelled later.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.div.core.view2.divs.widgets.DivImageView;

public final class ImageUrlUpdater extends Lambda implements Function1 {
    public final ImageBinder binder;
    public final DivImageData divImage;
    public final DivImageView imageView;
    public final ExpressionResolver resolver;
    public final DivContext scope;
    public final DivViewContext subscriber;

    public ImageUrlUpdater(DivContext divContext, ImageBinder imageBinder, DivImageView divImageView, DivViewContext divViewContext, ExpressionResolver expressionResolver, DivImageData divImageData) {
        super(1);
        this.binder = imageBinder;
        this.imageView = divImageView;
        this.scope = divContext;
        this.resolver = expressionResolver;
        this.subscriber = divViewContext;
        this.divImage = divImageData;
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming Uri is only null-checked; the URL actually used is evaluated from divImage
        // below.
        Intrinsics.checkNotNullParameter((Uri) obj, "it");
        this.binder.getClass();
        DivContext divContext = this.scope;
        ExpressionResolver expressionResolver = this.resolver;
        DivViewContext divViewContext = this.subscriber;
        DivImageData divImageData = this.divImage;
        Uri imageUrl = divImageData.imageUrl.evaluate(expressionResolver);
        DivImageView divImageView = this.imageView;
        // Same URL as the view holds: no reload, only tint color and mode are applied again.
        if (Intrinsics.areEqual((Object) imageUrl, (Object) divImageView.getImageUrl$div_release())) {
            ImageBinder.applyTint(divImageView, expressionResolver, divImageData.tintColor, divImageData.tintMode);
        } else {
            // Preload is requested only when h() on the view is false and the preloadRequired
            // expression evaluates to true.
            boolean preload = !divImageView.h() && divImageData.preloadRequired.evaluate(expressionResolver).booleanValue();
            // Clears the loaded-flag tag before the new load begins.
            divImageView.setTag(ResourceIds2.image_loaded_flag, (Object) null);
            Cancelable loadReference$div_release = divImageView.getLoadReference$div_release();
            // Drops the earlier pending load, if any, before starting the new one.
            if (loadReference$div_release != null) {
                loadReference$div_release.cancel();
            }
            this.binder.applyPreview(divImageView, divContext, expressionResolver, divImageData, divViewContext, preload);
            // The URL is stored before loading, so the next call's comparison sees it even while
            // this load is still pending.
            divImageView.setImageUrl$div_release(imageUrl);
            Cancelable reference = this.binder.imageLoader.loadImage(imageUrl.toString(), new ImageLoadCallback(divContext, this.binder, divImageView, expressionResolver, divImageData));
            Intrinsics.checkNotNullExpressionValue(reference, "private fun DivImageView…ference = reference\n    }");
            // Registered with the context and kept on the view; the next URL change cancels it in
            // the branch above.
            divContext.addLoadReference(reference, divImageView);
            divImageView.setLoadReference$div_release(reference);
        }
        return Unit.INSTANCE;
    }
}
