/*
 * Pairs an attribute name with a JSONObject value, and keeps one shared PredicateDispatcher, built
 * with argument 0, as a static constant.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonAttribute implements Template {

    public static final PredicateDispatcher DEFAULT_SERIALIZER = new PredicateDispatcher(0);

    public final String name;
    public final JSONObject value;

    public JsonAttribute(String name, JSONObject value) {
        this.name = name;
        this.value = value;
    }
}
