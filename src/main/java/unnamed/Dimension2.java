/*
 * Represents a size as a unit expression plus an integer value expression read from JSON.
 * DimensionParser.fromJson reads an optional "unit", checked by unitValidator and falling back to
 * defaultUnit (DP). It reads "value" through the non-optional reader with a Long converter and
 * passes both expressions to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class Dimension2 implements Template {

  public static final Expression2<SizeUnit> defaultUnit;
  public static final ValueValidator2 unitValidator;
  public final Expression2<SizeUnit> unit;
  public final Expression2<Long> value;

  static {
    Expression2.Companion companion = null;
    ConcurrentHashMap cache = Expression2.cache;
    defaultUnit = companion.of(SizeUnit.DP);

    // unitValidator pairs DimensionUnitValidator, which accepts only SizeUnit instances, with the
    // first SizeUnit constant given as its default.
    Object firstUnit = CollectionUtils2.firstOf(SizeUnit.values());
    Intrinsics.checkNotNullParameter(firstUnit, "default");

    DimensionUnitValidator validator = DimensionUnitValidator.instance;
    Intrinsics.checkNotNullParameter(validator, "validator");
    unitValidator = new ValueValidator2(validator, firstUnit);
  }

  public Dimension2(Expression2<SizeUnit> unit, Expression2<Long> value) {
    Intrinsics.checkNotNullParameter(unit, "unit");
    Intrinsics.checkNotNullParameter(value, "value");
    this.unit = unit;
    this.value = value;
  }

  public static final class DimensionParser {

    public static Dimension2 fromJson(ParsingEnvironment env, JSONObject json) {
      ErrorHandler2 logger = ParseUtils.createLogger(env, "env", json, "json");

      Expression2<SizeUnit> defaultUnitExpr;
      Expression2<SizeUnit> unitExpr = JsonParsers.readOptionalExpression(json, "unit", SizeUnit.TYPE_HELPER,
        logger, defaultUnitExpr = Dimension2.defaultUnit, Dimension2.unitValidator);

      // When the reader yields null for "unit", the DP default expression is used, so the
      // constructor's non-null check on unit always passes.
      if (unitExpr == null) {
        unitExpr = defaultUnitExpr;
      }

      Dimension2 dimension = new Dimension2(unitExpr, JsonParsers.readExpression(json, "value",
        IntParser.TO_LONG, logger, PreferenceDefaults.LONG));

      return dimension;
    }
  }
}
