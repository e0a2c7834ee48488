/*
 * Unchecked exception whose fixed message says the request's data is null.
 */
package unnamed;

public final class RequestDataNullException extends RuntimeException {
    public RequestDataNullException() {
        super("The request's data is null.");
    }
}
