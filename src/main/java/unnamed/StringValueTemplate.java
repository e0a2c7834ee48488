/*
 * Template for an object holding a single string "value" field, parsed in two steps. The
 * constructor reads the field from template JSON into a reference, and parse resolves that
 * reference against concrete data into an expression wrapped in StringValueHolder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StringValueTemplate implements Template, TemplateParser {
    public static final StringValueTemplateReader VALUE_READER = StringValueTemplateReader.INSTANCE;
    public final Reference2<Expression2<String>> value;

    /**
     * When a parent template is given, its value reference is passed to readField alongside this
     * JSON, and topLevel is passed through too. Read problems are reported to the environment's
     * logger. PreferenceDefaults.STRING is the validator applied to the field.
     */
    public StringValueTemplate(ParsingEnvironment parsingEnvironment, StringValueTemplate parentTemplate, boolean topLevel, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        Reference2 parent;
        if (parentTemplate == null) {
            parent = null;
        } else {
            parent = parentTemplate.value;
        }
        ValueValidator validator = PreferenceDefaults.STRING;
        value = JsonTemplateParsers.readField(jSONObject, "value", topLevel, parent, JsonParsers.DEFAULT_CONVERTER, JsonParsers.DEFAULT_VALIDATOR, logger, validator);
    }

    @Override
    public final Template parse(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        StringValueTemplateReader valueReader = VALUE_READER;
        Expression2 expression2 = (Expression2) Exceptions.resolve(value, parsingEnvironment, "value", jSONObject, valueReader);
        return new StringValueHolder(expression2);
    }
}
