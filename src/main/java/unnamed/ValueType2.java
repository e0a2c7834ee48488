/*
 * Value kinds, each with a lowercase name that toString returns; String_ prints as string.
 */
package unnamed;

public enum ValueType2 {
    Int("int"),
    Double("double"),
    Boolean("boolean"),
    String_("string"),
    Version("version"),
    Array("array"),
    Map("map");

    public final String value;

    ValueType2(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
