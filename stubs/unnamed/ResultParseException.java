// Stand-in for the sign-in SDK's error for a screen result that cannot be read (the SDK is not
// served).
package unnamed;

public final class ResultParseException extends PassportException {
    public ResultParseException(String message) {
        super(message);
    }
}
