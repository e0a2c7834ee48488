/*
 * Template for a single required double "value" field. The constructor reads the field as an
 * expression checked by valueValidator, and parse resolves it against data through valueReader,
 * which applies alternateValidator, then wraps it in a DoubleValue. CREATOR builds such templates
 * from an environment and JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DoubleValueTemplate implements Template, TemplateParser {
    public static final TemplateValueValidator valueValidator = new TemplateValueValidator(1);
    public static final ParsedValueValidator alternateValidator = new ParsedValueValidator(1);
    public static final DoubleValueReader valueReader = DoubleValueReader.INSTANCE;
    public static final DoubleValueTemplateCreator CREATOR = DoubleValueTemplateCreator.INSTANCE;
    public final Reference2<Expression<Double>> value;

    public DoubleValueTemplate(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        ErrorHandler logger = parsingEnvironment.getLogger();
        // No parent template is passed, so the value comes from this JSON alone.
        this.value = JsonTemplateParsers.readValidatedFieldWithExpression(jSONObject, "value", false, null, IntParser.DOUBLE_PARSER, valueValidator, logger, PreferenceDefaults.DOUBLE);
    }

    @Override // defpackage.TemplateParser
    public final Template parse(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        // The template's value and the data both feed resolveRequired; the resulting expression is
        // wrapped without further checks.
        return new DoubleValue((Expression) Exceptions.resolveRequired(this.value, parsingEnvironment, "value", jSONObject, valueReader));
    }
}
