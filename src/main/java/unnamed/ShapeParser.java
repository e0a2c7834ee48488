/*
 * Parses a drawable from JSON by reading its type field first. For shape_drawable it builds a
 * ShapeDrawable from a color expression, a shape and a stroke. For any other type it asks the
 * environment's templates for a parser and delegates to it when that parser is a DrawableParser.
 * In every other case it throws an invalid-value exception for the type field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ShapeParser extends Lambda implements Function2 {

    public static final ShapeParser INSTANCE = new ShapeParser();

    public ShapeParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object envArg, Object jsonArg) {
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        JSONObject json = (JSONObject) jsonArg;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");

        ShapeParser shapeDrawableParser = Drawable2.PARSER;

        String type = CommonUtilsKt.readType(json, env.getLogger(), env);

        if (Intrinsics.areEqual(type, "shape_drawable")) {
            ErrorHandler2 logger = env.getLogger();
            // Color values go through IntParser.PARSER, and problems are reported to the
            // environment's logger.
            Expression2 color = JsonParsers.readExpression(json, "color", IntParser.PARSER, logger,  PreferenceDefaults.INT_COLOR);
            // shape is read with readObject and cast to Shape, while stroke is read with
            // readOptionalObject.
            Shape shape = (Shape) JsonParsers.readObject(json, "shape", Shape.parser , env);
            Stroke stroke = JsonParsers.readOptionalObject(json, "stroke", Stroke.PARSER, logger, env);

            return new Drawable2.ShapeDrawable(new ShapeDrawableData(color, shape, stroke));
        } else {

            // get receives both the type and the json object. The result is narrowed to
            // DrawableParser, and anything else becomes null, so a template of another kind is
            // treated the same as a missing one.
            final TemplateParser template = env.getTemplates().get(type, json);

            final DrawableParser drawableParser;

            if (template instanceof DrawableParser) {
                drawableParser = (DrawableParser) template;
            } else {
                drawableParser = null;
            }

            if (drawableParser == null) {
                // The exception is built by invalidValue from the json, the key type and the
                // unrecognised value, then thrown.
                throw ActivityResultsKt.invalidValue(json, "type", type);
            }
            return drawableParser.parse(env, json);
        }
    }
}
