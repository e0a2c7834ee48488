/*
 * Compresses bytes written to it with a Deflater into the buffer of a wrapped sink. write feeds
 * the source one segment at a time and deflates after each. flush deflates in sync-flush mode and
 * then flushes the wrapped sink. close finishes the stream, ends the deflater and closes the
 * wrapped sink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements Sink {
  public boolean closed;
  public final Deflater deflater;
  public final BufferedSink sink;

  public DeflaterSink(RealBufferedSink sink, Deflater deflater) {
    this.sink = sink;
    this.deflater = deflater;
  }

  /**
   * Loops until the deflater outputs nothing and needs input; mode 2 in the flush call is
   * Deflater.SYNC_FLUSH, which pushes out all pending output.
   */
  @IgnoreJRERequirement public final void deflate(boolean z) {
    BufferedSink bufferedSink = this.sink;
    Buffer buffer = bufferedSink.getBuffer();
    while (true) {
      Segment segment = buffer.writableSegment(1);
      int deflated = z ? this.deflater.deflate(segment.data, segment.limit, 8192 - segment.limit, 2) : this.deflater.deflate(segment.data, segment.limit, 8192 - segment.limit);
      if (deflated > 0) {
        segment.limit += deflated;
        buffer.size += (long) deflated;
        bufferedSink.emitCompleteSegments();
      } else if (this.deflater.needsInput()) {
        // A tail segment that stayed empty is unlinked and recycled, so the buffer holds no empty
        // segment.
        if (segment.pos == segment.limit) {
          buffer.head = segment.pop();
          SegmentPool.recycle(segment);
        }
        return;
      }
    }
  }

  @Override
  public final void close() {
    if (!this.closed) {
      // Every step runs even if an earlier one fails; the first throwable is rethrown after closed
      // is set, so a second close does nothing.
      Throwable th = null;
      try {
        this.deflater.finish();
        deflate(false);
      } catch (Throwable th2) {
        th = th2;
      }
      try {
        this.deflater.end();
      } catch (Throwable th3) {
        if (th == null) {
          th = th3;
        }
      }
      try {
        this.sink.close();
      } catch (Throwable th4) {
        if (th == null) {
          th = th4;
        }
      }
      this.closed = true;
      if (th != null) {
        throw DeflaterSink.<RuntimeException>rethrow(th);
      }
    }
  }

  @Override
  public final void flush() {
    deflate(true);
    this.sink.flush();
  }

  @Override
  public final void write(Buffer buffer, long j) {
    Intrinsics.checkNotNullParameter(buffer, "source");
    ByteArrayUtils.checkOffsetAndCount(buffer.size, 0L, j);
    while (j > 0) {
      Segment segment = buffer.head;
      Intrinsics.checkNotNull(segment);
      // For example, j = 10000 with a head segment holding 8192 bytes feeds 8192 now and the
      // remaining 1808 on the next pass.
      int min = (int) Math.min(j, (long) (segment.limit - segment.pos));
      this.deflater.setInput(segment.data, segment.pos, min);
      deflate(false);
      long size2 = buffer.size;
      long j2 = (long) min;
      buffer.size = size2 - j2;
      segment.pos += min;
      if (segment.pos == segment.limit) {
        buffer.head = segment.pop();
        SegmentPool.recycle(segment);
      }
      j -= j2;
    }
  }

  @Override
  public final Timeout timeout() {
    return this.sink.timeout();
  }

  @Override
  public final String toString() {
    return "DeflaterSink(" + this.sink + ")";
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
