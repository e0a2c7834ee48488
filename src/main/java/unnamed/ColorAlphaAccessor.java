/*
 * Singleton function that reports its name as getColorAlpha and is built on the shared
 * ColorAlphaProperty instance given to its base class.
 */
package unnamed;

final public class ColorAlphaAccessor extends ColorComponentFunction {
    @Override
    public final String getName() {
          return METHOD_NAME;
    }
    public ColorAlphaAccessor() {
        super(ColorAlphaProperty.instance);
    }

    public static final ColorAlphaAccessor INSTANCE = new ColorAlphaAccessor();
    public static final String METHOD_NAME = "getColorAlpha";
}
