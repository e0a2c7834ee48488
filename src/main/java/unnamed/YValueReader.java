/*
 * Reader function for the y field. It passes key, json and env with their names to
 * ParamChecker.checkParameters, calls env.a() without using the result, and reads the value under
 * key with Dimension3.CONVERTER.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class YValueReader extends Lambda implements Function3 {
    public static final YValueReader INSTANCE = new YValueReader();

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String k = (String)key;
        JSONObject entity = (JSONObject)json;
        ParsingEnvironment environment = (ParsingEnvironment)env;
        ParamChecker.checkParameters(k, "key", entity, "json", environment, "env");
        environment.a();
        return (Dimension3)JsonParsers.read(entity, k, Dimension3.CONVERTER, environment);
    }

    public YValueReader() {
        super(3);
    }
}
