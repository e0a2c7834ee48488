// Stand-in for the sign-in SDK's account error (the SDK is not served): an account is missing or
// cannot be used.
package unnamed;

public class AccountException extends PassportException {
    public AccountException(String message) {
        super(message);
    }
}
