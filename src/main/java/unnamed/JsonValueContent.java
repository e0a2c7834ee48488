/*
 * Holds a required JSON object and renders it as text through JSONObject.toString; a null result
 * from toString fails at once instead of being returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonValueContent extends DivResolverBase {
	public final JSONObject value;

	public JsonValueContent(JSONObject value){
		super();
		Intrinsics.checkNotNullParameter(value, "value");
		this.value = value;
	}

	@Override
	public final String asString(){
		String text = value.toString();
		Intrinsics.checkNotNullExpressionValue(text, "value.toString()");
		return text;
	}
}
