/*
 * Does the same job as ReadAnimationIn, reading an optional Animation4 through Animation4.parser.
 * It is a separate instance used as ANIMATION_OUT_READER, and the key comes from the caller. It
 * may return null when nothing is read.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ReadAnimationOut extends Lambda implements Function3 {

    public static final ReadAnimationOut INSTANCE = new ReadAnimationOut();

    public ReadAnimationOut() {
        super(3);
    }

    @Override
    public final Object invoke(final Object rawKey, final Object rawJson, final Object rawEnv) {
        final String key = (String) rawKey;
        final JSONObject jsonObject = (JSONObject) rawJson;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ParameterChecks.checkNotNull(key, "key", jsonObject, "json", parsingEnvironment, "env");
        return (Animation4) JsonParsers.readOptional(jsonObject, key, Animation4.parser, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
