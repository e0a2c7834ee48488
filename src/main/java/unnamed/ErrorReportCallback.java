/*
 * After a successful send result, builds report data from the stored message and passes it to
 * ReportSender when both url and token are set.
 */
package unnamed;

public final class ErrorReportCallback implements ErrorReporting.Callback {
    public final String message;

    @Override
    public void onSendResult(boolean success) {
        // A failed result does nothing, and any exception during building or sending is swallowed.
        if (success) {
            try {
                final ReportData data = new ReportData(this.message);

                if (data.url != null && data.token != null) {
                    ReportSender.send(data.tag, data.toString());
                }
            } catch (Exception ignored) { }
        }
    }

    public ErrorReportCallback(String message) {
        this.message = message;
    }
}
