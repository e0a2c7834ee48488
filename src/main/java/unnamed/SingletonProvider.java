/*
 * Provider kept as one shared instance in InstanceHolder; each get call creates a new LogWriter.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    @Override
    public final Object get() {
        return new LogWriter();
    }

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
