/*
 * Holds compressed log batches for one upload queue. addBatch gzips a serialized log, signs it
 * with a SHA-1 of the uncompressed bytes, stamps it in seconds and appends it. sendBatches chooses
 * which batches to keep and hands them, or null, to the BatchHandler, whose takeBatches
 * MetricsManager.initialize uses to reload saved batches.
 */
package com.yandex.pulse.metrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

import unnamed.AccumulatedLogHistograms;
import unnamed.LogStore;
import unnamed.ProtoCompressionMetrics;
import unnamed.ProtoPayloadMessage;
import unnamed.SdkHelpers;
import unnamed.UnsentLogsMetrics;

public final class UploadBuffer extends LogStore {
    public final ArrayList<ProtoPayloadMessage> batches;
    public final BatchHandler callback;
    public final int maxBatchBytes;
    public final int maxCount;
    public final int minTotalBytes;
    /**
     * -1 means no current batch, as hasCurrentBatch checks.
     */
    public int currentIndex;

    public UploadBuffer(final BatchHandler callback, final int maxCount, final int maxSize) {
        this.batches = new ArrayList<ProtoPayloadMessage>();
        this.currentIndex = -1;
        this.callback = callback;
        this.maxCount = maxCount;
        this.minTotalBytes = 300000;
        // A maxSize of 0 means no per-batch limit.
        this.maxBatchBytes = ((maxSize != 0) ? maxSize : Integer.MAX_VALUE);
    }

    public final boolean hasCurrentBatch() {
        return this.currentIndex != -1;
    }

    public final void addBatch(final byte[] array) {
        final ProtoPayloadMessage protoPayloadMessage = new ProtoPayloadMessage();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = null;
        byte[] compressed = null;
        compress: {
            try {
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gzipOutputStream.write(array);
            }
            catch (IOException ex) {
                break compress;
            }
            finally {
                // Closing the gzip stream writes its trailer, so the compressed bytes are read
                // only after this.
                SdkHelpers.closeQuietly(gzipOutputStream);
            }
            compressed = byteArrayOutputStream.toByteArray();
        }
        protoPayloadMessage.payload = compressed;
        byte[] digest;
        try {
            // Java platforms are required to provide SHA-1, so its absence is reported as an
            // unchecked error.
            digest = MessageDigest.getInstance("SHA-1").digest(array);
        }
        catch (NoSuchAlgorithmException ex2) {
            throw new IllegalStateException(ex2);
        }
        protoPayloadMessage.signature = digest;
        protoPayloadMessage.timestamp = System.currentTimeMillis() / 1000L;
        this.batches.add(protoPayloadMessage);
        // Records compressed size as an integer percent of the original; for example 1000 bytes
        // compressed to 250 records 25.
        ProtoCompressionMetrics.compressionRatioHistogram.record(protoPayloadMessage.payload.length * 100 / array.length);
    }

    /**
     * Walks from the newest batch backwards and stops once both minimums are met, so everything
     * older than that point is dropped. Example with maxCount 2 and sizes 100000, 200000, 150000,
     * 160000 from oldest to newest: the newest two add up to 310000 with count 2, so the next step
     * stops and only those two are kept.
     */
    public final void sendBatches() {
        final ArrayList<ProtoPayloadMessage> list = new ArrayList<ProtoPayloadMessage>();
        int n = this.batches.size();
        int totalBytes = 0;
        int count = 0;
        // Keep the newest logs until both the byte and the count minimum are reached.
        while (n > 0) {
            final int length = this.batches.get(n - 1).payload.length;
            if (totalBytes >= this.minTotalBytes && count >= this.maxCount) {
                break;
            }
            // Oversized batches are skipped in the totals but stay inside the kept range, where
            // the loop below drops and records them.
            if (length <= this.maxBatchBytes) {
                totalBytes += length;
                count++;
            }
            n--;
        }
        int dropped = n;
        for (; n < this.batches.size(); ++n) {
            final int length2 = this.batches.get(n).payload.length;
            if (length2 > this.maxBatchBytes) {
                AccumulatedLogHistograms.largeLogNotPersisted.record(length2);
                ++dropped;
            }
            else {
                list.add(this.batches.get(n));
            }
        }
        if (dropped > 0) {
            UnsentLogsMetrics.unsentLogsDroppedHistogram.record(dropped);
        }
        // An empty selection is passed on as null, not as an empty array.
        if (list.isEmpty()) {
            this.callback.deliverBatches(null);
        }
        else {
            this.callback.deliverBatches(list.toArray(new ProtoPayloadMessage[list.size()]));
        }
    }

    public interface BatchHandler {
        ProtoPayloadMessage[] takeBatches();

        void deliverBatches(final ProtoPayloadMessage[] batches);
    }
}
