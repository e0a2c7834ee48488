/*
 * Singleton three-argument function that reads a string under a key from a JSON object, after
 * checkParams has checked the arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StringValueReader extends Lambda implements Function3 {
    public static final StringValueReader INSTANCE = new StringValueReader();

    public StringValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        ParamChecker.checkParams(key, "key", json, "json", env, "env");
        // Unlike JsonObjectValueReader, validation uses the shared JsonEntityParser.parser instead
        // of t74.a_5.
        xt7 validator = JsonEntityParser.parser;
        env.getLogger();
        // The cast means a value of another type fails with ClassCastException.
        return (String) t74.b(json, key, t74.c, validator);
    }
}
