package unnamed;

public final class EdgeValidator extends AbstractLambda implements Function1 {
    public static final EdgeValidator INSTANCE;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.f(it, "it");
        return (Boolean) (it instanceof SlideTransition.Edge);
    }

    static {
        EdgeValidator validator = new EdgeValidator();
        INSTANCE = validator;
    }

    public EdgeValidator() {
        super(1);
    }
}
