/*
 * Abstract generic ArrayQueueBase whose constructor only forwards taskCount to the superclass.
 */
package unnamed;

public abstract class JsonReaderV4<E> extends ArrayQueueBase<E> {

    public JsonReaderV4(int taskCount) {
        super(taskCount);
    }
}
