/*
 * A two-argument function that turns a ParsingEnvironment and a JSONObject into a new
 * DivTooltipTemplate. Its single shared INSTANCE is what DivTooltipTemplate.CREATOR exposes. A
 * null for either argument is rejected before the template is built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CreateTemplate extends Lambda implements Function2 {

    public static final CreateTemplate INSTANCE = new CreateTemplate();

    public CreateTemplate() {
        super(2);
    }

    @Override
    public final Object invoke(final Object rawEnv, final Object rawJson) {
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        final JSONObject jsonObject = (JSONObject) rawJson;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        return new DivTooltipTemplate(parsingEnvironment, jsonObject);
    }
}
