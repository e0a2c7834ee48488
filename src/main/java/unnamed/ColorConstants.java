/*
 * Deprecated decoder with a zero flag value; loading it calls StaticInitializer.run.
 */
package unnamed;

@Deprecated
public final class ColorConstants extends AbstractDecoder {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        StaticInitializer.run(4);
    }
}
