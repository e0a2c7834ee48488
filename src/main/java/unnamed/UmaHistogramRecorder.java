/*
 * Records integer samples into a lock-guarded histogram named "UMA.LogUpload.ResponseOrErrorCode";
 * getState returns a snapshot of what was recorded and subtracts it from the live counters.
 */
package unnamed;

import android.util.SparseIntArray;

public final class UmaHistogramRecorder extends TimedAction {
   public final Object lock = new Object();
   public final HistogramCounter histogram = new HistogramCounter(NameHash.of("UMA.LogUpload.ResponseOrErrorCode"));
   /**
    * Declared after histogram because it reads that field's length, and field initializers run in
    * declaration order.
    */
   public final HistogramCounter sampleCounts = new HistogramCounter(histogram.stats.length);

   public UmaHistogramRecorder() {
      super("UMA.LogUpload.ResponseOrErrorCode");
   }

   @Override
   public final void applyRange(int sample, int count) {
      if (count <= 0) {
         return;
      }

      synchronized (this.lock) {
         HistogramCounter histogram = this.histogram;
         SparseIntArray buckets = histogram.buckets;
         buckets.put(sample, buckets.get(sample) + count);
         // Multiplying by 1L first makes the product long, so large counts do not overflow int;
         // sample 7 with count 3 adds 3 to bucket 7 and 21 to the totals.
         long total = count * 1L * sample;
         histogram.addCounters(count, total, total);
         return;
      }
   }

   @Override
   public final long getLength() {
      return this.histogram.stats.length;
   }

   @Override
   public final CounterBase getState() {
      HistogramCounter snapshot = new HistogramCounter(getLength());
      // The copy and the subtraction happen under the same lock as applyRange, so no sample lands
      // between them and none is lost or counted twice.
      synchronized (this.lock) {
         snapshot.transferFrom(this.histogram);
         HistogramCounter histogram = this.histogram;
         HistogramStats stats = snapshot.stats;
         long totalValue = -stats.totalValue.get();
         long errorCount = -stats.errorCount.get();
         // Subtract the snapshot from the live histogram.
         histogram.addCounters(-stats.sampleCount.get(), totalValue, errorCount);
         histogram.recordPayload(snapshot.getPayload(), 1);
         sampleCounts.transferFrom(snapshot);
         return snapshot;
      }
   }

   @Override
   public final void applyDelay(int sample) {
      this.applyRange(sample, 1);
   }

   @Override
   public final boolean handleEvent(int time, int label, int value) {
      return false;
   }
}
