/*
 * Runtime exception whose toString returns only its message, or an empty string when the message
 * is null. Only the single-message constructor can also file an error report.
 */
package unnamed;

import java.util.Random;

public class ReportableException extends RuntimeException
{

    public static final long serialVersionUID = 1L;

    public ReportableException() {
        super();
    }

    public ReportableException(final String msg) {
        super(msg);
        final Random rnd = new Random();

        // only about half of the messages get reported
        if (msg != null && AppIdProvider.isEnabled() && rnd.nextInt(100) > 50) {
            ErrorReporting.Kind kind = ErrorReporting.Kind.ErrorReport;
            // The callback forwards the message to ReportSender once the report succeeds.
            ErrorReportCallback callback = new ErrorReportCallback(msg);

            ErrorReporting.report(
                    callback, kind);
        }
    }

    /**
     * Neither this constructor nor the others file a report.
     */
    public ReportableException(final String msg, final Exception e) {
        super(msg, e);
    }

    public ReportableException(final Throwable initialError) {
        super(initialError);
    }

    @Override
    public String toString() {
        final String msg = getMessage();
        return msg == null ? "" : msg;
    }
}
