/*
 * Reads the tooltip content for the given key through JsonParsers.read with Content.CREATOR. This
 * matches the template stage, which treats div as required rather than optional. parse casts the
 * result to Content.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ReadDiv extends Lambda implements Function3 {

    public static final ReadDiv INSTANCE = new ReadDiv();

    public ReadDiv() {
        super(3);
    }

    @Override
    public final Object invoke(final Object rawKey, final Object rawJson, final Object rawEnv) {
        final String key = (String) rawKey;
        final JSONObject jsonObject = (JSONObject) rawJson;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ParameterChecks.checkNotNull(key, "key", jsonObject, "json", parsingEnvironment, "env");
        final Content.Creator creator = Content.CREATOR;
        parsingEnvironment.getLogger();
        return (Content) JsonParsers.read(jsonObject, key, creator, parsingEnvironment);
    }
}
