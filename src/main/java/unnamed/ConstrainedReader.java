/*
 * Stateless reader with one shared instance. It reads an optional boolean expression from a JSON
 * object under the given key, and the size-constraint template uses it to resolve its constrained
 * flag.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ConstrainedReader extends Lambda implements Function3 {
    public static final ConstrainedReader INSTANCE = new ConstrainedReader();

    public ConstrainedReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped through the three-argument function interface, in the order
        // key, JSON, environment.
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        ParamChecker.checkNotNullParams(key, "key", json, "json", env, "env");
        return JsonParsers.readOptionalExpression(json, key, Converters.toBoolean, env.getLogger(), TypeHelpers.booleanType);
    }
}
