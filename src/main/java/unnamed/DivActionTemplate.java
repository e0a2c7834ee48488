/*
 * Reads an action from JSON in two stages: the constructor captures nine fields of a template JSON
 * as TemplateField values, and parse later resolves each of them against a data JSON into a
 * DivAction. Resolution goes through ReferenceResolver with one singleton Function3 reader per
 * field, and each reader takes key, json and env. disappear_duration, log_limit and
 * visibility_percentage are long expressions with constant defaults of 800, 1 and 0, applied both
 * inside their readers and again in parse; the other fields have no default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DivActionTemplate implements DivTemplate, JsonTemplate {
    /**
     * Constant expressions built once at class load and shared by every template and reader.
     */
    public static final DivTemplateValue<Long> defaultDisappearDuration;
    public static final DivTemplateValue<Long> defaultLogLimit;
    public static final DivTemplateValue<Long> defaultVisibilityPercentage;
    /**
     * Each long field and log_id has a CHECK that the constructor uses on template JSON and a
     * separate VALIDATOR that its reader uses on data JSON, so changing the rule for one stage
     * leaves the other stage untouched.
     */
    public static final FixedBuffer DISAPPEAR_DURATION_CHECK;
    public static final ValueValidator3 DISAPPEAR_DURATION_VALIDATOR;
    public static final TypedPredicateFunction LOG_ID_CHECK;
    public static final StringValueValidator LOG_ID_VALIDATOR;
    public static final PredicateDispatcher LOG_LIMIT_CHECK;
    public static final FilterPredicates LOG_LIMIT_VALIDATOR;
    public static final LongValueValidator VISIBILITY_PERCENTAGE_CHECK;
    public static final Validator VISIBILITY_PERCENTAGE_VALIDATOR;
    /**
     * Singleton readers that parse hands to ReferenceResolver, one per field.
     */
    public static final DisappearDurationReader DISAPPEAR_DURATION_READER;
    public static final DownloadCallbacksReader DOWNLOAD_CALLBACKS_READER;
    public static final LogIdReader LOG_ID_READER;
    public static final LogLimitReader LOG_LIMIT_READER;
    public static final PayloadReader PAYLOAD_READER;
    public static final RefererReader REFERER_READER;
    public static final TypedReader TYPED_READER;
    public static final UrlReader URL_READER;
    public static final VisibilityPercentageReader VISIBILITY_PERCENTAGE_READER;
    /**
     * Kotlin Function2 factory that builds a DivActionTemplate from env and json.
     */
    public static final TemplateCreator TEMPLATE_CREATOR;
    /**
     * Template values captured by the constructor, which stay unresolved until parse runs.
     */
    public final TemplateField<DivTemplateValue<Long>> disappearDuration;
    public final TemplateField<ActionListTemplate> downloadCallbacks;
    public final TemplateField<String> logId;
    public final TemplateField<DivTemplateValue<Long>> logLimit;
    public final TemplateField<JSONObject> payload;
    public final TemplateField<DivTemplateValue<Uri>> referer;
    public final TemplateField<ActionTemplate> typed;
    public final TemplateField<DivTemplateValue<Uri>> url;
    public final TemplateField<DivTemplateValue<Long>> visibilityPercentage;

    static {
        ConcurrentHashMap cache = DivTemplateValue.cache;
        // Default values used when a field is absent from the JSON
        defaultDisappearDuration = DivTemplateValue.Companion.constant(800L);
        defaultLogLimit = DivTemplateValue.Companion.constant(1L);
        defaultVisibilityPercentage = DivTemplateValue.Companion.constant(0L);
        DISAPPEAR_DURATION_CHECK = new FixedBuffer(11);
        DISAPPEAR_DURATION_VALIDATOR = new ValueValidator3(12);
        LOG_ID_CHECK = new TypedPredicateFunction(13);
        LOG_ID_VALIDATOR = new StringValueValidator(12);
        LOG_LIMIT_CHECK = new PredicateDispatcher(9);
        LOG_LIMIT_VALIDATOR = new FilterPredicates(9);
        VISIBILITY_PERCENTAGE_CHECK = new LongValueValidator(10);
        VISIBILITY_PERCENTAGE_VALIDATOR = new Validator(10);
        DISAPPEAR_DURATION_READER = DisappearDurationReader.INSTANCE;
        DOWNLOAD_CALLBACKS_READER = DownloadCallbacksReader.INSTANCE;
        LOG_ID_READER = LogIdReader.INSTANCE;
        LOG_LIMIT_READER = LogLimitReader.INSTANCE;
        PAYLOAD_READER = PayloadReader.INSTANCE;
        REFERER_READER = RefererReader.INSTANCE;
        TYPED_READER = TypedReader.INSTANCE;
        URL_READER = UrlReader.INSTANCE;
        VISIBILITY_PERCENTAGE_READER = VisibilityPercentageReader.INSTANCE;
        TEMPLATE_CREATOR = TemplateCreator.INSTANCE;
    }

    /**
     * Reads every field from json with false and null as the third and fourth arguments. Long
     * fields go through TO_LONG and their CHECK, URI fields go through TO_URI, and the two nested
     * objects go through their own template factories, which also receive env.
     */
    public DivActionTemplate(ParseContext env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        // One logger from env is shared by every field read below.
        Logger4 logger = env.getLogger();
        LongConverter longConverter = ParsingConverters.TO_LONG;
        FixedBuffer disappearDurationCheck = DISAPPEAR_DURATION_CHECK;
        // The same LONG validator source serves all three long fields; only the CHECK differs
        // between them.
        ValidatorSource longValidator = ConverterHolder.LONG;
        this.disappearDuration = TemplateParser.readValidatedExpressionField(json, "disappear_duration", false, null, longConverter, disappearDurationCheck, logger, longValidator);
        this.downloadCallbacks = TemplateParser.readObjectField(json, "download_callbacks", false, null, ActionListTemplate.TEMPLATE_CREATOR, logger, env);
        // log_id has no converter; only LOG_ID_CHECK is applied to the raw value.
        this.logId = TemplateParser.readValueField(json, "log_id", false, null, LOG_ID_CHECK, logger);
        this.logLimit = TemplateParser.readValidatedExpressionField(json, "log_limit", false, null, longConverter, LOG_LIMIT_CHECK, logger, longValidator);
        // payload is read with neither a converter nor a check, as a JSONObject field.
        this.payload = TemplateParser.readOptionalValueField(json, "payload", false, null, logger);
        UriConverter uriConverter = ParsingConverters.TO_URI;
        ValidatorSource uriValidator = ConverterHolder.URI;
        // referer and url are read the same way, with the URI converter and validator source and
        // no CHECK.
        this.referer = TemplateParser.readExpressionField(json, "referer", false, null, uriConverter, logger, uriValidator);
        // typed is built by ActionTemplate.PARSER, while download_callbacks uses
        // ActionListTemplate.TEMPLATE_CREATOR.
        this.typed = TemplateParser.readObjectField(json, "typed", false, null, ActionTemplate.PARSER, logger, env);
        this.url = TemplateParser.readExpressionField(json, "url", false, null, uriConverter, logger, uriValidator);
        this.visibilityPercentage = TemplateParser.readValidatedExpressionField(json, "visibility_percentage", false, null, longConverter, VISIBILITY_PERCENTAGE_CHECK, logger, longValidator);
    }

    /**
     * Resolves each captured field against data using env and produces the final DivAction. The
     * template's own fields are only read here, so one template can be parsed against many data
     * objects.
     */
    @Override
    public final DivTemplate parse(ParseContext env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Object unused = DivAction.Companion;
        DivTemplateValue disappearDuration = (DivTemplateValue) ReferenceResolver.resolveOptional(this.disappearDuration, env, "disappear_duration", data, DISAPPEAR_DURATION_READER);
        // A null result falls back to the 800 constant; for example, data with no
        // disappear_duration that the resolver returns as null still yields a DivAction with 800.
        DivTemplateValue disappearDurationValue = disappearDuration == null ? defaultDisappearDuration : disappearDuration;
        // Object fields use resolveOptionalTemplate and value fields use resolveOptional; here the
        // nested reader builds the ActionList.
        ActionList downloadCallbacks = (ActionList) ReferenceResolver.resolveOptionalTemplate(this.downloadCallbacks, env, "download_callbacks", data, DOWNLOAD_CALLBACKS_READER);
        // log_id is the only field resolved with resolve rather than an optional variant, so it is
        // the one field not treated as optional.
        String logId = (String) ReferenceResolver.resolve(this.logId, env, "log_id", data, LOG_ID_READER);
        DivTemplateValue logLimit = (DivTemplateValue) ReferenceResolver.resolveOptional(this.logLimit, env, "log_limit", data, LOG_LIMIT_READER);
        // Same fallback as disappear_duration, here to the constant 1.
        DivTemplateValue logLimitValue = logLimit == null ? defaultLogLimit : logLimit;
        JSONObject payload = (JSONObject) ReferenceResolver.resolveOptional(this.payload, env, "payload", data, PAYLOAD_READER);
        // referer, url, payload, typed and download_callbacks have no fallback and reach DivAction
        // as null when they resolve to null.
        DivTemplateValue referer = (DivTemplateValue) ReferenceResolver.resolveOptional(this.referer, env, "referer", data, REFERER_READER);
        TypedAction typed = (TypedAction) ReferenceResolver.resolveOptionalTemplate(this.typed, env, "typed", data, TYPED_READER);
        DivTemplateValue url = (DivTemplateValue) ReferenceResolver.resolveOptional(this.url, env, "url", data, URL_READER);
        DivTemplateValue visibilityPercentage = (DivTemplateValue) ReferenceResolver.resolveOptional(this.visibilityPercentage, env, "visibility_percentage", data, VISIBILITY_PERCENTAGE_READER);
        // Same fallback, here to the constant 0.
        DivTemplateValue visibilityValue = visibilityPercentage == null ? defaultVisibilityPercentage : visibilityPercentage;
        // DivAction takes its arguments in a different order from the fields here: the five
        // expression values first, then callbacks, log id, payload and typed action. Keep that
        // order when adding a field.
        return new DivAction(disappearDurationValue, logLimitValue, referer, url, visibilityValue, downloadCallbacks, logId, payload, typed);
    }

    /**
     * Kotlin Function2 that casts its arguments to (env, json) and builds a new DivActionTemplate;
     * a null env or json fails the null check, with json reported under the name it.
     */
    public static final class TemplateCreator extends Lambda implements Function2 {
        public static final TemplateCreator INSTANCE = new TemplateCreator();

        public TemplateCreator() {
            // super(2) declares arity two to the Kotlin Lambda base, while the readers below pass
            // 3.
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ParseContext env = (ParseContext) obj;
            JSONObject json = (JSONObject) obj2;
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "it");
            return new DivActionTemplate(env, json);
        }
    }

    /**
     * Reads disappear_duration from data as a long expression checked by
     * DISAPPEAR_DURATION_VALIDATOR. It passes the 800 default into the read and substitutes it
     * again if the read returns null.
     */
    public static final class DisappearDurationReader extends Lambda implements Function3 {
        public static final DisappearDurationReader INSTANCE = new DisappearDurationReader();

        public DisappearDurationReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            LongConverter longConverter = ParsingConverters.TO_LONG;
            ValueValidator3 validator = DISAPPEAR_DURATION_VALIDATOR;
            Logger4 logger = env.getLogger();
            DivTemplateValue defaultDisappearDuration = DivActionTemplate.defaultDisappearDuration;
            DivTemplateValue value = JsonFieldHelper.readValidatedExpression(json, key, longConverter, validator, logger, defaultDisappearDuration, ConverterHolder.LONG);
            return value != null ? value : defaultDisappearDuration;
        }
    }

    /**
     * Reads download_callbacks as a nested ActionList through ActionList.CREATOR, passing env on
     * for nested parsing; no default is substituted.
     */
    public static final class DownloadCallbacksReader extends Lambda implements Function3 {
        public static final DownloadCallbacksReader INSTANCE = new DownloadCallbacksReader();

        public DownloadCallbacksReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            return (ActionList) JsonFieldHelper.readObject(json, key, ActionList.CREATOR, env.getLogger(), env);
        }
    }

    /**
     * Reads log_id as a plain value through IDENTITY, checked by LOG_ID_VALIDATOR; unlike the long
     * readers, it gives readValue no logger.
     */
    public static final class LogIdReader extends Lambda implements Function3 {
        public static final LogIdReader INSTANCE = new LogIdReader();

        public LogIdReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            StringValueValidator logIdValidator = LOG_ID_VALIDATOR;
            env.getLogger();
            return (String) JsonFieldHelper.readValue(json, key, JsonFieldHelper.IDENTITY, logIdValidator);
        }
    }

    /**
     * Follows the same pattern as the disappear_duration reader, with LOG_LIMIT_VALIDATOR and the
     * default 1.
     */
    public static final class LogLimitReader extends Lambda implements Function3 {
        public static final LogLimitReader INSTANCE = new LogLimitReader();

        public LogLimitReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            LongConverter longConverter = ParsingConverters.TO_LONG;
            FilterPredicates validator = LOG_LIMIT_VALIDATOR;
            Logger4 logger = env.getLogger();
            DivTemplateValue defaultLogLimit = DivActionTemplate.defaultLogLimit;
            DivTemplateValue value = JsonFieldHelper.readValidatedExpression(json, key, longConverter, validator, logger, defaultLogLimit, ConverterHolder.LONG);
            return value != null ? value : defaultLogLimit;
        }
    }

    /**
     * Reads payload through readOptionalValue with IDENTITY and ALWAYS_VALID, the only reader that
     * uses that call. It checks its arguments one by one with Intrinsics instead of
     * ArgumentChecker.
     */
    public static final class PayloadReader extends Lambda implements Function3 {
        public static final PayloadReader INSTANCE = new PayloadReader();

        public PayloadReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(env, "env");
            Logger4 logger = env.getLogger();
            return (JSONObject) JsonFieldHelper.readOptionalValue(json, key, JsonFieldHelper.IDENTITY, JsonFieldHelper.ALWAYS_VALID, logger);
        }
    }

    /**
     * Reads referer as a URI expression with no validator object and no default; UrlReader has the
     * same body for url.
     */
    public static final class RefererReader extends Lambda implements Function3 {
        public static final RefererReader INSTANCE = new RefererReader();

        public RefererReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            return JsonFieldHelper.readExpression(json, key, ParsingConverters.TO_URI, env.getLogger(), ConverterHolder.URI);
        }
    }

    /**
     * Reads typed as a nested TypedAction through TypedAction.CREATOR, passing env on; no default
     * is substituted.
     */
    public static final class TypedReader extends Lambda implements Function3 {
        public static final TypedReader INSTANCE = new TypedReader();

        public TypedReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            return (TypedAction) JsonFieldHelper.readObject(json, key, TypedAction.CREATOR, env.getLogger(), env);
        }
    }

    /**
     * Same body as RefererReader, applied to the url key.
     */
    public static final class UrlReader extends Lambda implements Function3 {
        public static final UrlReader INSTANCE = new UrlReader();

        public UrlReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            return JsonFieldHelper.readExpression(json, key, ParsingConverters.TO_URI, env.getLogger(), ConverterHolder.URI);
        }
    }

    /**
     * Follows the same pattern as the disappear_duration reader, with
     * VISIBILITY_PERCENTAGE_VALIDATOR and the default 0, so a null read resolves to the constant
     * 0.
     */
    public static final class VisibilityPercentageReader extends Lambda implements Function3 {
        public static final VisibilityPercentageReader INSTANCE = new VisibilityPercentageReader();

        public VisibilityPercentageReader() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            String key = (String) obj;
            JSONObject json = (JSONObject) obj2;
            ParseContext env = (ParseContext) obj3;
            ArgumentChecker.checkParameters(key, "key", json, "json", env, "env");
            LongConverter longConverter = ParsingConverters.TO_LONG;
            Validator validator = VISIBILITY_PERCENTAGE_VALIDATOR;
            Logger4 logger = env.getLogger();
            DivTemplateValue defaultVisibilityPercentage = DivActionTemplate.defaultVisibilityPercentage;
            DivTemplateValue value = JsonFieldHelper.readValidatedExpression(json, key, longConverter, validator, logger, defaultVisibilityPercentage, ConverterHolder.LONG);
            return value != null ? value : defaultVisibilityPercentage;
        }
    }
}
