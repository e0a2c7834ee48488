/*
 * RuntimeException whose message is required to be non-null and is returned unchanged by
 * getMessage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class MessageRuntimeException extends RuntimeException {

    public final String message;

    public MessageRuntimeException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
