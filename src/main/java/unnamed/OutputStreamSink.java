/*
 * Adapts an OutputStream to the Sink interface. write drains bytes from the head segments of a
 * Buffer into the stream and recycles emptied segments, while flush and close delegate directly.
 * Exceptions from the stream, checked or not, are rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink
{
    public final OutputStream out;
    public final Timeout sinkTimeout;
    public OutputStreamSink(final OutputStream out, final Timeout timeout) {
        this.out = out;
        sinkTimeout = timeout;
    }

    // Sink 接口
    @Override
    public void write(final Buffer buffer, final long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "source");
            // byteCount must lie between 0 and buffer.size; otherwise this throws before any byte
            // is written.
            ByteArrayUtils.checkOffsetAndCount(buffer.size, 0L, byteCount);
            long tmpByteCount = byteCount;
            while (tmpByteCount > 0L) {
                // The timeout is checked before each segment write, not during a blocking write.
                sinkTimeout.throwIfReached();
                // 拿出头Segment，大量数据搬运逻辑
                Segment segment = buffer.head;
                Intrinsics.checkNotNull(segment);
                // Example: 10000 bytes with an 8192-byte readable head writes 8192 bytes, pops and
                // recycles that segment, then writes 1808 bytes from the next.
                int toCopy = (int) Math.min(tmpByteCount, segment.limit - segment.pos);
                this.out.write(segment.data, segment.pos, toCopy);
                // Segment 后置移动代码
                segment.pos += toCopy;
                tmpByteCount -= toCopy;
                buffer.size -= toCopy;
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return sinkTimeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ")";
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
