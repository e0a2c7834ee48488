/*
 * Reads a template's optional "value" object and later resolves it against data. The constructor
 * stores the field that JsonTemplateParsers.readOptionalField reads from json, passing topLevel
 * and the parent's field as fallback, or null when there is no parent. parse hands that field,
 * env, data and READER to xz.D and wraps the JSONObject it gets in JsonParams.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ValueTemplate implements Template, TemplateParser
{
    public static final JsonObjectReader READER = JsonObjectReader.INSTANCE;

    public final Reference2<JSONObject> valueField;

    public ValueTemplate(ParsingEnvironment env, ValueTemplate parent, boolean topLevel, JSONObject json) {
        super();
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.getLogger();

        Reference2<JSONObject> fallback;
        if (parent == null)
            fallback = null;
        else
            fallback = parent.valueField;
        Reference2<JSONObject> ref = JsonTemplateParsers.readOptionalField(json, "value", topLevel, fallback, logger);
        valueField = ref;
    }

    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        JsonObjectReader reader = READER;
        JSONObject value = (JSONObject) xz.D(valueField, env, "value", data, reader);
        return new JsonParams(value);
    }

}
