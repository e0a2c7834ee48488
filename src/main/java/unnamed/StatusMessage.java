/*
 * Immutable holder of a status plus a message and details; only status is null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class StatusMessage {
    public final String status;
    public final String message;
    public final String details;

    public StatusMessage(String status, String msg, String details) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.message = msg;
        this.details = details;
    }
}
