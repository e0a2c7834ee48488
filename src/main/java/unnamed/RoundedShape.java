/*
 * A parsed shape template with an optional background color expression, a radius, and an optional
 * stroke. When JSON gives no radius, a shared default fixed size built from the constant 10 is
 * used. Parser.fromJson reads the three keys with a logger taken from the environment and builds
 * the shape.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class RoundedShape implements DivTemplate {
    public static final FixedSize DEFAULT_RADIUS;
    public final DivTemplateValue<Integer> backgroundColor;
    public final FixedSize radius;
    public final StrokeValue stroke;

    static {
        Object defaultColor = FixedSize.DEFAULT_COLOR;
        ConcurrentHashMap cache = DivTemplateValue.cache;
        DivTemplateValue value = DivTemplateValue.Companion.constant(10L);
        // Only the constant value and the FixedSize built from it matter here. The other locals in
        // this block are not used.
        DEFAULT_RADIUS = new FixedSize(value);
    }

    public RoundedShape(DivTemplateValue<Integer> backgroundColor, FixedSize radius, StrokeValue stroke) {
        // The radius must be non-null, but backgroundColor and stroke may be null when JSON leaves
        // them out.
        Intrinsics.checkNotNullParameter(radius, "radius");
        this.backgroundColor = backgroundColor;
        this.radius = radius;
        this.stroke = stroke;
    }

    public static final class Parser {
        public static RoundedShape fromJson(ParsingEnvironment env, JSONObject jsonObject) {
            ParsingErrorLogger logger = ParseUtils.readLogger(env, "env", jsonObject, "json");
            FixedSize defaultRadius = RoundedShape.DEFAULT_RADIUS;
            // "background_color" is read as an optional expression, parsed as an int and converted
            // to a color. It is null when the key is missing.
            DivTemplateValue backgroundColor = JsonParsers.readOptionalExpression(jsonObject, "background_color", IntParser.PARSER, logger, ConverterHolder.INT_COLOR);
            FixedSize radius = JsonParsers.readOptional(jsonObject, "radius", FixedSize.READER, logger, env);
            // A missing "radius" falls back to the shared default, so every shape from this parser
            // has a radius.
            if (radius == null) {
                radius = RoundedShape.DEFAULT_RADIUS;
            }
            Intrinsics.checkNotNullExpressionValue(radius, "JsonParser.readOptional(\u2026) ?: RADIUS_DEFAULT_VALUE");
            // A missing "stroke" stays null and is passed on as it is.
            StrokeValue stroke = JsonParsers.readOptional(jsonObject, "stroke", StrokeValue.READER, logger, env);
            return new RoundedShape(backgroundColor, radius, stroke);
        }
    }
}
