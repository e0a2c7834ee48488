/*
 * NullPointerException subclass, built with or without a message.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
    public NullValueException() {}

    public NullValueException(final String message) {
        super(message);
    }
}
