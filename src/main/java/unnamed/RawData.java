/*
 * BaseData variant whose constructors pass a byte array or a string straight to the base class.
 */
package unnamed;

public final class RawData extends BaseData {

    public RawData(byte[] buffer) {
        super(buffer);
    }

    public RawData(String base64) {
        super(base64);
    }
}
