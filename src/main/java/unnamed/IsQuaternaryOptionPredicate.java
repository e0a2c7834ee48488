package unnamed;

public final class IsQuaternaryOptionPredicate extends LambdaBase implements Function1 {
    public static final IsQuaternaryOptionPredicate INSTANCE = new IsQuaternaryOptionPredicate();
    public IsQuaternaryOptionPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // True only for QuaternaryOption instances; a null argument is rejected by the check
        // above.
        return it instanceof QuaternaryOption;
    }
}
