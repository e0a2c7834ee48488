/*
 * Unchecked exception carrying a message; the null check runs after super, so a null message still
 * makes construction throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ValidationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
