/*
 * Models a sync outcome as Completed, Failure or Pending, and only Completed is flagged terminal.
 * Completed and Pending have shared instances, while a new Failure is created for each use.
 */
package unnamed;

public abstract class SyncResult {
    public final boolean isTerminal;

    public SyncResult(boolean isTerminal) {
        this.isTerminal = isTerminal;
    }

    public static final class Completed extends SyncResult {
        public static final Completed INSTANCE = new Completed();

        public Completed() {
            super(true);
        }
    }

    public static final class Failure extends SyncResult {
        public Failure(String str) {
            super(false);
        }
    }

    public static final class Pending extends SyncResult {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(false);
        }
    }
}
