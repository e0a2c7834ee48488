/*
 * Histogram aggregation with fixed bucket bounds. It accepts instruments by kind and builds each
 * aggregator from a bounds array computed once.
 */
package unnamed;

import java.util.List;

public final class ExplicitBucketHistogram implements Aggregation, Resolver {
    public static final ExplicitBucketHistogram DEFAULT = new ExplicitBucketHistogram(BucketBoundaries.DEFAULT_BOUNDARIES);
    public final List<Double> bounds;
    public final double[] boundsArray;

    public ExplicitBucketHistogram(List<Double> bounds) {
        this.bounds = bounds;
        // The array is built once here, so every resolve call reuses the same array.
        this.boundsArray = BucketBoundaries.toArray(this.bounds);
    }

    @Override
    public boolean canResolve(Instrument instrument) {
        // The switch is on the enum ordinal, so only ordinals 0 and 2 are accepted, and reordering
        // the kind enum changes which instruments qualify.
        switch(instrument.kind.ordinal()) {
            case 0:
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Aggregator resolve(Instrument instrument, AggregatorContext context) {
        return new HistogramFactory(this.boundsArray, new RecorderFactory(this, context));
    }

    @Override
    public String toString() {
        return "ExplicitBucketHistogramAggregation(" + this.bounds.toString() + ")";
    }
}
