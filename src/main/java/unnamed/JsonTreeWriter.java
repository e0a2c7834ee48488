/*
 * Assembles a JSON object from a sequence of alternating key and value elements, as produced when
 * a map is encoded. putElement uses expectingKey to decide which role the current element plays
 * and keeps the key in tag until its value arrives. currentObject wraps the accumulated content in
 * a JsonObject.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonTreeWriter extends JsonObjectBuilder {
    public boolean expectingKey = true;
    public String tag;

    // elements arrive alternately as a key and its value
    @Override
    public final void putElement(String key, JsonElement elem) {
        if (expectingKey) {
            // Keys must be primitives. An object or a list is rejected with the map-key error for
            // its kind, and anything else with InvalidValueException.
            if (!(elem instanceof JsonPrimitive)) {
                if (elem instanceof JsonObject) {
                    throw CommonUtilsKt.invalidMapKeyException(JsonDescriptors.OBJECT);
                } else if (elem instanceof JsonArrayList) {
                    throw CommonUtilsKt.invalidMapKeyException(ListDescriptors.LIST);
                } else {
                    throw new InvalidValueException();
                }
            }
            // The key parameter is ignored, and the map key comes from the primitive's text
            // instead.
            tag = ((JsonPrimitive) elem).asText();
            expectingKey = false;
        } else {
            Map map = content;
            // Storing the value completes one entry, and flipping the flag makes the next element
            // a key again.
            map.put(tag, elem);
            expectingKey = true;
        }
    }

    @Override
    public final JsonElement currentObject() {
        return new JsonObject(content);
    }

    public JsonTreeWriter(JsonParser json, Function1<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer);
    }
}
