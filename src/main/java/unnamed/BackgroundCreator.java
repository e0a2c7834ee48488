/*
 * Builds a BackgroundTemplate from JSON by reading its "type" field, looking for a template
 * registered under that type in the environment, and returning a SolidBackground that wraps a new
 * SolidTemplate. Only "solid" is accepted: any other unregistered type raises an unexpected-type
 * parsing error. A registered template of another kind throws InvalidValueException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BackgroundCreator extends Lambda implements Function2 {
	
	public static final BackgroundCreator INSTANCE = new BackgroundCreator();
	
	public BackgroundCreator() {
		super(2);
	}

	@Override
	public final Object invoke(Object environment, Object data) {
		ParsingEnvironment env = (ParsingEnvironment)environment;
		JSONObject jsonObject = (JSONObject)data;
		Intrinsics.checkNotNullParameter(env, "env");
		Intrinsics.checkNotNullParameter(jsonObject, "it");
		BackgroundCreator creator = BackgroundTemplate.creator;
		String type = (String) JsonTypeReader.readType(jsonObject, env.getLogger(), env);
		// A parser that is not a BackgroundTemplate counts as no registered template at all.
		TemplateParser<?> templateParser = env.getTemplates().get(type);
		BackgroundTemplate template = null;
		if (templateParser instanceof BackgroundTemplate) {
			template = (BackgroundTemplate) templateParser;
		}
		// a registered template overrides the type read from the json
		if (template != null) {
			if (!(template instanceof BackgroundTemplate.SolidBackground)) {
				throw new InvalidValueException();
			}
			type = "solid";
		}
		if (!Intrinsics.areEqual(type, "solid")) {
			throw ParsingErrors.unexpectedType(jsonObject, "type", type);
		}
		// When a registered template exists, its SolidTemplate is passed as the parent of the new
		// one; otherwise null is passed. The template is always built with isTemplate false.
		SolidTemplate parent = null;
		if (template != null) {
			if (!(template instanceof BackgroundTemplate.SolidBackground)) {
				throw new InvalidValueException();
			}
			parent = ((BackgroundTemplate.SolidBackground) template).solidBackground;
		}
		return new BackgroundTemplate.SolidBackground(
				new SolidTemplate(env, parent, false, jsonObject)
		);
	}
	

}
