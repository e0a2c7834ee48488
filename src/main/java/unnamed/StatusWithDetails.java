/*
 * Extends StatusInfo with one extra details string; the first three constructor arguments go
 * unchanged to the superclass.
 */
package unnamed;

public class StatusWithDetails extends StatusInfo {

    public final String details;

    public StatusWithDetails(String status,
                             String detailsId,
                             String existsMessageId,
                             String details) {
        super(status, detailsId, existsMessageId);
        this.details = details;
    }
}
