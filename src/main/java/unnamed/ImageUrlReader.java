/*
 * Reads the value under the given key as a Uri expression, converting strings to Uri and reporting
 * problems to the environment's logger; parse uses it for image_url.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ImageUrlReader extends Lambda implements Function3 {
    public static final ImageUrlReader INSTANCE = new ImageUrlReader();

    public ImageUrlReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        String key = (String) o;
        JSONObject json = (JSONObject) o1;
        qs5 env = (qs5) o2;
        ParamChecker.checkArgs(key, "key", json, "json", env, "env");
        return JsonParsers.readExpression(json, key, IntParser.toUri, env.a(), PreferenceDefaults.URI);
    }
}
