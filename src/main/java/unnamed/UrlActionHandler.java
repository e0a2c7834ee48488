/*
 * Action handler for actions that carry a url expression. It resolves the expression with the
 * view's expression resolver and passes a non-null Uri to the UriConsumer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UrlActionHandler extends ActionHandler {
    public final UriConsumer handler;

    public UrlActionHandler(UriConsumer handler) {
        this.handler = handler;
    }

    @Override
    public final boolean handle(final ParseModes action, final ViewCallbacks view) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(view, "view");
        Expression2<Uri> url = action.url;
        if (url != null) {
            ExpressionResolver expressionResolver = view.getExpressionResolver();
            Intrinsics.checkNotNullExpressionValue(expressionResolver, "view.expressionResolver");
            Uri uri = url.evaluate(expressionResolver);
            if (uri != null) {
                handler.consume(uri);
            }
        }
        // The base handler runs in every case and its answer is returned, so consuming the Uri
        // never changes the result.
        return super.handle(action, view);
    }
}
