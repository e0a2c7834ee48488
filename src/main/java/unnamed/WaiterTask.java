/*
 * Abstract waiting task offering cancel, result, channel-closed resume and next-node hooks;
 * onCancelled does nothing by default.
 */
package unnamed;

public abstract class WaiterTask
extends kotlinx.coroutines.internal.a {
    public abstract void cancel();

    public abstract Object takeResult();

    public abstract void resumeWith(ClosedChannel<?> closed);

    public abstract ListNode getNextNode();

    public void onCancelled() {
    }
}
