package unnamed;

import org.json.JSONObject;

public final class TemplateJsonParser implements Template, TemplateParser<TemplateValue> {
    public static final StringSpec KEY_VALIDATOR;

    static {
        new DefaultValidator(24);
        // Also used by StringFieldReader to check the string it reads.
        KEY_VALIDATOR = new StringSpec(24);
    }

    public final TemplateValue parse(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        throw null;
    }
}
