package unnamed;

public final class UnbindCardMapper extends LambdaBase implements Function1 {

    public static final UnbindCardMapper INSTANCE =
            new UnbindCardMapper();

    @Override
    public final Object invoke(final Object value) {
        // The response content is ignored. Any successful unbind maps to Unit.
        Intrinsics.f((StatusError) value, "<anonymous parameter 0>");
        return Unit.a;
    }

    public UnbindCardMapper() {
        super(1);
    }
}
