/*
 * Function that ignores its argument and, on each call, returns a new SizedContainer built from
 * the stored value.
 */
package unnamed;

import java.util.function.Function;

public final class IndexedFactory implements Function {
    public final int value;

    @Override
    public Object apply(Object t) {
        final int elementsInMatrix = value;
        return new SizedContainer(elementsInMatrix);
    }

    public IndexedFactory(int value) {
        this.value = value;
    }
}
