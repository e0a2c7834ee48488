// Stand-in for the sign-in SDK's error for a screen result of another kind than expected (the SDK
// is not served).
package unnamed;

public final class UnexpectedResultException extends PassportException {
    public UnexpectedResultException() {
        super("Unexpected result");
    }
}
