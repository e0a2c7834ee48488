/*
 * Encodes object fields into an insertion-ordered map of keys to JSON nodes, which getResult wraps
 * in a JsonObjectNode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public class JsonObjectBuilder extends TreeEncoderBase {
	public final LinkedHashMap<String, JsonNode> content = new LinkedHashMap<>();

	public JsonObjectBuilder(JsonParser json, Object1<? super JsonNode, UnitValue> nodeConsumer){
		super(json, nodeConsumer);
		Intrinsics.checkNotNullParameter(json, "json");
		Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
	}

	@Override
	public final void encodeElement(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value){
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		Intrinsics.checkNotNullParameter(serializer, "serializer");
		// A null value is dropped entirely, leaving no key, unless the json configuration sets
		// explicitNulls.
		if (value != null || json.explicitNulls) {
			super.encodeElement(descriptor, index, serializer, value);
		}

	}

	@Override
	public JsonNode getResult(){
		return new JsonObjectNode(this.content);
	}

	@Override
	public void putElement(String key, JsonNode element){
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(element, "element");
		// A repeated key replaces the earlier node but keeps the key's original position in the
		// map.
		this.content.put(key, element);
	}
}
