/*
 * Ignores its argument and returns a new IdentityHashMap sized for about 8 entries, whose keys
 * compare by reference.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.function.Function;

public final class IdentityMapFactory implements Function {
    @Override
    public final Object apply(Object o) {
        ProtoSource subscription = (ProtoSource) o;
        return new IdentityHashMap<>(8);
    }
}
