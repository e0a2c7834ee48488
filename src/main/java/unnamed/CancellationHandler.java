/*
 * Wraps a send element and answers c from the owning channel: null when its condition is met,
 * otherwise the conditionFalse marker.
 */
package unnamed;

public final class CancellationHandler extends kotlinx.coroutines.internal.a.a_2 {
    public final ChannelBase owner;

    public CancellationHandler(SendElement sendElement, ChannelBase channel) {
        super(sendElement);
        this.owner = channel;
    }

    @Override
    public MarkerSymbol c(Object affected) {
        if (this.owner.isConditionMet()) {
            return null;
        }
        return ViewBindingUtils.conditionFalse;
    }
}
