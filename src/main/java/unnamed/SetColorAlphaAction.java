/*
 * Singleton function descriptor named "setColorAlpha" whose result type, passed to BaseFunction,
 * is ValueType.COLOR.
 */
package unnamed;

public final class SetColorAlphaAction extends BaseFunction {

    public static final SetColorAlphaAction INSTANCE = new SetColorAlphaAction();
    public static final String NAME;

    static {
        // getName reads NAME at call time, so INSTANCE returns the name even though it is created
        // before this assignment.
        NAME = "setColorAlpha";
    }

    public SetColorAlphaAction() {
        super(ValueType.COLOR);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
