// Stand-in for the sign-in SDK's network error (the SDK is not served): the sign-in server could
// not be reached.
package unnamed;

public class NetworkException extends RuntimeException {
    public NetworkException(String message) {
        super(message);
    }
}
