/*
 * A contract for stepping through counted values: position, offset, count, current value, done
 * flag, and next.
 */
package unnamed;

public interface Counter {
    boolean hasCurrent();

    int getPosition();

    int getOffset();

    boolean isDone();

    long getValue();

    int getCount();

    void next();
}
