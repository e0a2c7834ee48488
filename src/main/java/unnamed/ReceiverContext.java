/*
 * A ReceiverBase that also carries a ContextHolder. It forwards the receiver type, checked for
 * null, and the scope to the parent, and toString prints the context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverContext extends ReceiverBase {

    public final ContextHolder context;

    public ReceiverContext(ContextHolder context, ReceiverInfo receiverType, ParamScope receiverInfo) {
        // The static helper lets the null check run inside the super call, which must be the first
        // statement. A null receiverType therefore fails before the parent sees it.
        super(checkReceiverType(receiverType), receiverInfo);
        this.context = context;
    }

    private static ReceiverInfo checkReceiverType(ReceiverInfo receiverType) {
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        return receiverType;
    }

    @Override
    public final String toString() {
        return "Cxt { " + this.context + " }";
    }
}
