package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Declares no members beyond those inherited from Function0: its users call invoke.
 */
public interface ValueSupplier2<T> extends Function0<T> {
}
