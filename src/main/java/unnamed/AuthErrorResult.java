/*
 * Error result that extends StatusWithDetails with an error code, message, ErrorData and source,
 * all of which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthErrorResult extends StatusWithDetails {
    public final String code;
    public final String message;
    public final ErrorData data;
    public final String source;

    public AuthErrorResult(String status, String description, String detail, String code, String message, String extra, ErrorData data, String source) {
        super(status, description, detail, extra);
        // Status is null-checked only after the super constructor has already received it.
        Intrinsics.checkNotNullParameter(status, "status");
        this.code = code;
        this.message = message;
        this.data = data;
        this.source = source;
    }
}
