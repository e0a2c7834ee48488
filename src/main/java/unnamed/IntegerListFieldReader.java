/*
 * Reads an Expression2 of Integer under a key through JsonParsers.readExpression with
 * IntParser.INTEGER_PROPERTY and PreferenceDefaults.INT_COLOR. When that call returns null, it
 * falls back to ConfigFieldParsers.DEFAULT_INT.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class IntegerListFieldReader extends Lambda implements Function3 {
    public static final IntegerListFieldReader INSTANCE = new IntegerListFieldReader();
    
    public IntegerListFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final IntegerPropertyType integer_PROPERTY = IntParser.INTEGER_PROPERTY;
        final ErrorHandler2 logger = parsingEnvironment.getLogger();
        // DEFAULT_INT is used twice: it is passed into readExpression and also kept as the
        // fallback below.
        final Expression2<Integer> default_INT = ConfigFieldParsers.DEFAULT_INT;
        final Expression2<Integer> expression2 = JsonParsers.readExpression(jsonObject, s, integer_PROPERTY, logger, default_INT, PreferenceDefaults.INT_COLOR);
        Expression2<Integer> expression3;
        // A null result becomes DEFAULT_INT, so this reader hands back DEFAULT_INT rather than
        // null; a non-null expression is returned as is.
        if (expression2 != null) {
            expression3 = expression2;
        }
        else {
            expression3 = default_INT;
        }
        return expression3;
    }
}
