/*
 * An Error with a required message; the null check runs only after super has stored it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageError extends Error {
    public MessageError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
