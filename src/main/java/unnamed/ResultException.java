/*
 * Abstract ExternalErrorInfo that takes only a message and passes null as the second base
 * argument; IoResultException is its IO case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class ResultException extends ExternalErrorInfo {

    public static final class IoResultException extends ResultException {

        public IoResultException(String message, IOException ioException) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
            // Both arguments must be non-null; a null throws after the base constructor has
            // already run.
            Intrinsics.checkNotNullParameter(ioException, "reason");
        }
    }

    public ResultException(String str) {
        super(str, null);
    }
}
