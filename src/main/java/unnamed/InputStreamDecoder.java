/*
 * Decodes by returning a new ByteArrayInputStream that reads the array directly, so each decode
 * gives a stream that starts at position 0.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class InputStreamDecoder implements ByteArrayLoader.ByteArrayDecoder<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream decode(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }
}
