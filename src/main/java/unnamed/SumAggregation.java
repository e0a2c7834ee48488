/*
 * Singleton that picks a sum aggregator from an instrument's value type and reports which
 * instrument types support a sum.
 */
package unnamed;

public final class SumAggregation implements AggregationKind, AggregatorResolver {
    public static final SumAggregation INSTANCE = new SumAggregation();

    @Override
    public ValueAggregator resolve(Instrument instrument, SampleFilter exemplarFilter) {
        // The ordinal from HashUtils picks the aggregator. 0 builds a double exemplar supplier
        // with a DoubleSumAggregator, and 1 builds a long exemplar supplier with a
        // CachePoolFactory; both suppliers get the same filter. Any other value throws
        // IllegalArgumentException.
        switch (HashUtils.ordinal(instrument.valueType)) {
            case 0:
                DoubleExemplarSupplier doubleSupplier = new DoubleExemplarSupplier(exemplarFilter);
                return new DoubleSumAggregator(instrument, doubleSupplier);
            case 1:
                LongExemplarSupplier longSupplier = new LongExemplarSupplier(exemplarFilter);
                return new CachePoolFactory(instrument, longSupplier);
        }
        throw new IllegalArgumentException("Invalid instrument value type");
    }

    // Only the first five instrument types support a sum.
    @Override
    public boolean canResolve(Instrument instrument) {
        int ordinal = instrument.type.ordinal();
        return ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4;
    }

    @Override
    public String toString() {
        return "SumAggregation";
    }
}
