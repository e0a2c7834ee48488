/*
 * Holds a Ticker.Builder as the Long-to-Unit callback of a TickSource subscription.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TickSubscriber implements TickSource.Callback {
    public final Function1<Long, Unit> callback;

    public TickSubscriber(Ticker.Builder builder) {
        this.callback = builder;
    }
}
