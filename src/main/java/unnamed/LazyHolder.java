/*
 * Bundles the inputs for lazily built settings: a source, a supplier, a closeable scope and a
 * clock. It also holds a lock object and a cachedValue that starts out null.
 */
package unnamed;

import java.util.function.Supplier;

import javax.annotation.Nullable;

public final class LazyHolder {
    public final ProtoSource settings;
    public final Supplier<Settings> supplier;
    public final ShutdownableCloseable scope;
    public final Clock dispatcher;
    public final Object lock = new Object();

    /**
     * cachedValue is volatile, so a write from one thread is seen by later reads on other threads.
     */
    @Nullable
    public volatile Completion cachedValue = null;

    public LazyHolder(ProtoSource settings, SettingsSupplier settingsSupplierInterface, ShutdownableCloseable clock, DefaultClock clock2) {
        this.settings = settings;
        this.supplier = settingsSupplierInterface;
        this.scope = clock;
        this.dispatcher = clock2;
    }
}
