/*
 * Maps a ValueHolder to its value; other input types throw ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).getValue();
    }
}
