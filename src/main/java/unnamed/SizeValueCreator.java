package unnamed;

import org.json.JSONObject;

/**
 * Builds a SizeValueTemplate from a JSON object. It serves as the creator for the max_size and
 * min_size template fields.
 */
public final class SizeValueCreator extends df4 implements fb3 {
    public static final SizeValueCreator INSTANCE = new SizeValueCreator();

    public SizeValueCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;
        q04.f(env, "env");
        q04.f(it, "it");
        return new SizeConstraintTemplate.SizeValueTemplate(env, it);
    }
}
