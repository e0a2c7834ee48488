/*
 * Reads the field under a key of a JSON object as an expression, as a shared three-argument Kotlin
 * function of key, json and parsing environment. Callers reach it only through the untyped
 * Function3, so invoke casts and null-checks each argument before handing the read to JsonParsers.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StringValueTemplateReader extends Lambda implements Function3 {
    /**
     * Stateless shared instance; super(3) marks a three-argument function.
     */
    public static final StringValueTemplateReader INSTANCE;

    static {
        StringValueTemplateReader valueReader = new StringValueTemplateReader();
        INSTANCE = valueReader;
    }

    public StringValueTemplateReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        // Arguments arrive in the order key, json, env, and a wrong type fails here with a
        // ClassCastException.
        String str = (String) key;
        JSONObject jSONObject = (JSONObject) json;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        ValueValidator validator = PreferenceDefaults.BOOLEAN;
        // Reads the key from json as an expression; problems are reported to the environment's
        // logger.
        Object expression = JsonParsers.readExpression(jSONObject, str, logger);
        return expression;
    }
}
