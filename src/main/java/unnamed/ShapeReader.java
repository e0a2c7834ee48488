/*
 * Builds a RoundedRectangleShape from a JSON object, taking the environment first and the object
 * second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ShapeReader extends Lambda implements Function2 {
    public static final ShapeReader INSTANCE = new ShapeReader();

    public ShapeReader() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object json) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        JSONObject object = (JSONObject) json;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(object, "it");
        RadiusValidator validator = RoundedRectangleShape.defaultValidator;
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        // Both keys are optional. corner_radius is read as a Long expression checked by
        // RoundedRectangleShape.defaultValidator, and stroke is read through Stroke.creator. A
        // missing key leaves that field null rather than supplying a default.
        return new RoundedRectangleShape(JsonParsers.readOptionalExpression(object, "corner_radius", IntParser.NUMBER_TO_LONG, RoundedRectangleShape.defaultValidator, logger, PreferenceDefaults.LONG), JsonParsers.readOptional(object, "stroke", Stroke.creator, logger, parsingEnvironment));
    }
}
