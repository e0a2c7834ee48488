package unnamed;

/**
 * Extends Error rather than Exception, so catch (Exception) blocks do not catch it.
 */
public final class MessageError extends Error {
    public MessageError(String message) {
        super(message);
        q04.f(message, "message");
    }
}
