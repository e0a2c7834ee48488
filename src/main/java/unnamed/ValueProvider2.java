/*
 * Value container that is also a function with no arguments, giving its value through get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider2<V> extends ValueContainer2<V>, Function0<V> {
    V get();
}
