/*
 * Immutable template for a rounded rectangle: an optional corner radius expression, per-corner
 * radii, shadow and stroke, plus a required has-shadow expression that defaults to
 * DEFAULT_HAS_SHADOW. JSON parsing goes through PARSER.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedRectangle implements Template {
  public static final Expression<Boolean> DEFAULT_HAS_SHADOW = Expression.Companion.a(false);

  public static final RangeValidator CORNER_RADIUS_VALIDATOR = new RangeValidator(4);

  public static final JsonParser PARSER = JsonParser.INSTANCE;

  public final Expression<Long> cornerRadius;

  public final Corners corners;

  public final Expression<Boolean> hasShadow;

  public final Shadow shadow;

  public final Stroke stroke;

  public RoundedRectangle() {
    this(0);
  }

  /**
   * The int argument is ignored; this and the no-arg constructor build a rectangle with all four
   * optional parts null and the default has-shadow value.
   */
  public RoundedRectangle(int i) {
    this(null, null, DEFAULT_HAS_SHADOW, null, null);
  }

  public RoundedRectangle(Expression<Long> cornerRadius, Corners corners, Expression<Boolean> hasShadow, Shadow shadow, Stroke stroke) {
    // Only hasShadow is required; null here throws, while the other four parts may be null.
    Intrinsics.checkNotNullParameter(hasShadow, "hasShadow");
    this.cornerRadius = cornerRadius;
    this.corners = corners;
    this.hasShadow = hasShadow;
    this.shadow = shadow;
    this.stroke = stroke;
  }
}
