/*
 * Creates a new DivVideoView on each createView call, using the context kept in the stored holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivVideoView;

public final class DivVideoViewFactory implements ViewFactory {
    public final DivContextHolder host;

    public DivVideoViewFactory(DivContextHolder host) {
        this.host = host;
    }

    @Override
    public final View createView() {
        DivContextHolder host = this.host;
        // The holder is checked for null on every call, so a null holder fails here before any
        // view is built.
        Intrinsics.checkNotNullParameter(host, "this$0");
        return new DivVideoView(host.context, null, 6, 0);
    }
}
