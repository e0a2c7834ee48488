/*
 * Parses a RoundedRectangle from a JSON object within a parsing environment, reading
 * corner_radius, corners_radius, has_shadow, shadow and stroke. Errors from every field reader go
 * to the one logger taken from the environment, and the shared INSTANCE is also exposed as
 * RoundedRectangle.PARSER.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonParser extends Lambda implements Function2 {
  public static final JsonParser INSTANCE = new JsonParser();

  /**
   * Takes an environment and a JSONObject as untyped arguments; null for either fails before any
   * field is read.
   */
  @Override
  public final Object invoke(Object envArg, Object jsonArg) {
    ParsingEnvironment env = (ParsingEnvironment) envArg;
    JSONObject json = (JSONObject) jsonArg;
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "it");
    Expression<Boolean> defaultHasShadow = RoundedRectangle.DEFAULT_HAS_SHADOW;
    // One logger is fetched up front and passed to all five readers, so every field error is
    // reported in the same place.
    ErrorLogger logger = env.a();
    Expression hasShadow;
    // corner_radius is read with IntParser.NUMBER_TO_LONG and checked by CORNER_RADIUS_VALIDATOR,
    // while corners, shadow and stroke use their own PARSER objects with the same env. If
    // readExpressionWithDefault returns null, defaultHasShadow is substituted, so the constructor
    // receives an expression rather than null for hasShadow.
    return new RoundedRectangle(
        JsonParsers.readExpression(
            json,
            "corner_radius",
            IntParser.NUMBER_TO_LONG,
            RoundedRectangle.CORNER_RADIUS_VALIDATOR,
            logger,
            PreferenceDefaults.LONG),
        JsonParsers.readObject(json, "corners_radius", Corners.PARSER, logger, env),
        // a missing "has_shadow" falls back to the default value
        (hasShadow =
                JsonParsers.readExpressionWithDefault(
                    json,
                    "has_shadow",
                    IntParser.ANY_TO_BOOLEAN,
                    logger,
                    defaultHasShadow,
                    PreferenceDefaults.BOOLEAN))
            == null
            ? defaultHasShadow
            : hasShadow,
        JsonParsers.readObject(json, "shadow", Shadow.PARSER, logger, env),
        JsonParsers.readObject(json, "stroke", Stroke.PARSER, logger, env));
  }

  public JsonParser() {
    super(2);
  }
}
