/*
 * Byte source over a ByteInput that wraps the input in a new LimitedInputStream on each openStream
 * or readAll. readAll copies the stream in 4096-byte chunks into an array and pairs it with the
 * stream's length. readAllUnchecked turns IOException into WrappedStateException. getSize reports
 * the length of the stream last returned by openStream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamBytesSource implements ByteContentSource {

    /**
     * Only openStream sets this field, so getSize throws NullPointerException if it runs first.
     */
    public LimitedInputStream stream;
    public final ByteInput source;

    public StreamBytesSource(final ByteInput source) {
        this.source = source;
    }

    @Override
    public final int getSize() {
        return this.stream.length;
    }

    @Override
    public final AbstractValue readAll() throws IOException {
        final LimitedInputStream limitedSource = new LimitedInputStream(this.source);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] array = new byte[4096];
        while (true) {
            final int read = limitedSource.read(array, 0, 4096);
            // A negative count marks end of stream; a zero-byte read writes nothing and loops
            // again.
            if (read < 0) {
                break;
            }
            byteArrayOutputStream.write(array, 0, read);
        }
        // The length is read only after the stream is drained. readAll never touches the stream
        // field, so getSize does not reflect this read.
        final ByteArrayValue value = new ByteArrayValue(byteArrayOutputStream.toByteArray(), limitedSource.length);
        return value;
    }

    @Override
    public final AbstractValue readAllUnchecked() {
        try {
            return this.readAll();
        }
        catch (IOException ex) {
            throw new WrappedStateException("IOException converting stream to byte array: " + ex.getMessage(), ex);
        }
    }

    @Override
    public final InputStream openStream() {
        final ByteInput source = this.source;
        final LimitedInputStream stream = new LimitedInputStream(source);
        this.stream = stream;
        return stream;
    }
}
