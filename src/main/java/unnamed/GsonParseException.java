/*
 * Gson JsonParseException subtype with constructors for a message, a message with a cause, or a
 * cause alone.
 */
package unnamed;

public final class GsonParseException extends com.google.gson.JsonParseException {
    private static final long serialVersionUID = 1L;

    public GsonParseException(String message) {
        super(message);
    }

    public GsonParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public GsonParseException(Exception cause) {
        super(cause);
    }
}
