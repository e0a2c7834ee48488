/*
 * Account exception whose fixed message says the sync limit was exceeded.
 */
package unnamed;

public final class AccountSyncLimitException extends AccountException {
    public AccountSyncLimitException() {
        super("Account sync limit exceeded. Please try later.");
    }
}
