/*
 * Stateless three-argument reader that pulls an optional description expression out of a JSON
 * object by key. It checks the value with DivStateTemplate.descriptionReaderValidator, and
 * DivStateTemplate.parse calls its singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DescriptionReader extends Lambda implements Function3 {
    public static final DescriptionReader INSTANCE = new DescriptionReader();

    public DescriptionReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        // The arguments are cast before this check, so a wrong type throws ClassCastException,
        // while a null passes the cast and then fails here.
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        FilterPredicates filterPredicates = DivStateTemplate.descriptionReaderValidator;
        ErrorHandler2 logger = env.getLogger();
        ValueValidator2 booleanDefault = PreferenceDefaults.BOOLEAN;
        return JsonParsers.readOptionalExpression(json, key, filterPredicates, logger);
    }
}
