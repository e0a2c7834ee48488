/*
 * ByteSequence subclass that only forwards its byte array to the superclass.
 */
package unnamed;

public final class ByteStringWrapper extends ByteSequence {

    public ByteStringWrapper(byte[] bytes) {
        super(bytes);
    }
}
