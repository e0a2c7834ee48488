/*
 * Reads through a two-byte lookahead over the wrapped stream and reports end once both lookahead
 * bytes are zero while headerPending is set. Single-byte reads return the older lookahead byte and
 * shift a new one in; bulk reads copy both lookahead bytes first. Running out of source bytes
 * before that marker raises EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ZeroPaddingInputStream extends WrappedInputStream {
    public boolean ended = false;
    public boolean headerPending = true;
    // The two bytes read ahead, so that a trailing 0x00 0x00 end marker can be detected
    public int pendingByte;
    public int nextByte;


    public ZeroPaddingInputStream(InputStream inputStream, int i) throws IOException {
        super(inputStream, i);
        // Filling both slots here lets isAtEnd test the marker before any read; an empty or
        // one-byte source fails at once.
        this.pendingByte = inputStream.read();
        int read = inputStream.read();
        this.nextByte = read;
        if (read >= 0) {
            isAtEnd();
            return;
        }
        throw new EOFException();
    }

    public final boolean isAtEnd() {
        if (!this.ended && this.headerPending && this.pendingByte == 0 && this.nextByte == 0) {
            // ended guards onEnd so it fires at most once.
            this.ended = true;
            onEnd();
        }
        return this.ended;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.headerPending || i2 < 3) {
            return super.read(bArr, i, i2);
        }
        if (this.ended) {
            return -1;
        }
        InputStream source = this.in;
        int read = source.read(bArr, i + 2, i2 - 2);
        if (read < 0) {
            throw new EOFException();
        }
        bArr[i] = (byte) this.pendingByte;
        bArr[i + 1] = (byte) this.nextByte;
        this.pendingByte = source.read();
        int read2 = source.read();
        this.nextByte = read2;
        if (read2 >= 0) {
            return read + 2;
        }
        throw new EOFException();
    }

    @Override
    public final int read() throws IOException {
        if (isAtEnd()) {
            return -1;
        }
        InputStream source = this.in;
        // Example: source 41 42 00 00 leaves 41 and 42 in the slots; two reads return 41 then 42
        // and shift both zeros in, so the third read sees the marker and returns -1.
        int read = source.read();
        if (read >= 0) {
            int i = this.pendingByte;
            this.pendingByte = this.nextByte;
            this.nextByte = read;
            return i;
        }
        throw new EOFException();
    }
}
