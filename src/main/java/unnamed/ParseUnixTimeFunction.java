/*
 * Expression function parseUnixTime. It takes one integer count of seconds since the Unix epoch
 * and returns a DATETIME value in UTC, and it declares itself pure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.TimeZone;

public final class ParseUnixTimeFunction extends AggregateFunction {
    public static final ParseUnixTimeFunction INSTANCE = new ParseUnixTimeFunction();
    public static final List<FunctionArgument> ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.INTEGER, false));
    public static final ValueType RETURN_TYPE = ValueType.DATETIME;
    public static final boolean IS_PURE = true;

    public ParseUnixTimeFunction() {
        super(0);
    }

    @Override
    public final Object evaluate(final List args, final EvaluationContext context) {
        // Converts seconds to milliseconds: 86400 yields 86,400,000. The first argument must be a
        // Long, and the long multiply wraps silently for inputs above about 9.2e15 seconds.
        long longValue = (Long)ArrayConversionsKt.first(args) * 1000;
        // The time zone is fixed to UTC, whatever the device time zone is.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(\"UTC\")");
        return new DateTimeValue(longValue, timeZone);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "parseUnixTime";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
