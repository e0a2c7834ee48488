/*
 * Reads the field named by key from a JSON object, passing IntParser.CONVERTER, the environment's
 * logger and PreferenceDefaults.BOOLEAN to JsonParsers.readField.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class BooleanValueTemplateReader extends Lambda implements Function3 {
	
	public final static BooleanValueTemplateReader INSTANCE = new BooleanValueTemplateReader();

	public BooleanValueTemplateReader() {
		super(3);
	}

	@Override
	public final Object invoke(Object key, Object json, Object env) {
		// A wrong argument type throws ClassCastException at these casts, while nulls pass the
		// casts and fail at the check below.
		String string = (String)key;
		JSONObject jSONObject = (JSONObject)json;
		ParsingEnvironment parsingEnvironment = (ParsingEnvironment)env;
		// arguments arrive as key, json, env; all three must be non-null before the field is read
		ParamChecker.checkAllNotNull(string, "key", jSONObject, "json", parsingEnvironment, "env");
		// The logger is fetched from env on every call.
		return JsonParsers.readField(jSONObject, string, IntParser.CONVERTER, parsingEnvironment.getLogger(), PreferenceDefaults.BOOLEAN);
	}
	
}
