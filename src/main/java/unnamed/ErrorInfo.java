/*
 * Immutable record of one error: its kind and trigger codes, an optional numeric code, an optional
 * description and a required message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfo {
    public final int kind;
    public final int trigger;
    public final Integer code;
    public final String description;
    public final String message;

    /**
     * kind and trigger pass through Preconditions2.checkNotNull and message must be non-null; code
     * and description are stored even when null.
     */
    public ErrorInfo(int kind, int trigger, Integer code, String description, String message) {
        super();
        Preconditions2.checkNotNull(kind, "kind");
        Preconditions2.checkNotNull(trigger, "trigger");
        Intrinsics.checkNotNullParameter(message, "message");
        this.kind = kind;
        this.trigger = trigger;
        this.code = code;
        this.description = description;
        this.message = message;
    }
}
