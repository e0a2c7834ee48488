/*
 * Wraps an input stream and counts the bytes actually read through it, failing with an IOException
 * once the running total passes the limit. Both read paths forward to the wrapped stream first and
 * then add the returned count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public long count;
    public final long limit;
    public final InputStream wrapped;

    public LimitedInputStream(InputStream inputStream, long limit) {
        this.wrapped = inputStream;
        this.limit = limit;
    }

    public final void countBytes(int byteCount) throws IOException {
        // The bytes are already consumed and counted when the check fails; with limit 10, reads of
        // 6 then 5 bytes bring the total to 11, and the second read throws.
        long total = this.count + byteCount;
        this.count = total;
        long max = this.limit;
        if (total > max) {
            throw new IOException("InputStream exceeded maximum size " + max + " bytes");
        }
    }

    @Override
    public final int read() throws IOException {
        int read = this.wrapped.read();
        // A negative result means end of stream and adds nothing to the count.
        if (read >= 0) {
            countBytes(1);
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "b");
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "b");
        int read = this.wrapped.read(buffer, offset, length);
        // End of stream is -1 and is not counted; a read of 0 bytes leaves the total unchanged.
        if (read >= 0) {
            countBytes(read);
        }
        return read;
    }
}
