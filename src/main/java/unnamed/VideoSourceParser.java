/*
 * A shared two-argument Kotlin function that builds a VideoSource from a JSON object within a
 * parsing environment. It reads bitrate as an optional long expression, mime_type as a string
 * expression, resolution as an optional nested object parsed by Resolution.PARSER, and url as a
 * URI expression.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class VideoSourceParser extends Lambda implements Function2 {
    public static final VideoSourceParser INSTANCE = new VideoSourceParser();

    public VideoSourceParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        VideoSourceParser videoSourceParser = VideoSource.PARSER;
        ErrorHandler2 logger = env.getLogger();
        // JSON keys use snake case, as in mime_type, while the fields use camel case. The
        // environment is passed on only to the nested resolution parser, and the other reads take
        // just the logger.
        return new VideoSource(JsonParsers.readOptionalExpression(it, "bitrate", IntParser.LONG_TYPE, logger, PreferenceDefaults.LONG), JsonParsers.readStringExpression(it, "mime_type", logger), (VideoSource.Resolution) JsonParsers.readOptionalObject(it, "resolution", VideoSource.Resolution.PARSER, logger, env), JsonParsers.readExpression(it, "url", IntParser.URI_TYPE, logger, PreferenceDefaults.URI));
    }
}
