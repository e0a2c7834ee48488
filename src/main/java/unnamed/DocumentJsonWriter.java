/*
 * JSON writer whose close accepts only a finished document and then marks the writer closed by
 * setting stackSize to zero. Any flush after that throws.
 */
package unnamed;

import java.io.IOException;

public final class DocumentJsonWriter extends JsonWriterBase {

    public DocumentJsonWriter() {
        push(6);
    }

    public Object[] stack = new Object[32];

    @Override
    public final void close() throws IOException {
        int i = stackSize;
        // Example: stackSize 2 means a nested scope is still open, so close throws. stackSize 1
        // passes only when the top scope is 7. stackSize 0, an already closed writer, passes
        // again.
        if (i > 1 || i == 1 && scopes[i - 1] != 7) {
            throw new IOException("Incomplete document");
        }
        stackSize = 0;
    }

    @Override
    public final void flush() {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
    }
}
