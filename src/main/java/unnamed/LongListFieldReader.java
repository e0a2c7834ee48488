/*
 * Reads an Expression2 of Long under a key with JsonParsers.readExpressionProperty, which receives
 * IntParser.LONG_PROPERTY, ConfigFieldParsers.E62_VALIDATOR, the environment's logger,
 * DEFAULT_LONG and PreferenceDefaults.LONG. It substitutes ConfigFieldParsers.DEFAULT_LONG when
 * the call returns null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class LongListFieldReader extends Lambda implements Function3 {
    public static final LongListFieldReader INSTANCE = new LongListFieldReader();
    
    public LongListFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final LongPropertyType long_PROPERTY = IntParser.LONG_PROPERTY;
        final E62Value e62_VALIDATOR = ConfigFieldParsers.E62_VALIDATOR;
        final ErrorHandler2 logger = parsingEnvironment.getLogger();
        // The same DEFAULT_LONG reference is handed to the read and reused as the fallback.
        final Expression2<Long> default_LONG = ConfigFieldParsers.DEFAULT_LONG;
        final Expression2<Long> expression2 = JsonParsers.readExpressionProperty(jsonObject, s, long_PROPERTY, e62_VALIDATOR, logger, default_LONG, PreferenceDefaults.LONG);
        Expression2<Long> expression3;
        // Only a null result is replaced: for example, null gives DEFAULT_LONG, and any non-null
        // expression is returned as read.
        if (expression2 != null) {
            expression3 = expression2;
        }
        else {
            expression3 = default_LONG;
        }
        return expression3;
    }
}
