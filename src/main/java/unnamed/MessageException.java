package unnamed;

/**
 * Exception carrying only a message, passed unchanged to BaseException.
 */
public class MessageException extends BaseException {
    public MessageException(String message) {
        super(message);
        Intrinsics.f(message, "message");
    }
}
