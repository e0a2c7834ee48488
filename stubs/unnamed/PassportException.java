// Stand-in for the sign-in SDK's base error (the SDK is not served).
package unnamed;

public class PassportException extends RuntimeException {
    public PassportException(String message) {
        super(message);
    }
}
