package unnamed;

/**
 * Check for the transition selector: it returns true only for TransitionSelector instances.
 */
public final class TransitionSelectorValidator extends df4 implements ra3 {

    public static final TransitionSelectorValidator INSTANCE;

    static {
        INSTANCE = new TransitionSelectorValidator();
    }

    public TransitionSelectorValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        q04.f(it, "it");
        return it instanceof TransitionSelector;
    }
}
