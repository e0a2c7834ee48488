/*
 * Holds shared configuration: the clock, the session, the source, the sampler supplier, the
 * logger, and one merged processor handle. The constructor collapses the processor list into that
 * single handle, so callers never deal with a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

import javax.annotation.Nullable;

public final class ProviderChain {

    /**
     * Volatile, so a value written by one thread is seen by other threads.
     */
    @Nullable
    public volatile Completion cachedResult = null;

    public final Object lock = new Object();

    public final boolean isMutable;
    public final Clock scheduler;
    public final Session session;
    public final ProtoSource executor;
    public final Supplier<Sampler> clockSupplier;
    public final Logger logger;
    public final ChannelHandle mergedProvider;

    public ProviderChain(
            final SystemClock2 scheduler,
            final MutableSession session,
            final ProtoSource executor,
            final SamplerProvider clockSupplier,
            final ParentBasedSampler clock,
            final ArrayList processors) {
        this.scheduler = scheduler;
        this.session = session;
        // Because the parameter is typed MutableSession, this is true for any non-null session.
        this.isMutable = session instanceof MutableSession;
        this.executor = executor;
        this.clockSupplier = clockSupplier;
        this.logger = clock;

        // build processors
        final ArrayList<ChannelHandle> spanProcessors = new ArrayList<>();
        // The list is used through an unchecked cast, so an element that is not a ChannelHandle
        // fails with ClassCastException in this loop.
        for (final ChannelHandle channelHandle : (ArrayList<ChannelHandle>) processors) {
            spanProcessors.add(channelHandle);
        }

        ChannelHandle manager;
        // With no processors the handle is NullChannelHandle.INSTANCE, with one the handle is that
        // processor, and with two or more it is a MultiSpanProcessor.
        if (spanProcessors.isEmpty()) {
            manager = NullChannelHandle.INSTANCE;
        } else if (spanProcessors.size() == 1) {
            manager = spanProcessors.get(0);
        } else {
            // The list is copied, so later changes to spanProcessors do not reach the multi
            // processor.
            manager = new MultiSpanProcessor(new ArrayList<>(spanProcessors));
        }
        mergedProvider = manager;
    }
}
