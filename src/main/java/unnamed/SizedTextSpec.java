/*
 * Abstract text spec with size, color and text, plus a helper that builds protobuf field info.
 */
package unnamed;

public abstract class SizedTextSpec {
    /**
     * The key is the field number shifted left by three with wire type 0; for example, field 1
     * gives 8 and field 16 gives 128. varintSize measures that key.
     */
    public static ProtoFieldInfo create(int number, int type, String name) {
        return new ProtoFieldInfo(number, type, ProtoWriter.varintSize((number << 3) | 0), name);
    }

    public abstract int getColor();

    public abstract int getHeight();

    public abstract String getText();

    public abstract int getWidth();
}
