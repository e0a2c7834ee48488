/*
 * Contract for a component that reports a type and can be cancelled and queried for that.
 */
package unnamed;

public interface CancellableTask2 extends PassportComponent {
    SyncListener getType();

    boolean isCancelled();

    void cancel();
}
