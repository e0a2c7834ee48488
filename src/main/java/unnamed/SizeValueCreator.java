/*
 * Stateless factory function with one shared instance. It builds a nested size-value template from
 * a parsing environment and a JSON object, and the template's size fields use it to create their
 * nested values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SizeValueCreator extends Lambda implements Function2 {
    public static final SizeValueCreator INSTANCE = new SizeValueCreator();

    public SizeValueCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a fresh template; nothing is cached here.
        return new SizeConstraintTemplate.SizeValueTemplate(env, it);
    }
}
