/*
 * Holds one shared ProtoFieldInfo, built once at class load.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ProtoFieldInfo defaultBuffer;

    static {
        defaultBuffer = SizedTextSpec.create(1, 10, "values");
    }
}
