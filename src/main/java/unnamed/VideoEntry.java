/*
 * Parses a video source in two passes over JSON. The constructor reads the template object once
 * and stores a Reference2 for each of bitrate, mime_type, resolution and url. parse later hands
 * each stored reference, its key, the data object and a matching static reader to a resolve call
 * in Exceptions, producing a VideoSource. The nested Resolution class does the same for height and
 * width and produces a VideoSource.Resolution. All readers and creators are stateless Lambda
 * singletons shared through static fields, so instances hold only the references set in their
 * constructor.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Template for a video source. The constructor records each field from the template JSON, and
 * parse resolves those records against a data object into a VideoSource. url and mime_type are
 * resolved as required; bitrate and resolution are optional.
 */
public final class VideoEntry implements Template, TemplateParser {

    /**
     * Template for the nested resolution object. Unlike in the outer class, both of its keys are
     * resolved with the non-optional resolveExpression in parse.
     */
    public static final class Resolution implements Template, TemplateParser {

        /**
         * Set once in the constructor from the height key, then passed back to resolveExpression
         * under the same key in parse. The width field below follows the same pattern.
         */
        public final Reference2<Expression2<Long>> height;

        public final Reference2<Expression2<Long>> width;

        public Resolution(ParsingEnvironment parsingEnvironment,
            JSONObject jsonObject) {
            Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
            Intrinsics.checkNotNullParameter(jsonObject, "json");
            // The logger, the shared LONG parser and the LONG default are fetched once and reused
            // for both reads.
            ErrorHandler2 logger = parsingEnvironment.getLogger();
            IntParser.LongPropertyType longParser = IntParser.LONG_PARSER;
            ValueValidator2 longDefault = PreferenceDefaults.LONG;
            // In this template pass, height is checked by heightValidator, whereas HeightReader
            // checks data-side values with sizeValidator, so changing one does not change the
            // other.
            height = JsonTemplateParsers.readOptionalField(
                jsonObject,
                "height",
                false,
                (Reference2<Expression2<Long>>)null,
                longParser,
                heightValidator,
                logger,
                longDefault
            );
            width = JsonTemplateParsers.readOptionalField(
                jsonObject,
                "width",
                false,
                (Reference2<Expression2<Long>>)null,
                longParser,
                widthValidator,
                logger,
                longDefault
            );
        }

        @Override
        public Template parse(ParsingEnvironment parsingEnvironment,
            JSONObject jsonObject) {
            Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
            Intrinsics.checkNotNullParameter(jsonObject, "data");
            // Height goes first and width second in the VideoSource.Resolution constructor. The
            // key strings must match those used in the constructor, because each call pairs the
            // stored reference with that key.
            VideoSource.Resolution resolution = new VideoSource.Resolution(Exceptions.resolveExpression(height, parsingEnvironment, "height",
                jsonObject, heightReader),
                Exceptions.resolveExpression(width, parsingEnvironment, "width",
                    jsonObject, widthReader));
            return resolution;
        }

        /**
         * Reads height straight from a data object as a long expression through
         * JsonParsers.readExpression, validated by sizeValidator.
         */
        public static final class HeightReader
            extends Lambda implements Function3 {

            public static final HeightReader INSTANCE =
                new HeightReader();

            public HeightReader() {
                // The arity passed to Lambda is three, matching the key, JSON and environment
                // arguments of invoke.
                super(3);
            }

            @Override
            public final Object invoke(Object key, Object json, Object env) {
                String str = (String)key;
                JSONObject jsonParent = (JSONObject)json;
                ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
                ParamChecker.checkNotNullParameters(str,
                    "key", jsonParent, "json", parsingEnvironment, "env");
                ErrorHandler2 logger = parsingEnvironment.getLogger();
                IntParser.LongPropertyType longParser = IntParser.LONG_PARSER;
                SizeValidator sizeValidator = Resolution.sizeValidator;
                ValueValidator2 longDefault = PreferenceDefaults.LONG;
                Expression2 parseResult = JsonParsers.readExpression(jsonParent, str, longParser, sizeValidator, logger, longDefault);
                return parseResult;
            }
        }

        /**
         * Reading any static field of Resolution runs its class initialization, which sets these
         * fields in textual order. They are therefore in place before the constructor, parse or a
         * reader uses them.
         */
        public static final HeightValidator heightValidator =
            new HeightValidator(21);

        /**
         * Passed by the outer constructor to readOptionalTemplate, so that a Resolution can be
         * built from an environment and a JSON object.
         */
        public static final ResolutionCreator creator = ResolutionCreator.INSTANCE;

        public static final class ResolutionCreator
            extends Lambda implements Function2 {

            public static final ResolutionCreator INSTANCE =
                new ResolutionCreator();

            public ResolutionCreator() {
                super(2);
            }

            @Override
            public final Object invoke(Object parsingEnvironment, Object jsonObject) {
                ParsingEnvironment parsingEnvironment2 = (ParsingEnvironment)parsingEnvironment;
                JSONObject jsonObject2 = (JSONObject)jsonObject;
                Intrinsics.checkNotNullParameter(parsingEnvironment2, "env");
                Intrinsics.checkNotNullParameter(jsonObject2, "it");
                Resolution resolution = new Resolution(parsingEnvironment2, jsonObject2);
                return resolution;
            }
        }

        /**
         * Validator used by HeightReader; the template pass uses heightValidator instead.
         */
        public static final SizeValidator sizeValidator =
            new SizeValidator(22);

        public static final class WidthReader
            extends Lambda implements Function3 {

            public static final WidthReader INSTANCE =
                new WidthReader();

            public WidthReader() {
                super(3);
            }

            @Override
            public final Object invoke(Object key, Object json, Object env) {
                String str = (String)key;
                JSONObject jsonParent = (JSONObject)json;
                ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
                ParamChecker.checkNotNullParameters(str,
                    "key", jsonParent, "json", parsingEnvironment, "env");
                ErrorHandler2 logger = parsingEnvironment.getLogger();
                IntParser.LongPropertyType longParser = IntParser.LONG_PARSER;
                // Width read from data is checked by positiveValidator, while the template pass
                // uses widthValidator.
                ViewAction positiveValidator = Resolution.positiveValidator;
                ValueValidator2 longDefault = PreferenceDefaults.LONG;
                Expression2 parseResult = JsonParsers.readExpression(jsonParent, str, longParser, positiveValidator, logger, longDefault);
                return parseResult;
            }
        }

        public static final WidthValidator widthValidator =
            new WidthValidator(21);

        public static final ViewAction positiveValidator =
            new ViewAction(21);

        /**
         * parse passes this reader and widthReader to resolveExpression together with the matching
         * key.
         */
        public static final HeightReader heightReader =
            HeightReader.INSTANCE;

        public static final WidthReader widthReader =
            WidthReader.INSTANCE;
    }

    /**
     * Each static reader is the INSTANCE of its class, so the same object is used whether code
     * refers to the field or to the class. parse mixes both, using BitrateReader.INSTANCE
     * directly.
     */
    public static final BitrateReader bitrateReader = BitrateReader.INSTANCE;

    public static final MimeTypeReader mimeTypeReader = MimeTypeReader.INSTANCE;

    public static final ResolutionReader resolutionReader = ResolutionReader.INSTANCE;

    public static final UrlReader urlReader = UrlReader.INSTANCE;

    /**
     * Lets callers build a VideoEntry through a two-argument function instead of calling the
     * constructor.
     */
    public static final VideoCreator creator = VideoCreator.INSTANCE;

    /**
     * Being final, the four references are assigned once in the constructor and are read by parse.
     */
    public final Reference2<Expression2<Long>> bitrate;

    public final Reference2<Expression2<String>> mimeType;

    public final Reference2<Resolution> resolution;

    public final Reference2<Expression2<Uri>> url;

    public VideoEntry(ParsingEnvironment parsingEnvironment,
        JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jsonObject, "json");
        // One logger from the environment is shared by all four reads.
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        IntParser.LongPropertyType longParser = IntParser.LONG_PARSER;
        ValueValidator2 longDefault = PreferenceDefaults.LONG;
        // bitrate is read as an optional long expression with no validator argument, and parse
        // matches it with resolveOptionalExpression.
        bitrate = JsonTemplateParsers.readOptionalExpression(
            jsonObject, "bitrate",
            false, null, longParser, logger,
            longDefault
        );
        ValueValidator2 stringDefault = PreferenceDefaults.STRING;
        // mime_type is read as a string through STRING_CONVERTER and DEFAULT_VALIDATOR, yet parse
        // resolves it with the non-optional resolveExpression.
        mimeType = JsonTemplateParsers.readOptionalField(
            jsonObject, "mime_type",
            false, null, JsonParsers.STRING_CONVERTER, JsonParsers.DEFAULT_VALIDATOR, logger,
            stringDefault
        );
        // The resolution object is read through Resolution.creator together with the environment,
        // so Resolution's constructor builds the nested template.
        resolution = JsonTemplateParsers.readOptionalTemplate(
            jsonObject,
            "resolution",
            false, null, Resolution.creator, logger, parsingEnvironment);
        // url is the only key the constructor reads with readRequiredExpression, using URI_PARSER
        // and the URI default.
        url = JsonTemplateParsers.readRequiredExpression(jsonObject, "url",
            false, null,
            IntParser.URI_PARSER, logger,
            PreferenceDefaults.URI
        );
    }

    @Override
    public Template parse(ParsingEnvironment parsingEnvironment,
        JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jsonObject, "data");
        // Arguments follow VideoSource's constructor order of bitrate, mime_type, resolution and
        // url. The optional resolve calls serve bitrate and resolution, and the resolution result
        // is cast to VideoSource.Resolution, so it must be of that type or null.
        VideoSource videoSource = new VideoSource(Exceptions.resolveOptionalExpression(bitrate, parsingEnvironment, "bitrate", jsonObject, BitrateReader.INSTANCE),
            Exceptions.resolveExpression(mimeType, parsingEnvironment, "mime_type", jsonObject, mimeTypeReader),
            (VideoSource.Resolution) Exceptions.resolveOptionalTemplate(resolution, parsingEnvironment, "resolution", jsonObject, resolutionReader),
            Exceptions.resolveExpression(url, parsingEnvironment, "url", jsonObject, urlReader));
        return videoSource;
    }

    /**
     * Adapts the environment and JSON pair to the VideoEntry constructor, checking both for null
     * first.
     */
    public static final class VideoCreator extends Lambda implements Function2 {

        public static final VideoCreator INSTANCE = new VideoCreator();

        public VideoCreator() {
            super(2);
        }

        @Override
        public final Object invoke(Object parsingEnvironment, Object jsonObject) {
            ParsingEnvironment env = (ParsingEnvironment)parsingEnvironment;
            JSONObject it = (JSONObject)jsonObject;
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(it, "it");
            return new VideoEntry(env, it);
        }
    }

    /**
     * Reads mime_type from data as a plain string with JsonParsers.readString rather than as an
     * expression, checking each argument separately before reading.
     */
    public static final class MimeTypeReader extends Lambda implements Function3 {

        public static final MimeTypeReader INSTANCE = new MimeTypeReader();

        public MimeTypeReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object key, Object json, Object env) {
            String str = (String)key;
            JSONObject jsonParent = (JSONObject)json;
            ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
            Intrinsics.checkNotNullParameter(str,
                "key");
            Intrinsics.checkNotNullParameter(jsonParent, "json");
            Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
            ErrorHandler2 logger = parsingEnvironment.getLogger();
            ValueValidator2 booleanDefault = PreferenceDefaults.BOOLEAN;
            String parseResult = JsonParsers.readString(jsonParent,
                str, logger);
            return parseResult;
        }
    }

    /**
     * Reads bitrate from data as an optional long expression with no validator, matching the
     * constructor's read of the same key.
     */
    public static final class BitrateReader extends Lambda implements Function3 {

        public static final BitrateReader INSTANCE = new BitrateReader();

        public BitrateReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object key, Object json, Object env) {
            String str = (String)key;
            JSONObject jsonParent = (JSONObject)json;
            ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
            ParamChecker.checkNotNullParameters(str,
                "key", jsonParent, "json", parsingEnvironment, "env");
            ErrorHandler2 logger = parsingEnvironment.getLogger();
            IntParser.LongPropertyType longParser = IntParser.LONG_PARSER;
            ValueValidator2 longDefault =
                PreferenceDefaults.LONG;
            Expression2 result =
                JsonParsers.readOptionalExpression(jsonParent,
                str, longParser,
                logger, longDefault);
            return result;
        }
    }

    /**
     * Reads url from data as a required expression parsed by URI_PARSER, matching how the
     * constructor reads it.
     */
    public static final class UrlReader extends Lambda implements Function3 {

        public static final UrlReader INSTANCE = new UrlReader();

        public UrlReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object key, Object json, Object env) {
            String str = (String)key;
            JSONObject jsonParent = (JSONObject)json;
            ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
            ParamChecker.checkNotNullParameters(str,
                "key", jsonParent, "json", parsingEnvironment, "env");
            ErrorHandler2 logger = parsingEnvironment.getLogger();
            ValueValidator2 uriDefault =
                PreferenceDefaults.URI;
            Expression2 result =
                JsonParsers.readRequiredExpression(jsonParent,
                str, IntParser.URI_PARSER,
                logger, uriDefault);
            return result;
        }
    }

    /**
     * Unlike the other readers, returns a finished VideoSource.Resolution built from the data
     * object by VideoSource.Resolution.PARSER, not an expression.
     */
    public static final class ResolutionReader extends Lambda implements Function3 {

        public static final ResolutionReader INSTANCE =
            new ResolutionReader();

        public ResolutionReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object key, Object json, Object env) {
            String str = (String)key;
            JSONObject jsonParent = (JSONObject)json;
            ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
            ParamChecker.checkNotNullParameters(str,
                "key", jsonParent, "json", parsingEnvironment, "env");
            VideoSource.Resolution result =
                (VideoSource.Resolution) JsonParsers.readTemplateValue(
                jsonParent,
                str, VideoSource.Resolution.PARSER,
                parsingEnvironment.getLogger(),
                parsingEnvironment);
            return result;
        }
    }
}
