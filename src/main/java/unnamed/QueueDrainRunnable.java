/*
 * Worker loop that removes the next task from the dispatcher's queue and dispatches it, checking
 * the shutdown flag before each removal.
 */
package unnamed;

public final class QueueDrainRunnable implements Runnable {

    public final QueueDispatcher dispatcher;

    public QueueDrainRunnable(QueueDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Loop until the dispatcher is shut down.
        QueueDispatcher local = this.dispatcher;
        while (true) {
            if (local.shutdown) {
                break;
            }
            try {
                local.dispatch((QueueDispatcher.Task) local.queue.remove());
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
