/*
 * Reads an Expression2 of L92Value from a keyed JSON field via JsonParsers.readExpression with
 * L92Value.FACTORY and ConfigFieldParsers.ParsersGroupM1.VALIDATOR_R. It returns DEFAULT_L92
 * instead whenever that read gives null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class L92ListFieldReader extends Lambda implements Function3 {
    public static final L92ListFieldReader INSTANCE = new L92ListFieldReader();
    
    public L92ListFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final L92Factory factory = L92Value.FACTORY;
        final ErrorHandler2 logger = parsingEnvironment.getLogger();
        // DEFAULT_L92 goes both into readExpression and into the fallback below, so both uses see
        // the same reference.
        final Expression2<L92Value> default_L92 = ConfigFieldParsers.ParsersGroupM1.DEFAULT_L92;
        final Expression2<L92Value> expression2 = JsonParsers.readExpression(jsonObject, s, factory, logger, default_L92, ConfigFieldParsers.ParsersGroupM1.VALIDATOR_R);
        Expression2<L92Value> expression3;
        // Only null is replaced: a null result yields DEFAULT_L92, and any non-null expression is
        // returned exactly as read.
        if (expression2 != null) {
            expression3 = expression2;
        }
        else {
            expression3 = default_L92;
        }
        return expression3;
    }
}
