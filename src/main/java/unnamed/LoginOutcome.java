/*
 * Lists the possible outcomes of a login attempt, and each one can be used wherever a
 * ReporterEvent is expected.
 */
package unnamed;

public enum LoginOutcome implements ReporterEvent {
    authSuccessByCookie,
    authSuccess,
    captchaRequired,
    totpRequired,
    accountNotFound,
    liteRegistration,
    magicLinkSent,
    otherAccount,
    ;

    LoginOutcome() {
    }
}
