package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import ru.talnetro.certificatetransparency.internal.loglist.model.v2.State

internal class StateTypeSerializer : JsonTransformingSerializer<State>(State.serializer()) {

    // The first key of the object becomes a "type" entry of the object it maps to.
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element is JsonObject) {
            // Only the first key is kept, and its value must be an object, so {"a": {"x": 1}}
            // becomes {"x": 1, "type": "a"}. An empty object throws NoSuchElementException.
            return JsonObject(element.keys.first().let { type ->
                (element[type] as JsonObject) + ("type" to JsonPrimitive(type))
            })
        }

        // Non-object elements pass through unchanged.
        return element
    }
}
