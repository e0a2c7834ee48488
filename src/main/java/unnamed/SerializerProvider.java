package unnamed;

public final class SerializerProvider extends LambdaBase implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Supplies the serializer that NullJson creates lazily.
        return NullJsonSerializer.INSTANCE;
    }
}
