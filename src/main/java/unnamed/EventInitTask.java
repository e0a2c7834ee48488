/*
 * Writes the currently queued events through EventPersistence, then replaces EventQueue.events
 * with a new empty EventCollection. Nothing runs while CrashReporter reports this task as
 * crashing. The queue is left unchanged while EventQueue is reported as crashing.
 */
package unnamed;

public final class EventInitTask implements Runnable {

    public static final EventInitTask instance = new EventInitTask();

    @Override
    public final void run() {
        if (CrashReporter.isCrashing(this)) {
            return;
        }

        try {
            EventPersistence.persist(EventQueue.getEvents());
            EventCollection collection = new EventCollection(0);
            if (!CrashReporter.isCrashing(EventQueue.class)) {
                try {
                    EventQueue.events = collection;
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(EventQueue.class, th);
                }
            }
        } catch (Throwable th) {
            // Any exception goes to CrashReporter.handleThrowable for this task instead of
            // propagating to the thread running it.
            CrashReporter.handleThrowable(this, th);
        }
    }
}
