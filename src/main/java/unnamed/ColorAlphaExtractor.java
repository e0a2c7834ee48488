package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ColorAlphaExtractor extends Lambda implements SingleArgFunction {
    public static final ColorAlphaExtractor instance;

    public ColorAlphaExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // alpha channel is the top byte of the color
        return ((ColorValue2) p1).value >>> 24;
    }

    static {
        instance = new ColorAlphaExtractor();
    }

}
