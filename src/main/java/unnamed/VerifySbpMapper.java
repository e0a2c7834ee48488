/*
 * Maps a parsed verification response to a GuessResult made of a status and the response's count.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifySbpMapper extends Lambda implements Function1 {

    public static final VerifySbpMapper INSTANCE =
            new VerifySbpMapper();

    @Override
    public final Object invoke(final Object value) {
        ParsedValue response = (ParsedValue) value;
        Intrinsics.checkNotNullParameter(response, "response");
        // areEqual accepts a null label, so the status is 1 only for exactly "success"; null or
        // any other label gives 2.
        final int status = Intrinsics.areEqual(response.label, "success") ? 1 : 2;
        return new GuessResult(status, response.count);
    }

    public VerifySbpMapper() {
        super(1);
    }
}
