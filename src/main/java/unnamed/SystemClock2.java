/*
 * Stateless singleton Clock whose only member of its own is a toString that names it.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class SystemClock2 implements Clock {

    public static final SystemClock2 INSTANCE = new SystemClock2();

    @Override
    public final String toString() {
        return "SystemClock{}";
    }
}
