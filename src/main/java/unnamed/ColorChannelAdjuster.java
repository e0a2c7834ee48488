/*
 * Two-argument function that takes a ColorValue2 and a number and returns a new ColorValue2 whose
 * red channel is the number converted by ColorComponents.toChannelValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColorChannelAdjuster extends Lambda implements Function2 {
    public static final ColorChannelAdjuster INSTANCE;

    static {
        ColorChannelAdjuster colorChannelAdjuster = new ColorChannelAdjuster();
        INSTANCE = colorChannelAdjuster;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The channel value is shifted into bits 16 to 23 without masking. For example, 0xFF102030
        // with a channel value of 0xAB gives 0xFFAB2030.
        int color = ((ColorValue2) obj).value;
        // Replaces the red channel, keeping alpha, green and blue
        int updated = ((color >>> 24) << 24) | (ColorComponents.toChannelValue(((Number) obj2).doubleValue()) << 16) | (((color >> 8) & 255) << 8) | (color & 255);
        return new ColorValue2(updated);
    }

    public ColorChannelAdjuster() {
        super(2);
    }
}
