package unnamed;

public final class EdgeConverter extends AbstractLambda implements Function1 {

    public static final EdgeConverter INSTANCE;

    @Override
    public final Object invoke(Object string) {
        Intrinsics.f((String) string, "string");
        // Recognises only left, top, right and bottom. Any other string yields null, so callers
        // must treat null as unknown.
        return (SlideTransition.Edge) (Intrinsics.a((String) string, "left") ? SlideTransition.Edge.LEFT : (Intrinsics.a(string, "top") ? SlideTransition.Edge.TOP : (Intrinsics.a(string, "right") ? SlideTransition.Edge.RIGHT : (Intrinsics.a(string, "bottom") ? SlideTransition.Edge.BOTTOM : null))));
    }

    static {
        INSTANCE = new EdgeConverter();
    }

    public EdgeConverter() {
        super(1);
    }
}
