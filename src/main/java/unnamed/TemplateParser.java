/*
 * Contract for turning a parsing environment and JSON data into a template.
 */
package unnamed;

import org.json.JSONObject;

public interface TemplateParser<T extends Template> {
    T parse(ParsingEnvironment env, JSONObject data);
}
