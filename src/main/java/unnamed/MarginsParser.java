/*
 * Builds a Margins from a JSON object for a parsing environment, reading the bottom, left, right
 * and top keys as long expressions. Each key goes through StRule.readExpression with that side's
 * validator, the environment's logger and that side's default. Any null result is replaced by the
 * default, so the Margins always gets four non-null sides.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MarginsParser extends Lambda2 implements Function2 {
    public static final MarginsParser INSTANCE = new MarginsParser();

    public MarginsParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) obj;
        JSONObject jSONObject = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "it");

        ErrorHandler2 errorHandler2 = parsingEnvironment.getLogger();

        // For example, with {"left": 8}, left comes from the JSON; if bottom, right and top read
        // back as null, each becomes its constant-0 default.
        Expression2<Long> bottom = StRule.readExpression(jSONObject, "bottom", IntParser.LONG_TYPE, Margins.BOTTOM_PARSER, errorHandler2, Margins.DEFAULT_BOTTOM, PreferenceDefaults.LONG);
        if (bottom == null) {
            bottom = Margins.DEFAULT_BOTTOM;
        }

        Expression2<Long> left = StRule.readExpression(jSONObject, "left", IntParser.LONG_TYPE, Margins.LEFT_PARSER, errorHandler2, Margins.DEFAULT_LEFT, PreferenceDefaults.LONG);
        if (left == null) {
            left = Margins.DEFAULT_LEFT;
        }

        Expression2<Long> right = StRule.readExpression(jSONObject, "right", IntParser.LONG_TYPE, Margins.RIGHT_PARSER, errorHandler2, Margins.DEFAULT_RIGHT, PreferenceDefaults.LONG);
        if (right == null) {
            right = Margins.DEFAULT_RIGHT;
        }

        Expression2<Long> top = StRule.readExpression(jSONObject, "top", IntParser.LONG_TYPE, Margins.TOP_PARSER, errorHandler2, Margins.DEFAULT_TOP, PreferenceDefaults.LONG);
        if (top == null) {
            top = Margins.DEFAULT_TOP;
        }
        return new Margins(bottom, left, right, top);
    }
}
