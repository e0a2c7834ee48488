/*
 * Stateless reader with one shared instance, used by the size-constraint template for its min_size
 * field. Its code is the same as the max_size reader; only the field it is registered for differs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class MinSizeReader extends Lambda implements Function3 {
    public static final MinSizeReader INSTANCE = new MinSizeReader();

    public MinSizeReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        ParamChecker.checkNotNullParams(key, "key", json, "json", env, "env");
        // The environment supplies the logger and also serves as context for parsing the nested
        // size object.
        return (SizeConstraint.SizeValue) JsonParsers.readOptional(json, key, SizeConstraint.SizeValue.creator, env.getLogger(), env);
    }
}
