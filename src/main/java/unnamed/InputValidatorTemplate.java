/*
 * Holds the parsed form of an input validator: an allow-empty flag, a label id and a pattern as
 * expressions, and a variable name as a plain string. The static block builds the default
 * allow-empty expression, a constant false, and the validators the parser applies to the fields.
 * The nested parser reads the four JSON fields and passes them to the constructor in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class InputValidatorTemplate implements Template {
    public static final Expression2<Boolean> DEFAULT_ALLOW_EMPTY;

    public static final LabelIdValidator LABEL_ID_VALIDATOR;

    public static final SharedValidators PATTERN_VALIDATOR;

    public static final VariableValidator VARIABLE_VALIDATOR;

    /**
     * Never null after parsing, because the parser substitutes DEFAULT_ALLOW_EMPTY when the JSON
     * omits the field.
     */
    public final Expression2<Boolean> allowEmpty;

    public final Expression2<String> labelId;

    public final Expression2<String> pattern;

    public final String variable;

    public InputValidatorTemplate(Expression2<Boolean> allowEmpty, Expression2<String> labelId, Expression2<String> pattern, String variable) {
        Intrinsics.checkNotNullParameter(allowEmpty, "allowEmpty");
        Intrinsics.checkNotNullParameter(labelId, "labelId");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(variable, "variable");
        this.allowEmpty = allowEmpty;
        this.labelId = labelId;
        this.pattern = pattern;
        this.variable = variable;
    }


    static {
        ConcurrentHashMap cache = Expression2.CACHE;
        DEFAULT_ALLOW_EMPTY = Expression2.Companion.constant(Boolean.FALSE);
        LABEL_ID_VALIDATOR = new LabelIdValidator(0);
        PATTERN_VALIDATOR = new SharedValidators(29);
        VARIABLE_VALIDATOR = new VariableValidator(0);
    }

    public static final class Parser {
        public static InputValidatorTemplate parse(ParsingEnvironment env, JSONObject json) {
            // The error handler is created from env and json together, and each expression read
            // below reports its problems to it.
            final ErrorHandler2 errorHandler = ParseUtils.createErrorHandler(env, "env", json, "json");
            final ValueConverter booleanConverter = ParsingConverters.BOOLEAN_CONVERTER;
            final Expression2<Boolean> defaultAllowEmpty = DEFAULT_ALLOW_EMPTY;
            // When "allow_empty" is absent the constant-false default is used; the fallback on the
            // next line also covers a null return from the read.
            final Expression2 optionalExpression = JsonParsers.readOptionalExpression(json, "allow_empty", booleanConverter, errorHandler, defaultAllowEmpty, PreferenceDefaults.BOOLEAN);
            final Expression2 t = (optionalExpression != null) ? optionalExpression : defaultAllowEmpty;
            // "label_id" and "pattern" are read with readExpression, unlike the optional read of
            // "allow_empty". Validation problems are reported through errorHandler.
            final Expression2 expression = JsonParsers.readExpression(json, "label_id", LABEL_ID_VALIDATOR, errorHandler);
            final Expression2 expression2 = JsonParsers.readExpression(json, "pattern", PATTERN_VALIDATOR, errorHandler);
            // "variable" is a plain string, not an expression, and required: read fails with a
            // parse error when it is missing.
            final String variable = (String) JsonParsers.read(json, "variable", JsonParsers.STRING_CONVERTER, VARIABLE_VALIDATOR);
            // Arguments follow constructor order: allow-empty, label id, pattern, variable.
            return new InputValidatorTemplate(t, expression, expression2, variable);
        }
    }
}
