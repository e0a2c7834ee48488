/*
 * Builds a PivotRotation from a JSONObject through one shared instance that callers use as a
 * two-argument Kotlin function, with super(2) giving its arity. invoke takes the environment and
 * the JSON object and gets the ParsingLogger from the environment. It then calls t74 for
 * "pivot_x", "pivot_y" and "rotation", in that order. A missing pivot falls back to
 * PivotRotation's default, while rotation has no fallback and may be null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PivotRotationParser extends Lambda implements Function2 {
    public static final PivotRotationParser instance;

    static {
        PivotRotationParser parser = new PivotRotationParser();

        instance = parser;
    }

    public PivotRotationParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments of other types throw ClassCastException, and null arguments fail the checks
        // below.
        final qs5 env = (qs5)p1;
        final JSONObject it = (JSONObject)p2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        final ParsingLogger logger = env.a();
        PivotValue pivotX = t74.k
                (
                        it,
                        "pivot_x",
                        PivotValue.VALIDATOR,
                        logger,
                        env
                );
        // A null result for "pivot_x" is replaced by defaultPivotX, so the non-null check on the
        // next line holds; "pivot_y" below works the same way.
        if (pivotX == null) {
            pivotX = PivotRotation.defaultPivotX;
        }
        Intrinsics.checkNotNullExpressionValue(pivotX, "JsonParser.readOptional(\u2026 ?: PIVOT_X_DEFAULT_VALUE");

        PivotValue pivotY = t74.k
                (
                        it,
                        "pivot_y",
                        PivotValue.VALIDATOR,
                        logger,
                        env
                );
        if (pivotY == null) {
            pivotY = PivotRotation.defaultPivotY;
        }
        Intrinsics.checkNotNullExpressionValue(pivotY, "JsonParser.readOptional(\u2026 ?: PIVOT_Y_DEFAULT_VALUE");

        final Expression2<Double> rotation = t74.n(
                it,
                "rotation",
                ParsingConverters.DOUBLE_CONVERTER,
                logger,
                PreferenceDefaults.DOUBLE
        );

        return new PivotRotation(pivotX, pivotY, rotation);
    }
}
