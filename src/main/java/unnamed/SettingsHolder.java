/*
 * A plain holder of defaults: an item list, shared source, filter and sink singletons, a mode that
 * starts at DEFAULT and can be changed, and a ring buffer of capacity one.
 */
package unnamed;

import java.util.ArrayList;

public final class SettingsHolder {
    /**
     * A single sink instance that every holder shares through defaultSink.
     */
    public static final gs5 DEFAULT_SINK = new gs5(Sink.INSTANCE);
    public final ArrayList items = new ArrayList<>();
    public final SystemClock2 defaultSource = SystemClock2.INSTANCE;
    public final DefaultFilter defaultFilter = DefaultFilter.INSTANCE;
    public ProtoSource currentMode = ProtoSource.DEFAULT;
    public final RingBuffer buffer = new RingBuffer(1);
    public final gs5 defaultSink = DEFAULT_SINK;
}
