/*
 * Template for a JSON object with an integer field named value. The constructor reads that field
 * into a reference, passing along the parent template's reference when one is given and reporting
 * problems to the environment's logger. resolve then turns that reference into an
 * IntegerValueSource, reading the value field from the supplied data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class IntegerValueTemplate implements Template, TemplateParser {
    public static final IntegerValueTemplateReader VALUE_READER;
    public final Reference2<Expression2<Integer>> value;

    static {
        IntegerValueTemplateReader valueReader = IntegerValueTemplateReader.INSTANCE;

        VALUE_READER = valueReader;
    }

    public IntegerValueTemplate(
            ParsingEnvironment env,
            IntegerValueTemplate intValueRaw,
            boolean z,
            JSONObject jSONObject
    ) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        ErrorHandler2 invoke = env.getLogger();
        // z and the parent reference are both handed to readField, which decides how to combine
        // them with the json; PreferenceDefaults.INT_COLOR is passed as its last argument.
        this.value = JsonTemplateParsers.readField(
                jSONObject,
                "value",
                z,
                intValueRaw == null ? null : intValueRaw.value,
                IntParser.PARSER,
                invoke,
                PreferenceDefaults.INT_COLOR
        );
    }

    @Override
    public final Template resolve(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // VALUE_READER reads the value field from data during resolution, and the result is cast
        // to Expression2 without a check.
        return new IntegerValueSource(
                (Expression2) Exceptions.resolveExpression(
                        this.value,
                        env,
                        "value",
                        data,
                        VALUE_READER
                )
        );
    }

}
