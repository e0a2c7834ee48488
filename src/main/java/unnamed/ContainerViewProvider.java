/*
 * Factory that makes a new ContainerView from the held host's context on every create call, so no
 * view is shared between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ContainerViewProvider implements ViewFactory {
    public final DivContextHolder host;

    public ContainerViewProvider(final DivContextHolder host) {
        this.host = host;
    }

    @Override
    public final View create() {
        final DivContextHolder host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        return new ContainerView(host.context);
    }
}
