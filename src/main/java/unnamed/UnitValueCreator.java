/*
 * Two-argument Kotlin function that builds a UnitValue from an environment and a JSON object, with
 * no parent template and topLevel set to false. UnitValue exposes the shared INSTANCE as its
 * creator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UnitValueCreator extends Lambda implements Function2 {
    public static final UnitValueCreator INSTANCE = new UnitValueCreator();

    public UnitValueCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object json) {
        // Arguments of the wrong type fail these casts with ClassCastException before the null
        // checks run.
        ParsingEnvironment parsingEnvironment2 = (ParsingEnvironment) env;
        JSONObject jSONObject2 = (JSONObject) json;
        Intrinsics.checkNotNullParameter(parsingEnvironment2, "env");
        Intrinsics.checkNotNullParameter(jSONObject2, "it");
        return new UnitValue(parsingEnvironment2, null, false, jSONObject2);
    }
}
