/*
 * Revokes a master account's token through the client that ClientChooser returns for the account's
 * environment, and reports failures instead of throwing them. A status outside 200..300 is logged
 * at error level and reported as a REVOKE_FAILED_RESPONSE_CODE event that carries the code. An
 * exception from the lookup or the revoke call is reported as REVOKE_FAILED_EXCEPTION with the
 * exception, then logged.
 */
package unnamed;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.Map;

public final class TokenRevoker {
    public final ClientChooser clientChooser;
    public final EventReporter2 eventReporter;

    public TokenRevoker(DatabaseHelper databaseHelper, ClientChooser clientChooser, EventReporter2 eventReporter) {
        this.clientChooser = clientChooser;
        this.eventReporter = eventReporter;
    }

    public final void revokeToken(MasterAccount masterAccount) {
        LogLevel logLevel = LogLevel.ERROR;
        EventReporter2 eventReporter = this.eventReporter;
        try {
            int iRevoke = this.clientChooser.getClient(masterAccount.getUid().environment).revoke(masterAccount.getMasterToken());
            // Both bounds count as success: 200 and 300 pass, while 199 or 301 are reported.
            if (iRevoke < 200 || iRevoke > 300) {
                // The message is only built and logged when Logger3.isLoggable is true.
                if (Logger3.isLoggable()) {
                    Logger3.log(logLevel, null, "revoke token failed with response code " + iRevoke, null);
                }
                AnalyticsEvents.TokenEvent event = AnalyticsEvents.TokenEvent.REVOKE_FAILED_RESPONSE_CODE;
                String responseCode = String.valueOf(iRevoke);
                Map map = SingleMaps.mapOf(new TypedPair<>("response_code", responseCode));
                eventReporter.tracker.reportEvent(event, map);
            }
        } catch (Exception e) {
            AnalyticsEvents.TokenEvent event = AnalyticsEvents.TokenEvent.REVOKE_FAILED_EXCEPTION;
            eventReporter.tracker.reportError(event, e);
            if (Logger3.isLoggable()) {
                Logger3.log(logLevel, null, "revoke token failed with exception", e);
            }
        }
    }
}
