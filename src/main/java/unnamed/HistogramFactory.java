/*
 * Creates histogram recorders that share one set of bucket bounds; each createHandle call gets a
 * new reservoir from the supplier and wraps it in a new HistogramRecorder. A recorder files each
 * value into one of bounds.length + 1 buckets and keeps the minimum and maximum, updating all
 * three under its own lock so that concurrent record calls don't lose counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

public final class HistogramFactory implements HandleFactory<Object, Object> {
    public final List<Double> boundaryList;
    public final double[] bounds;
    public final Supplier<SampleReservoir<Object>> recorderFactory;

    /**
     * The array is kept as given, while its values are also copied into an unmodifiable boxed
     * list, so later writes to the array change bucketing but leave boundaryList unchanged.
     */
    public HistogramFactory(double[] bounds, SampleReservoirSupplier recorderFactory) {
        this.bounds = bounds;
        ArrayList list = new ArrayList(bounds.length);
        for (double d : bounds) {
            list.add(d);
        }
        this.boundaryList = Collections.unmodifiableList(list);
        this.recorderFactory = recorderFactory;
    }

    @Override
    public final RecordingHandle<Object, Object> createHandle() {
        SampleReservoir<Object> subMetric = recorderFactory.get();
        List<Double> list = boundaryList;
        double[] dArr = bounds;
        return new HistogramRecorder(list, dArr, subMetric);
    }

    public static final class HistogramRecorder extends RecordingHandle<Object, Object> {
        public final List<Double> boundaries;
        public final double[] bounds;
        public final ReentrantLock lock = new ReentrantLock();
        public double min;
        public double max;
        /**
         * Holds one slot per bound plus an overflow slot, so bounds {10, 100} give 3 slots.
         */
        public final long[] counts;

        public HistogramRecorder(List<Double> list, double[] dArr, SampleReservoir<Object> subMetric) {
            super(subMetric);
            this.boundaries = list;
            this.bounds = dArr;
            this.counts = new long[dArr.length + 1];
            this.min = Double.MAX_VALUE;
            this.max = -1.0d;
        }

        @Override
        public final void record(long v) {
            double d = v;
            List<Double> list = HistogramBuckets.BOUNDARIES;
            // индекс первой границы, не меньшей значения; иначе последний интервал
            int i = 0;
            // With bounds {10, 100}, a value of 10 goes to slot 0 because bounds are inclusive, 50
            // goes to slot 1, and 500 goes to the overflow slot 2.
            while (true) {
                double[] dArr = this.bounds;
                if (i >= dArr.length) {
                    i = dArr.length;
                    break;
                }
                if (d <= dArr[i]) {
                    break;
                }
                i++;
            }
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                this.min = Math.min(this.min, d);
                this.max = Math.max(this.max, d);
                this.counts[i] = this.counts[i] + 1;
            } finally {
                reentrantLock.unlock();
            }
        }
    }
}
