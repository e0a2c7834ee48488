/*
 * Extends StatusMessage with a second message and details pair, and rejects a null status before
 * the superclass constructor runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse extends StatusMessage {
    public final String details2;
    public final String message2;

    /**
     * Only status is null-checked; the other four values are stored as given and may be null.
     */
    public StatusResponse(String status, String message, String details, String message2, String details2) {
        super(requireStatus(status), message, details);

        this.message2 = message2;
        this.details2 = details2;
    }

    // Checks the status before the superclass constructor runs.
    private static String requireStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return status;
    }
}
