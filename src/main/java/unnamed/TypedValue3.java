/*
 * Holds a value together with the FileValidator typed for it and an Options object, in final
 * fields set once at construction.
 */
package unnamed;

public final class TypedValue3<DataType> {

    public final FileValidator<DataType> serializer;
    public final DataType value;
    public final Options metadata;

    public TypedValue3(FileValidator<DataType> serializer, DataType value, Options options) {
        super();
        this.serializer = serializer;
        this.value = value;
        this.metadata = options;
    }
}
