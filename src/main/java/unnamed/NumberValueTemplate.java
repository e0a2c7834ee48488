/*
 * Template for an entity with one numeric value field. The constructor reads that field from JSON
 * as a template field, and resolve turns it into NumberValueData against concrete data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NumberValueTemplate implements JsonEntity, EntityTemplate {

    public static final NumberValueTemplateReader VALUE_READER = NumberValueTemplateReader.INSTANCE;

    public final TemplateField<reference2<Double>> source;

    public NumberValueTemplate(ParsingEnvironment env, NumberValueTemplate parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorLogger errorLogger = env.getLogger();
        // Numbers are parsed with NUMBER_TO_DOUBLE, and parse errors go to the environment's
        // logger. readField receives the parent's field, or null when there is no parent.
        this.source = TemplateReaders.readField(json, "value", topLevel, parent == null ? null : parent.source, IntParser.NUMBER_TO_DOUBLE, errorLogger, PreferenceDefaults.DOUBLE);
    }

    @Override
    public final JsonEntity resolve(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        NumberValueTemplateReader reader = VALUE_READER;
        // Resolution uses the shared VALUE_READER and looks up the same value key in data.
        reference2 item = (reference2) TemplateResolvers.resolve(this.source, env, "value", data, reader);
        return new NumberValueData(item);
    }
}
