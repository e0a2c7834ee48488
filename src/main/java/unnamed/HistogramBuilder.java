/*
 * Turns a counter into a HistogramTrace. It sets the name and resolved name, the id when non-zero,
 * and the total. It then builds one bucket per payload entry from the payload iterator and
 * compacts the bucket ranges. The buckets list is scratch space reused across calls and cleared
 * before and after each one.
 */
package unnamed;

import java.util.ArrayList;

public final class HistogramBuilder {
    public final ArrayList<HistogramTrace> traces = new ArrayList<>();
    public final ArrayList<HistogramTrace.Bucket> buckets = new ArrayList<>();

    public final HistogramTrace addTrace(String string, String string2, CounterBase counterBase) {
        ArrayList<HistogramTrace.Bucket> buckets = this.buckets;
        buckets.clear();
        HistogramTrace trace = new HistogramTrace();
        this.traces.add(trace);
        // The name is the two strings concatenated, and its resolved form is stored alongside.
        trace.resolvedName = ReferenceResolver.resolve(trace.name = string + string2);
        CounterValues values = counterBase.values;
        // A zero id means unset, so the trace keeps its default id.
        if (values.id.get() != 0L) {
            trace.id = values.id.get();
        }
        trace.total = values.total.get();
        PayloadIterator iterator = counterBase.getPayload();
        while (!iterator.isClosed()) {
            int position = iterator.getPosition();
            long timestamp = iterator.getTimestamp();
            int count = iterator.getCount();
            HistogramTrace.Bucket bucket = new HistogramTrace.Bucket();
            buckets.add(bucket);
            bucket.start = (long) position;
            bucket.end = timestamp;
            // A count of 1 is left unset on the bucket; only other counts are stored.
            if (count != 1) {
                bucket.count = (long) count;
            }
            iterator.next();
        }
        // The array is a snapshot, so clearing the scratch list next does not affect the trace.
        trace.buckets = buckets.toArray(new HistogramTrace.Bucket[buckets.size()]);
        buckets.clear();
        int i = 0;
        // Compact the ranges: drop an end that equals the next start, and a start when the range spans one unit
        while (true) {
            HistogramTrace.Bucket[] traceBuckets = trace.buckets;
            if (i >= traceBuckets.length) {
                return trace;
            }
            HistogramTrace.Bucket bucket = traceBuckets[i];
            i++;
            // Example: buckets [0,5] and [5,9] share 5, so the first loses its end; a bucket whose
            // end is dropped skips the one-unit check.
            if (i < traceBuckets.length && bucket.end.longValue() == trace.buckets[i].start.longValue()) {
                bucket.end = null;
                continue;
            }
            // Example: a bucket [3,4] spans one unit, so its start is dropped and only end 4
            // remains.
            if (bucket.end.longValue() == bucket.start.longValue() + 1L) {
                bucket.start = null;
            }
        }
    }
}
