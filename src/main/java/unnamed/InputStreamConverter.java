/*
 * Exposes a BoundedInputStream as a StreamParser. getStream hands back the stream itself, while
 * toBody and toBytes wrap whatever source.toByteArray() returns in an OctetValue.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamConverter implements StreamParser {

    public final BoundedInputStream source;

    public InputStreamConverter(BoundedInputStream source) {
        this.source = source;
    }

    @Override
    public final AbstractValue toBytes() {
        // Gives the same result as toBody, but a checked IOException is rethrown as a
        // WrappedStateException that keeps the original as its cause.
        try {
            return toBody();
        } catch (IOException e) {
            throw new WrappedStateException(
                    "IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public final InputStream getStream() {
        return source;
    }

    @Override
    public final AbstractValue toBody() throws IOException {
        return new OctetValue(source.toByteArray());
    }
}
