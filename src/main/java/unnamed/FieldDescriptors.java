/*
 * Declares field descriptors, each built from a field number, a tag and a field name.
 */
package unnamed;

public final class FieldDescriptors {

    public static final ProtoFieldInfo nameKey;
    public static final ProtoFieldInfo versionKey;
    public static final ProtoFieldInfo attributesKey;

    static {
        // Each tag equals the field number times 8 plus a wire type, which is how protobuf encodes
        // keys. The length-delimited fields give 1*8+2=10, 2*8+2=18 and 3*8+2=26, and the varint
        // count gives 4*8+0=32.
        nameKey = SizedTextSpec.create(1, 10, "name");
        versionKey = SizedTextSpec.create(2, 18, "version");
        attributesKey = SizedTextSpec.create(3, 26, "attributes");
        SizedTextSpec.create(4, 32, "droppedAttributesCount");
    }
}
