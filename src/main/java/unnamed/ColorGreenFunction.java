/*
 * A shared color-channel function bound to the green channel, whose getter name is
 * "getColorGreen".
 */
package unnamed;

public final class ColorGreenFunction extends ColorChannelFunction {
    public static final ColorGreenFunction INSTANCE = new ColorGreenFunction();
    public static final String NAME;

    static {
        NAME = "getColorGreen";
    }

    public ColorGreenFunction() {
        super(GreenChannel.instance);
    }

    @Override
    public final String getterName() {
        return NAME;
    }
}
