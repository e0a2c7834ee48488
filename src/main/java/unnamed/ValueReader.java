/*
 * Stateless reader that resolves the amount of a size value from JSON under the given key. It
 * converts the value to Long, hands it the size template's value converter, and logs problems
 * through the environment.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ValueReader extends Lambda implements Function3 {

    public static final ValueReader INSTANCE = new ValueReader();

    public ValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        ParamChecker.checkNotNullParams(key, "key", json, "json", env, "env");
        return JsonParsers.readExpression(json, key, Converters.toLong, SizeConstraintTemplate.SizeValueTemplate.valueConverter, env.getLogger(), TypeHelpers.longType);
    }
}
