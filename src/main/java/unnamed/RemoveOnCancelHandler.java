/*
 * Handler that calls p on the wrapped node whenever it is invoked; the Throwable cause is not
 * used.
 */
package unnamed;

public final class RemoveOnCancelHandler extends i40 {
    public final kotlinx.coroutines.internal.a node;

    public RemoveOnCancelHandler(kotlinx.coroutines.internal.a node) {
        this.node = node;
    }

    @Override
    public final void a(Throwable cause) {
        node.p();
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable)obj;
        a(cause);
        // The argument must be a Throwable or null, and a78.a is returned after a has run.
        return a78.a;
    }

    @Override
    public final String toString() {
        return "RemoveOnCancel[" + node + "]";
    }
}
