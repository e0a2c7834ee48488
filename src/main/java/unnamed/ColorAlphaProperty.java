/*
 * Colour function named "getColorAlpha" that uses the shared alpha extractor, which returns a
 * colour's top byte.
 */
package unnamed;

public final class ColorAlphaProperty extends ColorChannelFunction {
    public static final ColorAlphaProperty instance;

    @Override
    public final String getName() {
        return colorAlphaName;
    }

    public ColorAlphaProperty() {
        super(ColorAlphaExtractor.instance);
    }

    public static final String colorAlphaName = "getColorAlpha";

    static {
        instance = new ColorAlphaProperty();
    }

}
