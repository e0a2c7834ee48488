/*
 * Reacts to a GIF div's URL change. It resolves the current URL from gifDiv.r, and does work only
 * if that differs from the URL the view last loaded. In that case it clears the view, cancels the
 * previous load, and calls gifBitmapCache.c with values resolved from gifDiv.z and gifDiv.x. It
 * then records the new URL and starts a new load through gifBitmapCache.b, storing its reference
 * on the view. The passed Uri is only null-checked; the URL used is the resolved one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import com.yandex.div.core.view2.divs.widgets.DivGifImageView;

public final class GifUrlChangeHandler extends Lambda implements Function1 {
    public final q02 gifLoader;
    public final DivGifImageView gifImageView;
    public final ur1 scope;
    public final ty2 resolver;
    public final o02 gifDiv;
    public final hq2 divView;

    @Override
    public final Object invoke(Object obj) {
        Uri it = (Uri) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        hq2 divView = this.divView;
        q02 gifBitmapCache = this.gifLoader;
        gifBitmapCache.getClass();
        o02 gifDiv = this.gifDiv;
        Uri uri = (Uri) gifDiv.r.a(this.resolver);
        // Comparing with the stored URL keeps a repeated identical URL from cancelling and
        // restarting the load.
        boolean urlChanged = !Intrinsics.areEqual(uri, this.gifImageView.getGifUrl$div_release());
        DivGifImageView divGifImageView = this.gifImageView;
        if (urlChanged) {
            divGifImageView.k();
            hm4 previousReference = divGifImageView.getLoadReference$div_release();
            // The earlier load is cancelled before any new request starts.
            if (previousReference != null) {
                previousReference.cancel();
            }
            b72 gifImageLoader = gifBitmapCache.c;
            ny2<String> stringExpression = gifDiv.z;
            gifImageLoader.a(divGifImageView, divView, stringExpression == null ? null : (String) stringExpression.a(this.resolver), ((Number) gifDiv.x.a(this.resolver)).intValue(), false, new r02(divGifImageView), new s02(divGifImageView));
            // Recorded before the new load starts, so the next change compares against this URL.
            divGifImageView.setGifUrl$div_release(uri);
            String url = uri.toString();
            ur1 divContext = this.scope;
            hm4 reference = gifBitmapCache.b.c(url, new t02(divContext, gifBitmapCache, divGifImageView));
            Intrinsics.checkNotNullExpressionValue(reference, "private fun DivGifImageV\u2026ference = reference\n    }");
            // The reference is handed to divContext.i with the view, and kept on the view so the
            // next URL change can cancel it.
            divContext.i(reference, divGifImageView);
            divGifImageView.setLoadReference$div_release(reference);
        }
        return Unit.INSTANCE;
    }

    public GifUrlChangeHandler(q02 gifBitmapCache, DivGifImageView divGifImageView, ur1 divContext, ty2 expressionResolver, o02 gifDivData, hq2 divViewContext) {
        super(1);
        this.gifLoader = gifBitmapCache;
        this.gifImageView = divGifImageView;
        this.scope = divContext;
        this.resolver = expressionResolver;
        this.gifDiv = gifDivData;
        this.divView = divViewContext;
    }
}
