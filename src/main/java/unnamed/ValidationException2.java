/*
 * Unchecked exception with a required message and an optional cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ValidationException2 extends RuntimeException {
    public ValidationException2(String message) {
        super(message, null);
        // The null check on message runs only after super has already built the exception with it.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ValidationException2(String message, Exception cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
