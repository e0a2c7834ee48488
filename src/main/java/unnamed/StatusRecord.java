/*
 * Concrete StatusInfo whose constructor passes the status, description and footnote straight
 * through.
 */
package unnamed;

public final class StatusRecord extends StatusInfo {
    public StatusRecord(final String status, final String description, final String footnote) {
        super(status, description, footnote);
    }
}
