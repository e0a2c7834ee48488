/*
 * Enum singleton Callable; each call returns a new, empty HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public enum MapFactory implements Callable {
    INSTANCE;

    @Override
    public final Object call() {
        return new HashMap();
    }
}
