/*
 * Reads an Expression2 of Tv1Value under a key using JsonParsers.readExpression with
 * Tv1Value.FACTORY and ConfigFieldParsers.ParsersGroupL1.TV1_VALIDATOR. It returns TV1_DEFAULT
 * when that read gives null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class Tv1ListFieldReader extends Lambda implements Function3 {
    public static final Tv1ListFieldReader INSTANCE = new Tv1ListFieldReader();
    
    public Tv1ListFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final Tv1Factory factory = Tv1Value.FACTORY;
        final ErrorHandler2 logger = parsingEnvironment.getLogger();
        // TV1_DEFAULT goes both into readExpression and into the fallback below, as one shared
        // reference.
        final Expression2<Tv1Value> tv1_DEFAULT = ConfigFieldParsers.ParsersGroupL1.TV1_DEFAULT;
        final Expression2<Tv1Value> expression2 = JsonParsers.readExpression(jsonObject, s, factory, logger, tv1_DEFAULT, ConfigFieldParsers.ParsersGroupL1.TV1_VALIDATOR);
        Expression2<Tv1Value> expression3;
        // Only null is replaced: a null result yields TV1_DEFAULT, and any non-null expression is
        // returned as read.
        if (expression2 != null) {
            expression3 = expression2;
        }
        else {
            expression3 = tv1_DEFAULT;
        }
        return expression3;
    }
}
