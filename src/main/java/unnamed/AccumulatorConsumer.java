/*
 * Passes each key/value pair to the holder's Accumulator, creating it on the first call from the
 * sampler's current time and count and storing it back for later calls.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class AccumulatorConsumer implements BiConsumer {
    public final AccumulatorHolder owner;

    public AccumulatorConsumer(AccumulatorHolder self) {
        this.owner = self;
    }

    @Override
    public final void accept(Object k, Object v) {
        Accumulator map = owner.accumulator;
        if (map == null) {
            Sampler sampler = owner.sampler;
            map = owner.accumulator = new Accumulator(sampler.getTime(), sampler.getCount());
        }

        // Keys must be Element2 or the cast throws.
        map.add((Element2) k, v);
    }
}
