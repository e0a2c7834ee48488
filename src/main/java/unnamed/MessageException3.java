/*
 * Unchecked exception carrying only a message and no cause.
 */
package unnamed;

public final class MessageException3 extends RuntimeException {
    public MessageException3(String message) {
        super(message, null);
    }
}
