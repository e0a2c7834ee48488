/*
 * Enum singleton whose get() returns one process-wide Random, created once when the enum class
 * initializes.
 */
package unnamed;

import java.util.Random;
import java.util.function.Supplier;

public enum SharedRandom implements Supplier {
    INSTANCE;

    public static final Random random;

    static {
        random = new Random();
    }

    @Override
    public final Object get() {
        return random;
    }
}
