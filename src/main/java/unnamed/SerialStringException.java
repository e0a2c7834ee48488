/*
 * Reportable exception carrying only a message, passed straight to the superclass.
 */
package unnamed;

public final class SerialStringException
extends ReportableException {
    public static final long serialVersionUID = 1L;

    public SerialStringException(String string) {
        super(string);
    }
}
