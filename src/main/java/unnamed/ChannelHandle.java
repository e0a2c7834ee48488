/*
 * Closeable, callback-driven channel contract: send payloads, shut down, and query readiness and
 * activity.
 */
package unnamed;

import java.io.Closeable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ChannelHandle extends Closeable {
    void setCallback(ChannelCallback callback);

    void send(ClosableProvider provider, Payload byteBuffer);

    Completion shutdown();

    boolean isReady();

    boolean isActive();
}
