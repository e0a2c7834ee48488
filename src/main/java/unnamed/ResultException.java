package unnamed;

import java.io.IOException;

public abstract class ResultException extends ExternalErrorInfo {

    public static final class IoResultException extends ResultException {

        public IoResultException(String message, IOException ioException) {
            super(message);
            Intrinsics.f(message, "message");
            Intrinsics.f(ioException, "reason");
        }
    }

    public ResultException(String str) {
        // Only the message reaches ExternalErrorInfo, and the second argument is always null.
        super(str, null);
    }
}
