/*
 * Writes protobuf-style wire data: varintSize predicts a varint's encoded length, and
 * OutputStreamProtoWriter stages bytes in a fixed buffer and flushes to its stream when the next
 * value might not fit. The buffer size is read once at class load from the
 * otel.experimental.otlp.buffer-size setting and is 51200 bytes when that is empty or unparsable.
 * Each write checks free space before writing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ProtoWriter {
    public static final int bufferSize;

    public static int varintSize(int value) {
        // Counts 7-bit groups by testing for bits above 7, 14, 21 and 28; any negative value needs
        // 5. Example: 300 has bits above 7 but none above 14, so 2.
        if ((value & -128) == 0) {
            return 1;
        } else {
            if ((value & -16384) == 0) {
                return 2;
            } else {
                if ((value & -2097152) == 0) {
                    return 3;
                } else {
                    return (value & -268435456) == 0 ? 4 : 5;
                }
            }
        }
    }

    /**
     * Holds at most one writer per thread and starts with none set.
     */
    public static final ThreadLocal<OutputStreamProtoWriter> threadLocalWriter;

    static {
        int size;
        try {
            String value = SystemPropertyResolver.resolve("otel.experimental.otlp.buffer-size", "");
            // A value that fails to parse lands in the catch, which also falls back to 51200.
            size = value.isEmpty() ? 51200 : Integer.parseInt(value);
        } catch (Throwable e) {
            size = 51200;
        }

        bufferSize = size;
        threadLocalWriter = new ThreadLocal<>();
    }

    public abstract static class BufferedProtoWriter extends ProtoWriter {

        public final byte[] buffer;
        public final int limit;


        /**
         * Index of the next free byte; the bytes before it are waiting to be written.
         */
        public int position;


        public BufferedProtoWriter(int bufferSize) {
            this.buffer = new byte[bufferSize];
            this.limit = bufferSize;
        }

    }


    public static final class OutputStreamProtoWriter extends BufferedProtoWriter {

        public OutputStream out;

        public OutputStreamProtoWriter(OutputStream out) {
            super(bufferSize);
            this.out = out;
        }

        /**
         * Writes the waiting bytes and resets position; the stream itself is not flushed.
         */
        public final void flushBuffer() throws IOException {
            this.out.write(this.buffer, 0, this.position);
            this.position = 0;
        }

        /**
         * Copies value[0, length): what fits goes into the buffer, then after a flush the rest is
         * buffered if it fits in one buffer, otherwise it is written straight to the stream.
         * Example: limit 8, position 6 and length 20 copy 2 bytes, flush, then write 18 directly,
         * leaving position 0.
         */
        public final void writeBytes(byte[] value, int length) throws IOException {
            int free = this.limit - this.position;
            if (free >= length) {
                System.arraycopy(value, 0, this.buffer, this.position, length);
                this.position += length;
            } else {
                System.arraycopy(value, 0, this.buffer, this.position, free);
                int offset = 0 + free;
                int remaining = length - free;
                this.position = this.limit;
                this.flushBuffer();
                if (remaining <= this.limit) {
                    System.arraycopy(value, offset, this.buffer, 0, remaining);
                    this.position = remaining;
                } else {
                    this.out.write(value, offset, remaining);
                }

            }
        }

        public final void writeFixed64(long value) throws IOException {
            // Flushing first leaves room for all eight bytes, which go out least significant
            // first.
            if (this.limit - this.position < 8) {
                this.flushBuffer();
            }

            byte[] target = this.buffer;
            int i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value & 255L));
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 8 & 255L));
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 16 & 255L));
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 24 & 255L));
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 32) & 255);
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 40) & 255);
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 48) & 255);
            target = this.buffer;
            i = this.position;
            this.position = i + 1;
            target[i] = (byte) ((int) (value >> 56) & 255);
        }

        public final void writeVarInt32(int value) throws IOException {
            // A 32-bit varint needs at most five bytes.
            if (this.limit - this.position < 5) {
                this.flushBuffer();
            }

            // Each byte carries the low 7 bits, with the high bit marking that more follow; the
            // unsigned shift makes a negative value end after five bytes. Example: 300 writes 0xAC
            // then 0x02.
            while ((value & -128) != 0) {
                this.buffer[this.position++] = (byte) (value & 127 | 128);
                value >>>= 7;
            }

            this.buffer[this.position++] = (byte) value;
        }

        public final void writeVarInt64(long value) throws IOException {
            // A 64-bit varint needs at most ten bytes.
            if (this.limit - this.position < 10) {
                this.flushBuffer();
            }

            while ((value & -128L) != 0L) {
                this.buffer[this.position++] = (byte) ((int) value & 127 | 128);
                value >>>= 7;
            }

            this.buffer[this.position++] = (byte) ((int) value);
        }

    }


}
