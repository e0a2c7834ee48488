/*
 * Reads an optional margins object under the given key. When it is absent, it returns the shared
 * zero-margins default, so a normal return is never null; parse uses it for insets.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class InsetsReader extends Lambda implements Function3 {
    public static final InsetsReader INSTANCE = new InsetsReader();

    public InsetsReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        String key = (String) o;
        JSONObject json = (JSONObject) o1;
        qs5 env = (qs5) o2;
        ParamChecker.checkArgs(key, "key", json, "json", env, "env");
        Margins margins = (Margins) JsonParsers.readOptional(json, key, Margins.PARSER, env.a(), env);
        if (margins == null) {
            return ImageBackgroundTemplate.defaultInsets;
        }
        return margins;
    }
}
