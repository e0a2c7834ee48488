/*
 * Records integer samples into a histogram whose bucket boundaries grow exponentially, and
 * produces snapshots of what was recorded. Recording clamps the sample, finds its bucket, and
 * stores the count either as a single inline sample or in a bucket array mounted on demand,
 * updating count, sum and bounded sum alongside. getState moves the accumulated data into a new
 * snapshot, subtracts its totals from the live samples and adds the snapshot to logSamples.
 * HistogramFactory builds the boundaries, shares equal boundary sets per registry name, and
 * registers or reuses a histogram by name, checking its type and arguments.
 */
package unnamed;

import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * 指数类直方图
 */
public class ExponentialHistogram extends TimedAction {
    // 原始数据
    public final HistogramCounters samples;
    // 每次取快照时累积下来的数据
    public final HistogramCounters logSamples;

    // 分区大小范围
    public ExponentialHistogram(String name, BucketRanges ranges) {
        super(name);
        samples = new HistogramCounters(ReferenceResolver.resolve(name), ranges);
        logSamples = new HistogramCounters(samples.counters.length, ranges);
    }

    /**
     * Records sample min with count max. For example, applyRange(5, 3) adds 3 to the bucket
     * holding 5, 3 to the count and 15 to the sum. Because clamping happens before the count
     * check, out-of-range samples are recorded at 0 or 2147483646 instead of being dropped.
     */
    @Override
    public final void applyRange(int min, int max) {
        // 限制范围在 0-2147483646
        int sample = min;
        if (min > 0x7FFFFFFF - 1) {
            sample = 0x7FFFFFFF - 1;
        }
        if (sample < 0) {
            sample = 0;
        }
        // A zero or negative count records nothing.
        if (max <= 0) {
            return;
        }
        HistogramCounters counts = samples;
        int bucketIndex = counts.bucketIndex(sample);
        AtomicIntegerArray bucketCounts = counts.bucketCounts();
        BucketRanges ranges = counts.ranges;
        if (bucketCounts == null) {
            int[] values = ranges.values;
            // bits is the last finite boundary, because the final entry is the Integer.MAX_VALUE
            // sentinel set by createBuckets. Samples at or above it add 0 to the bounded sum. With
            // fewer than two values, every sample counts toward the bounded sum.
            int bits = values.length >= 2 ? values[values.length - 2] : Integer.MAX_VALUE;
            // 桶数组尚未分配时，先尝试按单个样本记录
            if (SingleSamples.accumulate(counts.counters.singleSample, bucketIndex, max)) {
                // Inline accumulation succeeded, so the totals are added here; this path returns
                // before the shared update at the end.
                long addSampl = sample * (long) max;
                int sumValue = sample < bits ? sample : 0;
                counts.addTriple(max, addSampl, sumValue * (long) max);
                // Storage may have been mounted after the null check above; if so, the inline
                // sample is moved into the bucket array.
                if (counts.bucketCounts() != null) {
                    counts.moveSingleSampleToCounts();
                }
                return;
            }
            // Inline accumulation was refused, so bucket storage is mounted and the count goes to
            // the array below.
            counts.mountCountsStorage();
        }
        counts.bucketCounts().addAndGet(bucketIndex, max);

        int[] values = ranges.values;
        int bits = values.length >= 2 ? values[values.length - 2] : Integer.MAX_VALUE;
        long addSampl = sample * (long) max;
        // Example: with a last finite boundary of 1000, sample 5000 with count 2 adds 10000 to the
        // sum but 0 to the bounded sum.
        int sumValue = sample < bits ? sample : 0;
        counts.addTriple(max, addSampl, sumValue * (long) max);
    }

    /**
     * 一致性检查：数组区间的值必须递增，且各值不能相等；校验和与计数也必须吻合
     */
    @Override
    public final int getFlags(CounterBase snapshot) {
        // Flags combine as bits: 1 means a checksum mismatch, 2 means boundaries are not strictly
        // increasing, 4 means the snapshot count exceeds getKind() by more than 5, and 8 means it
        // falls short by more than 5.
        int flags = 0;
        // 递增性检验
        for (int i = 0, lst = -1, cur = lst; i < samples.ranges.values.length - 1; i++, lst = cur) {
            // The loop stops before the last entry, so the Integer.MAX_VALUE sentinel is never
            // compared. lst starts at -1, so on the first step only a negative first value raises
            // bit 2.
            cur = samples.ranges.values[i];
            if (lst >= cur) { // 若当前值小于或等于上个值，标志值变
                flags |= 2;
            }
        }
        // The checksum is computed in createBuckets after the boundaries are filled, so any later
        // change to values makes it differ.
        if (this.samples.ranges.checksum != this.samples.ranges.computeChecksum()) {
            flags |= 1;
        }

        long redundancy = snapshot.counters.count.get() - snapshot.getKind();
        if (redundancy != 0) {
            int redundancyCounter = (int) redundancy;
            // A difference outside the int range is treated as Integer.MAX_VALUE.
            if (redundancyCounter != redundancy) {
                redundancyCounter = 0x7FFFFFFF;
            }
            // Differences of up to 5 either way set no flag. For example, a count of 10 against 3
            // gives 7 and sets bit 4.
            if (redundancyCounter > 0) {
                if (redundancyCounter > 5) {
                    flags |= 4;
                }
            } else if (-redundancyCounter > 5) {
                flags |= 8;
            }
        }
        return flags;
    }

    /**
     * Checks construction arguments (min, max, bucketCount) as passed by
     * HistogramFactory.getOrCreate. The bucket count must equal values.length - 1, min must equal
     * values[1], and max must equal values[bucketCount - 1]. For boundaries 1, 10 and 100 at
     * indices 1 to 3 plus the sentinel at index 4, only (1, 100, 4) matches.
     */
    @Override
    public final boolean handleEvent(int length, int firstElementLength, int lengthFinalElement) {
        int[] values = samples.ranges.values;
        if (lengthFinalElement == values.length - 1) {
            int bucketCount = values.length - 1;
            // 下标 1 为第一个有效值，倒数第二个为最后一个有限区间的值
            int firstValue = bucketCount < 2 ? -1 : values[1];
            int lastValue = bucketCount >= 2 ? values[bucketCount - 1] : -1;
            if (length == firstValue && firstElementLength == lastValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getLength() {
        return samples.counters.length;
    }

    /**
     * Builds a snapshot with the same counters.length and ranges and fills it from samples via
     * transferFrom. It then takes the snapshot's count, sum and bounded sum back out of samples
     * and passes its payload to processItem. logSamples is updated last, from the finished
     * snapshot.
     */
    @Override
    public final CounterBase getState() {
        HistogramCounters snaptrim = new HistogramCounters(samples.counters.length, samples.ranges);
        snaptrim.transferFrom(samples);
        // 从原始数据中扣除已取出的部分
        SampleCounters taken = snaptrim.counters;
        long sum = -taken.sum.get();
        long boundedSum = -taken.boundedSum.get();
        samples.addTriple(-taken.count.get(), sum, boundedSum);
        samples.processItem(snaptrim.getPayload(), 1);
        logSamples.transferFrom(snaptrim);
        return snaptrim;
    }

    /**
     * A single observation: the same as applyRange with a count of 1.
     */
    @Override
    public final void applyDelay(int sample) {
        applyRange(sample, 1);
    }

    /**
     * @param min           最小值
     * @param max           最大值
     * @param numBuckets    桶数
     */
    public static BucketParams createBucketParams(int min, int max, int numBuckets) {
        // Sets valid to false only when the bucket count or the min/max order had to change;
        // raising min to 1 or lowering max to 2147483646 leaves it true. Example: (0, 10, 50)
        // gives min 1, max 10 and 11 buckets (10 - 1 + 2), with valid false.
        BucketParams params = new BucketParams();
        params.valid = true;
        params.min = min;
        params.max = max;
        params.bucketCount = numBuckets;
        if (min < 1) {
            params.min = 1;
        }
        if (max >= 0x7FFFFFFF) {
            params.max = 0x7FFFFFFF - 1;
        }
        if (numBuckets > 1002) {
            // The message reports the requested count, because bucketCount is only reset
            // afterwards.
            Log.e("Histogram", String.format(Locale.US, "Number buckets was limited to %d instead of requested %d.",
                    1002, (params.bucketCount)));
            params.valid = false;
            params.bucketCount = 1002;
        }
        // The swap happens before the minimum-of-3 rule and the range limit, so both of those use
        // the corrected order.
        if (params.min > params.max) {
            Log.e("Histogram", "Minimum value is greater than maximum value, they were swaped.");
            params.valid = false;
            int cache = params.min;
            params.min = params.max;
            params.max = cache;
        }
        if (params.bucketCount < 3) {
            Log.e("Histogram", String.format(Locale.US, "Minimum number backets was increased to 3 instead of requested %d.",
                    (params.bucketCount)));
            params.valid = false;
            params.bucketCount = 3;
        }
        // max - min + 2 is the most buckets the range can hold. For min 1 and max 1 that is 2,
        // which overrides the earlier raise to 3.
        int possibleBucketCount = params.max - params.min + 2;
        if (params.bucketCount > possibleBucketCount) {
            Log.e("Histogram", String.format(Locale.US, "Number buckets was limited to %d according to minimum and maximum value.",
                    possibleBucketCount));
            params.valid = false;
            params.bucketCount = possibleBucketCount;
        }
        return params;
    }

    public static final class BucketParams {
        public boolean valid;
        public int min;
        public int max;
        public int bucketCount;
    }

    /**
     * Describes a histogram by name, expected class and range. min, max and bucketCount are
     * mutable because getOrCreate fills them from the boundaries when bucketCount is 0.
     */
    public static class HistogramFactory {
        public final String name;
        public final Class<? extends TimedAction> type;
        public int min;
        public int max;
        public int bucketCount;

        public HistogramFactory(String name, Class<? extends TimedAction> type, int min, int max, int bucketCount) {
            this.name = name;
            this.type = type;
            this.min = min;
            this.max = max;
            this.bucketCount = bucketCount;
        }

        public final TimedAction getOrCreate(HistogramRegistry registry) {
            // An existing histogram with this name is reused and only validated.
            TimedAction defTimedAction = registry.findHistogram(name);
            if (defTimedAction == null) { // 未进行注册
                BucketRanges regstRange = createBuckets();
                String regstName = registry.name;
                // 同一注册表内复用相同的区间定义
                synchronized (HistogramStorage.lock) {
                    // A HistogramStorage is constructed while instance is still null, inside the
                    // lock.
                    if (HistogramStorage.instance == null) {
                        new HistogramStorage();
                    }
                    // Ranges equal to an earlier set from the same registry name are replaced by
                    // the cached object, so that object is reused.
                    SimpleArrayMap<BucketRanges, BucketRanges> bucketCache = HistogramStorage.forName(regstName).bucketCache;
                    BucketRanges cached = bucketCache.get(regstRange);
                    if (cached == null) {
                        bucketCache.put(regstRange, regstRange);
                    } else {
                        regstRange = cached;
                    }
                }
                // A bucketCount of 0 takes min, max and the count from the boundaries. The fields
                // then hold nonzero values, so the argument check below still runs on this call.
                if (bucketCount == 0) {
                    int lastGroup = regstRange.values.length - 1;
                    bucketCount = lastGroup;
                    min = regstRange.values[1];
                    max = regstRange.values[lastGroup - 1];
                }
                defTimedAction = registry.register(createHistogram(regstRange));
            }
            // The type must match exactly; a subclass of type fails this check.
            if (this.type != defTimedAction.getClass()) {
                throw new IllegalStateException("Histogram " + name + " has mismatched type");
            }
            // Throws when the existing histogram was registered with a different min, max or
            // bucket count.
            if (bucketCount != 0 && !defTimedAction.handleEvent(min, max, bucketCount)) {
                throw new IllegalStateException("Histogram " + name + " has mismatched construction arguments");
            }
            return defTimedAction;
        }

        /**
         * Fills bucketCount + 1 boundaries. Index 1 is min, each following index spreads the
         * log-distance to max evenly over the remaining slots, and the last index is
         * Integer.MAX_VALUE. Example with min 1, max 100 and bucketCount 4: index 2 gets
         * round(exp(ln100 / 2)) = 10, index 3 gets round(exp(ln10 + ln10)) = 100, and index 4 is
         * the sentinel.
         */
        public BucketRanges createBuckets() {
            BucketRanges ranges = new BucketRanges(bucketCount + 1);
            int last = min;
            double logMax = Math.log(max);
            int[] rangesArray = ranges.values;
            rangesArray[1] = last; // 首区间起始值，第0个保留值之后的首个有效值
            // 指数性映射
            int all = rangesArray.length - 1;
            int bucketIndex = 1;
            while (all > ++bucketIndex) {
                double logCurrent = Math.log(last);
                int currVal = (int) Math.round(Math.exp((logMax - logCurrent) / (all - bucketIndex) + logCurrent));
                // Rounding can repeat a value in narrow ranges, so each boundary is forced at
                // least one above the previous, which keeps them strictly increasing.
                last = currVal > last ? currVal : last + 1;
                rangesArray[bucketIndex] = last;
            }
            rangesArray[rangesArray.length - 1] = 0x7FFFFFFF;
            // The checksum is taken only after every boundary is set; getFlags compares against
            // it.
            ranges.checksum = ranges.computeChecksum();
            return ranges;
        }

        public TimedAction createHistogram(BucketRanges regstRange) {
            return new ExponentialHistogram(name, regstRange);
        }
    }
}
