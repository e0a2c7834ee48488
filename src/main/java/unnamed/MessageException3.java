package unnamed;

public final class MessageException3 extends RuntimeException {
    public MessageException3(String str) {
        // Passes a null cause, so the exception carries only its message.
        super(str, null);
    }
}
