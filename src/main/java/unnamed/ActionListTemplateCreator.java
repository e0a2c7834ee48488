/*
 * A two-argument function that builds an ActionListTemplate from a parsing environment and a JSON
 * object. INSTANCE holds a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ActionListTemplateCreator extends Lambda implements Function2 {
    public static final ActionListTemplateCreator INSTANCE = new ActionListTemplateCreator();

    public ActionListTemplateCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        ParsingEnvironment env = (ParsingEnvironment) t1;
        JSONObject json = (JSONObject) t2;
        // Both arguments are null-checked first, so a null throws here instead of reaching the
        // template constructor.
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        return new ActionListTemplate(env, json);
    }
}
