/*
 * Turns a parsed resend-code response into a result. A non-null extra field becomes a successful
 * TextHolder; a null one becomes a failure with a MessageRuntimeException. Because it returns a
 * result, PaymentCardRepository uses it through flatMap.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResendCodeMapper extends Lambda implements Function1 {

    public static final ResendCodeMapper INSTANCE =
            new ResendCodeMapper();

    @Override
    public final Object invoke(final Object value) {
        ParsedValue response = (ParsedValue) value;
        Intrinsics.checkNotNullParameter(response, "response");
        final String extra = response.extra;
        if (extra != null) {
            return Results.success(new TextHolder(extra));
        }
        return Results.failure(new MessageRuntimeException(
                "Expected deny resend until field in resend code response",
                null));
    }

    public ResendCodeMapper() {
        super(1);
    }
}
