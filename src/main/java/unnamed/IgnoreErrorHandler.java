package unnamed;

/**
 * Takes an exception and does nothing with it. Null is rejected; the result is Unit.
 */
public final class IgnoreErrorHandler extends AbstractLambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((Exception) obj, "it");
        return UnitValue.INSTANCE;
    }
}
