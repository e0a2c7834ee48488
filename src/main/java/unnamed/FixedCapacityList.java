/*
 * Abstract queue base that only forwards its fixed capacity to ProducerBoundedQueue.
 */
package unnamed;

public abstract class FixedCapacityList<E> extends ProducerBoundedQueue<E> {
    public FixedCapacityList(int capacity) {
        super(capacity);
    }
}
