/*
 * Channel variant whose capability flags all report true: unbounded, drop-oldest, buffer always
 * available and send always available. The element handler goes straight to the base class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnlimitedBufferChannel<E> extends BufferedChannelBase<E> {
    @Override
    public final boolean isUnbounded() {
        return true;
    }

    @Override
    public final boolean isDropOldest() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysAvailable() {
        return true;
    }

    @Override
    public final boolean isSendAvailable() {
        return true;
    }

    public UnlimitedBufferChannel(Function1<? super E, Unit> handler) {
        super(handler);
    }
}
