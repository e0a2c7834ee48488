package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The message is required and checked; the cause may be left out.
 */
public class ValidationException2 extends RuntimeException {
    public ValidationException2(String str) {
        super(str, null);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public ValidationException2(String str, Exception e) {
        super(str, e);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
