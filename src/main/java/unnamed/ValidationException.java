package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ValidationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ValidationException(String s) {
        // Only a message is stored; no cause is attached.
        super(s);
        Intrinsics.checkNotNullParameter(s, "message");
    }
}
