/*
 * The nested Content interface gives a body's bytes, length and MIME type; readBytes may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ContentSource {

    public interface Content {
        byte[] readBytes() throws IOException;

        int getLength();

        String getMimeType();
    }
}
