/*
 * Reads a template from JSON in two steps. The constructor captures six optional raw fields as
 * Reference2 holders, checked by the static validators. parse then resolves each holder against a
 * data object through the matching reader singleton and builds a FilterSpec. The static fields are
 * shared with those readers, which reach back here for their validators and for the default mode
 * and mute values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DivStateTemplate implements Template, TemplateParser {
    /**
     * Constant expressions substituted when mode or mute_after_action resolves to null:
     * Mode.DEFAULT and false.
     */
    public static final Expression2<FilterSpec.Mode> defaultMode;
    public static final Expression2<Boolean> defaultMuteAfterAction;
    /**
     * Pairs ModeValidator with the list of every Mode value, and both the constructor and
     * ModeReader pass it when reading mode.
     */
    public static final TypeHelper modeTypeHelper;
    public static final PredicateDispatcher descriptionValidator;
    public static final FilterPredicates descriptionReaderValidator;
    public static final TextValidator hintValidator;
    public static final Validator hintReaderValidator;
    public static final StringValidator stateDescriptionValidator;
    public static final InputValidator stateDescriptionReaderValidator;
    public static final DescriptionReader descriptionReader;
    public static final HintReader hintReader;
    public static final ModeReader modeReader;
    public static final MuteAfterActionReader muteAfterActionReader;
    public static final StateDescriptionReader stateDescriptionReader;
    public static final TypeReader typeReader;
    public static final DivStateTemplateCreator creator;

    public final Reference2<Expression2<String>> description;
    public final Reference2<Expression2<String>> hint;
    public final Reference2<Expression2<FilterSpec.Mode>> mode;
    public final Reference2<Expression2<Boolean>> muteAfterAction;
    public final Reference2<Expression2<String>> stateDescription;
    public final Reference2<FilterSpec.Type2> type;

    static {
        ConcurrentHashMap cache = Expression2.cache;
        defaultMode = ((Expression2.Constant) null).create(FilterSpec.Mode.DEFAULT);
        defaultMuteAfterAction = ((Expression2.Constant) null).create(Boolean.FALSE);
        Object defaultValue = CollectionUtils2.asList(FilterSpec.Mode.values());
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        ModeValidator validator = ModeValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        modeTypeHelper = new TypeHelper(validator, defaultValue);
        // Validators come in pairs. The first of each pair checks its field in the constructor,
        // and the second is used by the matching reader during parse.
        descriptionValidator = new PredicateDispatcher(1);
        descriptionReaderValidator = new FilterPredicates(1);
        hintValidator = new TextValidator(2);
        hintReaderValidator = new Validator(2);
        stateDescriptionValidator = new StringValidator(2);
        stateDescriptionReaderValidator = new InputValidator(2);
        // Reader singletons cached for parse, one per field, plus the creator singleton.
        descriptionReader = DescriptionReader.INSTANCE;
        hintReader = HintReader.INSTANCE;
        modeReader = ModeReader.INSTANCE;
        muteAfterActionReader = MuteAfterActionReader.INSTANCE;
        stateDescriptionReader = StateDescriptionReader.INSTANCE;
        typeReader = TypeReader.INSTANCE;
        creator = DivStateTemplateCreator.INSTANCE;
    }

    /**
     * Each field is read as optional with a null fallback. type uses FROM_STRING with the default
     * validator, and mute_after_action uses the same converter and BOOLEAN helper as
     * MuteAfterActionReader.
     */
    public DivStateTemplate(ParsingEnvironment env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.getLogger();
        PredicateDispatcher predicateDispatcher = descriptionValidator;
        ValueValidator2 booleanDefault = PreferenceDefaults.BOOLEAN;
        this.description = JsonTemplateParsers.readOptionalExpressionField(json, "description", false, null, predicateDispatcher, logger);
        this.hint = JsonTemplateParsers.readOptionalExpressionField(json, "hint", false, null, hintValidator, logger);
        this.mode = JsonTemplateParsers.readOptionalConvertedField(json, "mode", false, null, FilterSpec.Mode.FROM_STRING, logger, modeTypeHelper);
        this.muteAfterAction = JsonTemplateParsers.readOptionalConvertedField(json, "mute_after_action", false, null, IntParser.converter, logger, booleanDefault);
        this.stateDescription = JsonTemplateParsers.readOptionalExpressionField(json, "state_description", false, null, stateDescriptionValidator, logger);
        this.type = JsonTemplateParsers.readOptionalValueField(json, "type", false, null, FilterSpec.Type2.FROM_STRING, JsonParsers.DEFAULT_VALIDATOR, logger);
    }

    /**
     * Each resolveOptional call gets the stored holder, the environment, the JSON key, the data
     * object and the reader for that key.
     */
    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Expression2 description = (Expression2) Exceptions.resolveOptional(this.description, env, "description", data, descriptionReader);
        Expression2 hint = (Expression2) Exceptions.resolveOptional(this.hint, env, "hint", data, hintReader);
        Expression2 mode = (Expression2) Exceptions.resolveOptional(this.mode, env, "mode", data, modeReader);
        Expression2 muteAfterAction = (Expression2) Exceptions.resolveOptional(this.muteAfterAction, env, "mute_after_action", data, muteAfterActionReader);
        // mode and muteAfterAction fall back to the static defaults here as well, while
        // description, hint, stateDescription and type may stay null in the result.
        return new FilterSpec(
                description,
                hint,
                mode == null ? defaultMode : mode,
                muteAfterAction == null ? defaultMuteAfterAction : muteAfterAction,
                (Expression2) Exceptions.resolveOptional(this.stateDescription, env, "state_description", data, stateDescriptionReader),
                (FilterSpec.Type2) Exceptions.resolveOptional(this.type, env, "type", data, typeReader)
        );
    }
}
