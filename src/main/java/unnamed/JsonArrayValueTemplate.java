/*
 * Template for a JSON-array value. The constructor reads an optional "value" reference from the
 * template JSON. parse later resolves that reference against the data JSON through ARRAY_READER
 * and wraps the resulting JSONArray in an ArrayValueHolder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayValueTemplate implements Template, TemplateParser {

    public static final ArrayValueReader ARRAY_READER = ArrayValueReader.INSTANCE;
    public final Reference2<JSONArray> valueTemplate;

    public JsonArrayValueTemplate(ParsingEnvironment env, JsonArrayValueTemplate parent, boolean caster, JSONObject objectJson) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(objectJson, "json");
        ErrorHandler2 logger = env.getLogger();

        // When a parent template is given, its valueTemplate is passed to the reader along with
        // caster; with no parent, null is passed.
        this.valueTemplate = JsonTemplateParsers.readOptionalReference(objectJson, "value", caster, parent != null ? parent.valueTemplate : null, logger);
    }

    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayValueReader aR = JsonArrayValueTemplate.ARRAY_READER;
        return new ArrayValueHolder((JSONArray) Exceptions.resolve(this.valueTemplate, env, "value", data, aR));
    }

}
