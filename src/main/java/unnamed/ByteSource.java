/*
 * Exposes a byte array through getData, alongside a separate release operation.
 */
package unnamed;

public interface ByteSource {
    byte[] getData();

    void release();
}
