/*
 * BaseException subtype that requires a non-null message, checked after the superclass constructor
 * runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class MessageException extends BaseException {
    public MessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
