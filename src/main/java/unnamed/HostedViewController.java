/*
 * An item holder that keeps an AccountsRetriever as host and a HostedViewListener as its listener,
 * and adds no behavior of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class HostedViewController extends BaseItemHolder {
    @NonNull
    public final AccountsRetriever host;
    @NonNull
    public final Listener listener;

    /**
     * An empty interface; the constructor stores its HostedViewListener argument in a field of
     * this type.
     */
    public interface Listener {
    }

    public HostedViewController(@NonNull AccountsRetriever accountsRetriever, @NonNull HostedViewListener hostedViewListener) {
        this.host = accountsRetriever;
        this.listener = hostedViewListener;
    }
}
