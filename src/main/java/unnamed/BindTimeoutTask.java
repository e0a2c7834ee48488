/*
 * Runnable that fails a binding connection with a timeout message if the connection is still in
 * state 1 when the runnable runs.
 */
package unnamed;

public final class BindTimeoutTask implements Runnable {
    public final BindingConnection connection;

    public BindTimeoutTask(BindingConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        BindingConnection conn = connection;
        synchronized (conn) {
            // Holding the connection's lock keeps the state check and the fail call together; if
            // the state has already left 1, the timeout does nothing.
            if (conn.state == 1) {
                conn.fail(1, "Timed out while binding");
            }
        }
    }
}
