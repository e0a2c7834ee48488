package unnamed;

/**
 * An answer that arrived but could not be read as the expected type.
 */
public class ResponseParseException extends Exception {
    public ResponseParseException(Throwable cause) {
        super(cause);
    }
}
