/*
 * Read-only map keyed by Element2 that can be sized, iterated and turned into a KeyValueList
 * builder.
 */
package unnamed;

import java.util.function.BiConsumer;

import javax.annotation.concurrent.Immutable;

@Immutable
public interface FrozenMap {
    int size();

    void forEach(BiConsumer<? super Element2<?>, ? super Object> action);

    KeyValueList toBuilder();

    boolean isEmpty();
}
