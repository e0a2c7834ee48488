/*
 * Base for channel send operations: subclasses define how to resume on a closed channel, the offer
 * result is always a fixed symbol, and by default no handler exists for an undelivered element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractSender<E> extends kotlinx.coroutines.internal.a implements ChannelSend<E> {
    public abstract void completeResume(ClosedChannel<?> closedChannel);

    @Override
    public final Object getOfferResult() {
        return ChannelSymbols.OFFER_RESULT;
    }

    public Function1<Throwable, Unit> getOnUndeliveredHandler(E e) {
        return null;
    }
}
