/*
 * A two-argument function that builds a DivStateTemplate from a parsing environment and a JSON
 * object. INSTANCE holds a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DivStateTemplateCreator extends Lambda implements Function2 {
    public static final DivStateTemplateCreator INSTANCE = new DivStateTemplateCreator();

    public DivStateTemplateCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object envArg, Object jsonArg) {
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        JSONObject it = (JSONObject) jsonArg;
        // Both arguments are null-checked first, so a null throws here instead of reaching the
        // template constructor.
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DivStateTemplate(env, it);
    }
}
