package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Error, not Exception, so catch (Exception) blocks do not intercept it.
 */
public final class ValidationError extends Error  {
    // Creates a validation error with the given description.
    public ValidationError(final String message) {
        super(message);

        Intrinsics.checkNotNullParameter(message, "message");
    }
}
