/*
 * Creates protobuf field descriptors for the value alternatives once, when the class is loaded.
 */
package unnamed;

public final class AnyValueDescriptors {
    // field number, encoded wire tag and field name
    public static final ProtoFieldInfo stringValueField = SizedTextSpec.create(1, 10, "stringValue");
    /**
     * Each tag is the field number shifted left three bits plus the wire type: (2<<3)|0 = 16 for a
     * varint, and (4<<3)|1 = 33 for a 64-bit value.
     */
    public static final ProtoFieldInfo boolValueField = SizedTextSpec.create(2, 16, "boolValue");
    public static final ProtoFieldInfo intValueField = SizedTextSpec.create(3, 24, "intValue");
    public static final ProtoFieldInfo doubleValueField = SizedTextSpec.create(4, 33, "doubleValue");
    public static final ProtoFieldInfo arrayValueField = SizedTextSpec.create(5, 42, "arrayValue");

    static {
        SizedTextSpec.create(6, 50, "kvlistValue");
        SizedTextSpec.create(7, 58, "bytesValue");
    }
}
