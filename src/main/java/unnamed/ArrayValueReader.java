/*
 * Shared stateless reader, used as a Kotlin three-argument function, that takes the value stored
 * under key in a JSON object as a JSONArray.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArrayValueReader extends Lambda implements Function3 {

	public static final ArrayValueReader INSTANCE = new ArrayValueReader();

	@Override
	public final Object invoke(Object key, Object json, Object env) {
		String keyValue = (String) key;
		JSONObject jsonValue = (JSONObject) json;
		ParsingEnvironment envValue = (ParsingEnvironment) env;
		SocialCodeUtils.checkNotNullParameters(keyValue, "key", jsonValue, "json", envValue, "env");
		// A stored value of another type fails the cast with a ClassCastException.
		return (JSONArray) JsonParsers.read(jsonValue, keyValue, JsonParsers.ALWAYS_VALID, JsonParsers.LOGGER);
	}

	public ArrayValueReader() {
		// Arity 3 matches invoke's three arguments.
		super(3);
	}

}
