/*
 * IllegalStateException that keeps its cause in its own mutable field and returns it from getCause
 * instead of the superclass's cause.
 */
package unnamed;

public final class WrappedStateException extends IllegalStateException {
    public Throwable cause;

    public WrappedStateException(String message) {
        super(message);
    }

    /**
     * The cause is not passed to super, so only the overridden getCause reports it. The
     * one-argument constructor leaves the cause null.
     */
    public WrappedStateException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
