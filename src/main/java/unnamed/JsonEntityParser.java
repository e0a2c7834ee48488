/*
 * Holds the shared xt7 parser, built with argument 1 in the static initializer, which
 * StringValueReader uses to validate string values.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEntityParser implements Template, TemplateParser<JsonEntity> {
    public static final xt7 parser;

    static {
        new FilterPredicates(0);
        parser = new xt7(1);
    }

    public final JsonEntity parse(ParsingEnvironment env, JSONObject json) {
        throw null;
    }
}
