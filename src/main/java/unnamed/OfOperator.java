package unnamed;

/**
 * The {@code of} operator.
 */
public final class OfOperator extends ProviderBase {

    public static final OfOperator INSTANCE = new OfOperator();

    /**
     * Instantiates a new instance.
     */
    public OfOperator() {
        super("of");
    }

    @Override
    public final Node create() {
        // Each call returns a new node; only the operator itself is shared.
        return new ReflectionUtils2();
    }

}
