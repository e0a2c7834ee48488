/*
 * Contract for a type that writes itself, reports its size and creates builders.
 */
package unnamed;

public interface bz4 extends cz4 {
    void a(nv0 output);

    int getSerializedSize();

    a newBuilderForType();

    a toBuilder();

    public interface a extends Cloneable, cz4 {
        bz4 build();

        a l(kv0 input, lz2 extensionRegistry) throws x04;
    }
}
