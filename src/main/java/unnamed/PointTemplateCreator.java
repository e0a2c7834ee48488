/*
 * Shared factory function that builds a PointTemplate from a parsing environment and a JSON
 * object, after checking that neither is null; PointTemplate keeps INSTANCE as its creator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class PointTemplateCreator extends Lambda implements Function2 {
    public static final PointTemplateCreator INSTANCE = new PointTemplateCreator();

    @Override
    public final Object invoke(Object object, Object object2) {
        ParsingEnvironment env = (ParsingEnvironment)object;
        JSONObject it = (JSONObject)object2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PointTemplate(env, it);
    }

    public PointTemplateCreator() {
        super(2);
    }
}
