package unnamed;

/**
 * A named property whose JSON conversion and value lookup are all delegated to the supplied
 * functions. The name and original must be non-null.
 */
public final class SerializedProperty extends NamedValueAdapter<Object> {
    public final ra3<DataItem, Object> decoder;

    public final pa3<Object> defaultGetter;

    public final ra3<Object, DataItem> encoder;

    public final Object original;

    public final pa3<Object> valueGetter;

    public SerializedProperty(String name, Object initialValue, Object original, NonNullValueSupplier valueGetter, DefaultValueSupplier defaultGetter, JsonMapperFunction decoder, ValueEncoder encoder) {
        super(name, initialValue);
        q04.f(name, "name");
        q04.f(original, "original");
        this.original = original;
        this.valueGetter = valueGetter;
        this.defaultGetter = defaultGetter;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    @Override
    public Object readFrom(DataItem json) {
        q04.f(json, "json");
        return (Object) decoder.invoke(json);
    }

    @Override
    public DataItem encode(Object obj) {
        q04.f(obj, "value");
        return encoder.invoke(obj);
    }

    /**
     * The strict path reads the actual value, and the non-strict path reads the default.
     */
    @Override
    public Object resolveStrict() {
        return valueGetter.invoke();
    }

    @Override
    public Object resolveNonStrict() {
        return defaultGetter.invoke();
    }
}
