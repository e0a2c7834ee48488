/*
 * Eagerly created single instance, made in the static initializer when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public final class SharedInstance {
    public static final SharedInstance instance;

    static {
        // The logger is looked up here, but the result is not kept.
        Logger.getLogger(SharedInstance.class.getName());
        instance = new SharedInstance();
    }

}
