package unnamed;

/**
 * Minimal queue contract; poll may throw a checked Exception, which callers must handle.
 */
public interface SimpleQueue<T> {

    /**
     * Inserts the specified element into this queue.
     *
     * @param e the element to add
     * @return {@code true} if the element was added to this queue
     */
    boolean offer(T e);

    /**
     * Retrieves the head of the queue.
     *
     * @return next element in the queue
     */
    T poll() throws Exception;

    /**
     * Is queue empty?
     *
     * @return true if queue is empty
     */
    boolean isEmpty();

    /**
     * Removes all of the elements from this queue.
     */
    void clear();
}
