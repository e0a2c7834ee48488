/*
 * Wraps a byte array as a body value by handing it straight to BytesValue.
 */
package unnamed;

public final class ByteArrayBody extends BytesValue {
    public ByteArrayBody(byte[] content) {
        super(content);
    }
}
