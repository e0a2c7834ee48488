/*
 * Holds a current item and its index, and binds a scheduler queue.
 */
package unnamed;

import io.reactivex.Scheduler;


public interface CurrentItemProvider {
    HeapQueue<?> currentItem();
    void bind(Scheduler.DelayedQueue item);
    int getIndex();
    void setIndex(int i);
}
