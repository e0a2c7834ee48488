/*
 * Writes a byte array to a file behind an 8-byte big-endian CRC32 header, going through a sibling
 * ".tmp" file that is then renamed over the target. Success records 0 and any I/O failure records
 * 1 in the save-result histogram; the state-save code runs it on an executor.
 */
package com.yandex.pulse.metrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

import unnamed.SdkHelpers;

public final class ChecksumFileWriter implements Runnable {
    public final File file;
    public final byte[] data;

    public ChecksumFileWriter(final File file, final byte[] data) {
        this.file = file;
        this.data = data;
    }

    @Override
    public final void run() {
        final byte[] bytes = this.data;
        final File file = this.file;
        final File file2 = new File(file.getPath() + ".tmp");
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file2);
                final CRC32 crc32 = new CRC32();
                crc32.update(bytes);
                // CRC32.getValue yields a 32-bit value held in a long, so the header is always 8
                // bytes with the first four zero, and the data starts at offset 8.
                final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
                buffer.putLong(crc32.getValue());
                fileOutputStream.write(buffer.array());
                fileOutputStream.write(bytes);
            } finally {
                // The stream is closed before the rename so the temporary file is complete when it
                // replaces the target.
                SdkHelpers.closeQuietly(fileOutputStream);
            }
            // renameTo reports failure by returning false rather than throwing, so it is turned
            // into an IOException to reach the failure record.
            if (!file2.renameTo(file)) {
                throw new IOException();
            }
            MetricsState.Histograms.saveResult.record(0);
        }
        catch (IOException ex) {
            MetricsState.Histograms.saveResult.record(1);
        }
        finally {
            // After a successful rename the temporary path no longer exists, so this only removes
            // a leftover partial file when a step failed.
            file2.delete();
        }
    }
}
