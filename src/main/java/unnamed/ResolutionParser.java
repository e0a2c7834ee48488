/*
 * A shared two-argument Kotlin function that builds a VideoSource.Resolution from a JSON object.
 * It reads height and width as long expressions, each checked by its own validator from
 * Resolution.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ResolutionParser extends Lambda implements Function2 {
    public static final ResolutionParser INSTANCE = new ResolutionParser();

    public ResolutionParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        Validator2 validator2 = VideoSource.Resolution.HEIGHT_VALIDATOR;
        ErrorHandler2 logger = env.getLogger();
        // Height is read before width, and both reads share one logger fetched from the
        // environment. Each read also receives PreferenceDefaults.LONG along with the long type
        // and its validator.
        return new VideoSource.Resolution(JsonParsers.readValidatedExpression(it, "height", IntParser.LONG_TYPE, validator2, logger, PreferenceDefaults.LONG), JsonParsers.readValidatedExpression(it, "width", IntParser.LONG_TYPE, VideoSource.Resolution.WIDTH_VALIDATOR, logger, PreferenceDefaults.LONG));
    }
}
