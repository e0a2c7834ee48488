/*
 * Unchecked exception with a no-argument form, thrown by CoilUtils.toScaleSize for unsupported
 * scales, and a form taking a message and cause.
 */
package unnamed;

public final class InvalidValueException extends RuntimeException {
    public InvalidValueException() {
        super();
    }

    public InvalidValueException(String message,  Throwable throwable) {
        super(message, throwable);
    }
}
