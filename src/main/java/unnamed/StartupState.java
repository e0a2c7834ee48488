/*
 * Records one startup: its creation time, a last timestamp that starts at -1 to mean unset,
 * started and active flags, and a temperature label. Only the first instance created after the
 * class loads gets Cold, because the static flag is flipped atomically. Every later instance gets
 * Cool.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupState {
    public static final AtomicBoolean firstLaunchFlag = new AtomicBoolean(true);
    public static final AtomicBoolean firstStartFlag = new AtomicBoolean(true);
    public final long creationTime;
    public long lastTimestamp;
    public final AtomicBoolean started;
    public final String temperature;
    public final AtomicBoolean active;

    public StartupState(long startedAt) {
        this.creationTime = startedAt;
        this.lastTimestamp = -1L;
        this.started = new AtomicBoolean(false);
        this.temperature = firstLaunchFlag.compareAndSet(true, false) ? "Cold" : "Cool";
        this.active = new AtomicBoolean(true);
    }
}
