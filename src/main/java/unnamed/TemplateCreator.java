/*
 * Shared two-argument factory that checks the environment and the JSON are not null and builds a
 * new ShadowTemplate from them. ShadowTemplate exposes it as CREATOR, so shadow templates can be
 * created without calling the constructor directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TemplateCreator extends Lambda implements Function2 {
    public static final TemplateCreator INSTANCE = new TemplateCreator();

    public TemplateCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object envArg, Object jsonArg) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) envArg;
        JSONObject json = (JSONObject) jsonArg;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        return new ShadowTemplate(parsingEnvironment, json);
    }
}
