package unnamed;

import java.util.LinkedHashMap;

public class JsonObjectBuilder extends TreeEncoderBase {
	public final LinkedHashMap<String, JsonNode> content = new LinkedHashMap<>();

	public JsonObjectBuilder(JsonParser json, Object1<? super JsonNode, UnitValue> nodeConsumer){
		super(json, nodeConsumer);
		NullChecks.checkParameterNotNull(json, "json");
		NullChecks.checkParameterNotNull(nodeConsumer, "nodeConsumer");
	}

	@Override
	public final void encodeElement(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value){
		NullChecks.checkParameterNotNull(descriptor, "descriptor");
		NullChecks.checkParameterNotNull(serializer, "serializer");
		// Null values are skipped unless explicitNulls is set, so the key is simply left out.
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
		NullChecks.checkParameterNotNull(key, "key");
		NullChecks.checkParameterNotNull(element, "element");
		// Insertion order is kept; a repeated key replaces the value but keeps its first position.
		this.content.put(key, element);
	}
}
