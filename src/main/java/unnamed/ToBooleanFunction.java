/*
 * Expression function "toBoolean", which takes one string argument, returns a boolean and is
 * marked pure. Evaluation accepts only the exact strings "true" and "false" and reports an error
 * for anything else. b, d, f and c return the argument types, return type, purity and name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ToBooleanFunction extends FunctionBase2 {
    public static final ToBooleanFunction INSTANCE = new ToBooleanFunction();
    public static final List<FunctionArgument> ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.STRING, false));
    public static final ValueType RETURN_TYPE = ValueType.BOOLEAN;
    public static final boolean IS_PURE = true;

    public ToBooleanFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> b() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final ValueType d() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean f() {
        return IS_PURE;
    }

    @Override
    public final Object a(List args, EvaluationContext evaluationContext) {
        // The string is taken from the argument list through ArrayConversionsKt.P.
        String str = (String) ArrayConversionsKt.P(args);
        // The match is exact and case-sensitive. "True", "TRUE" and " true" all fall through to
        // the error.
        if (Intrinsics.areEqual(str, "true")) {
            return true;
        }
        if (Intrinsics.areEqual(str, "false")) {
            return false;
        }
        // The error report names the function and the arguments, and evaluation does not return
        // past this point.
        ErrorReporter.throwError("toBoolean", args, "Unable to convert value to Boolean.", null);
        throw null;
    }

    @Override
    public final String c() {
        return "toBoolean";
    }
}
