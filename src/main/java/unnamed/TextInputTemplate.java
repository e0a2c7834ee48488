/*
 * Template for an input validator read from JSON. The constructor captures four fields
 * (allow_empty, label_id, pattern, variable) as references, possibly inherited from a parent
 * template. parse resolves them against concrete data into an InputValidatorTemplate. Each field
 * has one validator used when the template is built and a reader used by parse, and those readers
 * look up the validators declared here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class TextInputTemplate implements Template, TemplateParser<InputValidatorTemplate> {
    public final Reference2<Expression2<Boolean>> allowEmptyTemplate;
    public final Reference2<Expression2<String>> patternTemplate;
    public final Reference2<Expression2<String>> labelIdTemplate;
    public final Reference2<String> variableTemplate;
    public static final Expression2<Boolean> ALLOW_EMPTY_DEFAULT;
    public static final FilterPredicates PATTERN_CHECK;
    public static final PredicateDispatcher PATTERN_VALIDATOR_LEGACY;
    public static final MultiRoleDispatcher PATTERN_VALIDATOR;
    public static final ValidatorFactory LABEL_ID_VALIDATOR;
    public static final ValueValidatorImpl VARIABLE_VALIDATOR;
    public static final Validator VARIABLE_VALIDATOR_LEGACY;
    public static final AllowEmptyReader ALLOW_EMPTY_READER;
    public static final LabelIdReader LABEL_ID_READER;
    public static final PatternReader PATTERN_READER;
    public static final VariableReader VARIABLE_READER;

    /**
     * template is the parent whose field references are passed along, or null for none;
     * overridable is forwarded unchanged to each field read.
     */
    public TextInputTemplate(ParsingEnvironment env, TextInputTemplate template, boolean overridable, JSONObject rawData) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(rawData, "json");
        ErrorHandler2 logger = env.getLogger();

        // allow_empty goes through the optional expression reader with IntParser.TO_BOOLEAN
        // conversion.
        this.allowEmptyTemplate = JsonTemplateParsers.readOptionalExpressionField(rawData, "allow_empty", overridable,
                template == null ? null : template.allowEmptyTemplate, IntParser.TO_BOOLEAN, logger, PreferenceDefaults.BOOLEAN);

        // label_id is checked with LABEL_ID_VALIDATOR here but with PATTERN_VALIDATOR in
        // LabelIdReader at parse time.
        this.labelIdTemplate = JsonTemplateParsers.readExpressionField(rawData, "label_id", overridable,
                template == null ? null : template.labelIdTemplate, LABEL_ID_VALIDATOR, logger);

        // Likewise pattern uses PATTERN_VALIDATOR_LEGACY here and PATTERN_CHECK in PatternReader.
        this.patternTemplate = JsonTemplateParsers.readExpressionField(rawData, "pattern", overridable,
                template == null ? null : template.patternTemplate, PATTERN_VALIDATOR_LEGACY, logger);

        // variable is a plain string field, not an expression.
        this.variableTemplate = JsonTemplateParsers.readField(rawData, "variable", overridable,
                template == null ? null : template.variableTemplate, VARIABLE_VALIDATOR, logger);
    }

    @Override
    public final InputValidatorTemplate parse(ParsingEnvironment env, JSONObject rawData) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(rawData, "data");

        // allow_empty may resolve to null and then falls back to ALLOW_EMPTY_DEFAULT, while the
        // other three go through resolveTemplate.
        Expression2 allowEmpty = (Expression2) CommonHelpers.resolveOptionalTemplate(this.allowEmptyTemplate, env, "allow_empty", rawData, ALLOW_EMPTY_READER);
        if (allowEmpty == null) {
            allowEmpty = ALLOW_EMPTY_DEFAULT;
        }

        Expression2 labelId = (Expression2) CommonHelpers.resolveTemplate(this.labelIdTemplate, env, "label_id", rawData, LABEL_ID_READER);
        Expression2 pattern = (Expression2) CommonHelpers.resolveTemplate(this.patternTemplate, env, "pattern", rawData, PATTERN_READER);
        String variable = (String) CommonHelpers.resolveTemplate(this.variableTemplate, env, "variable", rawData, VARIABLE_READER);

        return new InputValidatorTemplate(allowEmpty, labelId, pattern, variable);
    }

    static {
        ConcurrentHashMap cache = Expression2.CACHE;
        ALLOW_EMPTY_DEFAULT = ((Expression2.Companion) null).constant(Boolean.FALSE);
        LABEL_ID_VALIDATOR = new ValidatorFactory(1);
        PATTERN_VALIDATOR = new MultiRoleDispatcher(0);
        PATTERN_VALIDATOR_LEGACY = new PredicateDispatcher(27);
        PATTERN_CHECK = new FilterPredicates(27);
        VARIABLE_VALIDATOR = new ValueValidatorImpl(28);
        VARIABLE_VALIDATOR_LEGACY = new Validator(28);
        // The reader constants are the reader classes' INSTANCE singletons, which parse passes to
        // the resolve helpers along with each key.
        ALLOW_EMPTY_READER = AllowEmptyReader.INSTANCE;
        LABEL_ID_READER = LabelIdReader.INSTANCE;
        PATTERN_READER = PatternReader.INSTANCE;
        VARIABLE_READER = VariableReader.INSTANCE;
    }
}
