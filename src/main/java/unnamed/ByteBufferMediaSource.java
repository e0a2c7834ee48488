/*
 * Serves a ByteBuffer's contents to Android media APIs through MediaDataSource, reporting the
 * buffer's limit as the size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // With limit 100, position 90 and size 20, remaining is 10, so 10 bytes are copied and 10
        // is returned.
        int bytesToRead = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, bytesToRead);
        return bytesToRead;
    }

    @Override // android.media.MediaDataSource
    public long getSize() {
        return this.buffer.limit();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }
}
