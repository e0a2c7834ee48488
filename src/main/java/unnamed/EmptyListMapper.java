/*
 * Ignores its input apart from a cast to ByteQueue and returns a new empty ArrayList on each call.
 * A non-null argument of another type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class EmptyListMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        ByteQueue byteQueue = (ByteQueue) obj;
        return new ArrayList<>();
    }
}
