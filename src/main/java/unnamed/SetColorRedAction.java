/*
 * Singleton color function named setColorRed. Its work is delegated to ColorChannelAdjuster, which
 * replaces a color's red channel with a number converted by ColorComponents.toChannelValue.
 */
package unnamed;

public final class SetColorRedAction extends ColorComponentFunction {
    public static final SetColorRedAction INSTANCE;
    public static final String ACTION_NAME;

    static {
        SetColorRedAction setColorRedAction = new SetColorRedAction();
        INSTANCE = setColorRedAction;
        ACTION_NAME = "setColorRed";
    }

    public SetColorRedAction() {
        super(ColorChannelAdjuster.INSTANCE);
    }

    @Override
    public final String getName() {
        return ACTION_NAME;
    }
}
