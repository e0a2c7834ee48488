/*
 * Holds one AtomicInteger, starting at zero, that callers update through its atomic methods.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
