package unnamed;

/**
 * Holds a color given as an expression of Integer values. It must be non-null.
 */
public final class ColorValue implements r14 {
    public final ny2<Integer> color;

    public ColorValue(ny2<Integer> color) {
        q04.f(color, "color");
        this.color = color;
    }
}
