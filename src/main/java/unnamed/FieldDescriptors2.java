/*
 * Holds two static field descriptors, numbered 1 and 2, named "key" and "value".
 */
package unnamed;

public final class FieldDescriptors2 {
    public static final ProtoFieldInfo keyField;
    public static final ProtoFieldInfo valueField;
    static{
    keyField = SizedTextSpec.create(1, 10, "key");
    valueField = SizedTextSpec.create(2, 18, "value");
    }
}
