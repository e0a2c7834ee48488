/*
 * Registers a function named setColorGreen by passing GreenComponentSetter to BaseFunction.
 * getActionName returns that name, and INSTANCE is the shared instance.
 */
package unnamed;

public final class SetColorGreenAction extends BaseFunction {

    public static final SetColorGreenAction INSTANCE = new SetColorGreenAction();

    public static final String ACTION_NAME;

    public SetColorGreenAction() {
        super(GreenComponentSetter.INSTANCE);
    }

    static {
        ACTION_NAME = "setColorGreen";
    }

    @Override
    public final String getActionName() {
        return ACTION_NAME;
    }
}
