/*
 * Two-argument Kotlin function that casts its arguments to ParsingEnvironment and JSONObject and
 * rejects nulls through Intrinsics checks. It returns FadeTransitionParser.fromJson's result, and
 * INSTANCE is the shared copy used as FadeTransition.CREATOR.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FadeTransitionCreator
        extends Lambda
        implements Function2 {
    public static final FadeTransitionCreator INSTANCE = new FadeTransitionCreator();

    @Override
    public final Object invoke(Object env, Object it) {
        ParsingEnvironment environment = (ParsingEnvironment) env;
        JSONObject json = (JSONObject) it;

        Intrinsics.checkNotNullParameter(environment, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        return FadeTransition.FadeTransitionParser.fromJson(environment, json);
    }

    public FadeTransitionCreator() {
        // Arity 2 matches invoke.
        super(2);
    }
}
