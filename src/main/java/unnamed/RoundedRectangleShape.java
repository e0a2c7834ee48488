/*
 * Rounded rectangle shape with an optional corner radius expression and an optional stroke; the
 * no-argument constructor leaves both null.
 */
package unnamed;

public final class RoundedRectangleShape implements Template {
    public static final RadiusValidator defaultValidator = new RadiusValidator(17);
    public static final ShapeReader shapeReader = ShapeReader.INSTANCE;
    public final Expression2<Long> cornerRadius;
    public final Stroke stroke;

    public RoundedRectangleShape() {
        this(null, null);
    }

    public RoundedRectangleShape(Expression2<Long> cornerRadius, Stroke stroke) {
        this.cornerRadius = cornerRadius;
        this.stroke = stroke;
    }
}
