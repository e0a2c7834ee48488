/*
 * Holds one histogram, built once during class initialization from the factory singleton and
 * shared through a static field.
 */
package unnamed;

public final class AccumulatedLogHistograms {
    public static final TimedAction largeLogNotPersisted;

    static {
        largeLogNotPersisted = HistogramFactory.getInstance().createHistogram(1, 1000000, 50, "UMA.Large Accumulated Log Not Persisted");
    }
}
