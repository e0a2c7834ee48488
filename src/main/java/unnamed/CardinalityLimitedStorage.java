/*
 * Records measurements into one aggregator per processed attribute key, with a cap on how many
 * distinct keys it keeps. Method a runs the attributes through attributesProcessor to get a key,
 * then finds or creates that key's aggregator in aggregatorMap and feeds it the measurement. A new
 * aggregator is taken from pool when one is queued, and is otherwise built by aggregatorFactory.
 * Once the map reaches the limit, a warning is logged and new keys are redirected to the overflow
 * key h35.a. Both collections are concurrent, and putIfAbsent makes racing first recordings of one
 * key share a single aggregator.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CardinalityLimitedStorage<T, U> implements mt7 {
    public final f35 instrument;
    public final qd<T, U> aggregatorFactory;
    public final ConcurrentHashMap<qm, sd<T, U>> aggregatorMap;
    public final ConcurrentLinkedQueue<sd<T, U>> pool;
    public final sm attributesProcessor;

    public final int maxCardinality;

    public static final Logger LOGGER = Logger.getLogger(CardinalityLimitedStorage.class.getName());

    public final nw7 cardinalityLogger = new nw7(LOGGER);

    public CardinalityLimitedStorage(wm6 reader, ot instrument, qd aggregatorFactory, sm attributesProcessor, int maxCardinality) {
        this.aggregatorMap = new ConcurrentHashMap<>();
        this.pool = new ConcurrentLinkedQueue<>();

        this.instrument = instrument;
        instrument.f.d();
        reader.b.a();

        this.aggregatorFactory = aggregatorFactory;
        this.attributesProcessor = attributesProcessor;
        // One is subtracted so that, for a configured 2000, new keys are redirected once the map
        // holds 1999 entries, and the overflow key becomes the 2000th.
        this.maxCardinality = maxCardinality - 1;
    }

    @Override
    public final void a(long measurement, rj attributes, p41 context) {
        Objects.requireNonNull(attributes, "attributes");

        qm key = this.attributesProcessor.P0(attributes);

        ConcurrentHashMap<qm, sd<T, U>> aggregatorMap = this.aggregatorMap;
        sd aggregator = aggregatorMap.get(key);
        if (aggregator == null) {
            // Size is checked only for keys not yet in the map, so keys already present keep
            // recording after the limit is hit.
            int size = aggregatorMap.size();

            int limit = this.maxCardinality;
            if (size >= limit) {
                Level level = Level.WARNING;
                // The message shows the reduced limit, e.g. 1999 for a configured 2000.
                String message = "Instrument " + this.instrument.e().c() + " has exceeded the maximum allowed cardinality (" + limit + ").";
                this.cardinalityLogger.a(level, message, null);
                // Past the limit, measurements go to the shared overflow entry
                key = h35.a;
                aggregator = aggregatorMap.get(key);
                // If the overflow aggregator already exists it is fed at once; otherwise control
                // falls through to create it under the overflow key.
                if (aggregator != null) {
                    aggregator.a.a(measurement, attributes, context);
                    aggregator.a(measurement);
                    return;
                }
            }

            // A pooled aggregator is reused before a new one is built.
            aggregator = this.pool.poll();
            if (aggregator == null) {
                aggregator = this.aggregatorFactory.a();
            }

            // If another thread stored an aggregator for this key first, that one is used, and the
            // one just obtained is not put back into the pool.
            sd<T, U> oldAggregator = aggregatorMap.putIfAbsent(key, aggregator);
            if (oldAggregator != null) {
                aggregator = oldAggregator;
            }
        }
        aggregator.a.a(measurement, attributes, context);
        aggregator.a(measurement);
    }

    @Override
    public final f35 b() {
        return this.instrument;
    }
}
